/*
 * Holds the four views of one search result row: English text, translation, favorite box and more
 * icon. SearchActivity$RecycleAdapter fills them on each bind.
 */
package com.ixvavex.englishphrases.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvavex.englishphrases.R;

public class SearchActivity$RecycleAdapter$ViewHolder extends RecyclerView.ViewHolder {
    final SearchActivity$RecycleAdapter adapter;
    @BindView(R.id.tv_english) TextView mTvEnglish;
    @BindView(R.id.tv_translation) TextView mTvTranslation;
    @BindView(R.id.cb_favorite) CheckBox cbFavorite;
    @BindView(R.id.imv_menu_more) ImageView imv_menu_more;

    public SearchActivity$RecycleAdapter$ViewHolder(SearchActivity$RecycleAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // ButterKnife finds the matching _ViewBinding class and fills the @BindView fields from
        // itemView, so they are set before any bind.
        ButterKnife.bind(this, itemView);
    }
}
