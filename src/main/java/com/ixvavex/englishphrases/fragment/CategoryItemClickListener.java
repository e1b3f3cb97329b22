/*
 * Opens the phrase screen for one category. On tap it starts DetailActivity with type 2, which
 * DetailFragment reads as its category branch, and passes the category's id for the query and its
 * name.
 */
package com.ixvavex.englishphrases.fragment;

import android.content.Intent;
import android.view.View;

import com.ixvavex.englishphrases.activity.DetailActivity;
import com.ixvavex.englishphrases.model.Category;

final class CategoryItemClickListener implements View.OnClickListener {
    final CategoryFragment$RecycleAdapter adapter;
    final Category category;

    CategoryItemClickListener(final CategoryFragment$RecycleAdapter recycleAdapter, Category category) {
        adapter = recycleAdapter;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's fragment supplies the context and starts the activity.
        Intent intent = new Intent(adapter.fragment.getActivity(), DetailActivity.class);
        intent.putExtra("EXTRA_FRAGMENT_TYPE", 2);
        intent.putExtra("EXTRA_CAT_ID", this.category.id);
        intent.putExtra("EXTRA_CAT_NAME", this.category.name);
        adapter.fragment.startActivity(intent);
    }
}
