/*
 * Row holder for the category list. ButterKnife.bind fills its translation TextView from the row
 * view, and the holder keeps the owning adapter.
 */
package com.ixvavex.englishphrases.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvavex.englishphrases.R;

public class CategoryFragment$RecycleAdapter$ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled by the ViewBinding class during ButterKnife.bind in the constructor.
     */
    @BindView(R.id.tv_translation)
    TextView mTvTranslation;
    final CategoryFragment$RecycleAdapter adapter;

    public CategoryFragment$RecycleAdapter$ViewHolder(CategoryFragment$RecycleAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
