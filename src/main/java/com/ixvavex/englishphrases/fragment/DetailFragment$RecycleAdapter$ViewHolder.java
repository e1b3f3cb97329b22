/*
 * Holds the four views of one detail_item row, which ButterKnife fills in from the row view, and
 * keeps the adapter that created it.
 */
package com.ixvavex.englishphrases.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvavex.englishphrases.R;

public class DetailFragment$RecycleAdapter$ViewHolder extends RecyclerView.ViewHolder {
    final DetailFragment$RecycleAdapter adapter;

    @BindView(R.id.tv_english)
    TextView mTvEnglish;
    @BindView(R.id.tv_translation)
    TextView mTvTranslation;
    @BindView(R.id.cb_favorite)
    CheckBox cbFavorite;
    @BindView(R.id.imv_menu_more)
    ImageView imvMenuMore;

    public DetailFragment$RecycleAdapter$ViewHolder(DetailFragment$RecycleAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Binding fails here, at construction, if the row layout lacks any of the bound ids.
        ButterKnife.bind(this, view);
    }
}
