/*
 * Adapter that lists Category objects from the list the fragment passes in. Each category_item row
 * shows the category's name. Each row also gets a CategoryItemClickListener made from the adapter
 * and that category.
 */
package com.ixvavex.englishphrases.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.model.Category;

import java.util.List;

public final class CategoryFragment$RecycleAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so later changes to the list show only after the adapter is notified.
     */
    private List items;

    final CategoryFragment fragment;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
        return new CategoryFragment$RecycleAdapter$ViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryFragment$RecycleAdapter$ViewHolder viewHolder = (CategoryFragment$RecycleAdapter$ViewHolder) holder;
        Category category = (Category) items.get(position);
        viewHolder.mTvTranslation.setText(category.name);
        // A new listener is set on every bind, so a recycled row reacts for the category now shown
        // in it, not the one it held before.
        viewHolder.itemView.setOnClickListener(new CategoryItemClickListener(this, category));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public CategoryFragment$RecycleAdapter(CategoryFragment fragment, List catList) {
        super();
        this.fragment = fragment;
        this.items = catList;
    }
}
