/*
 * ButterKnife binding for CategoryFragment. The constructor places the required RecyclerView with
 * id recycler_view into the fragment's field. unbind nulls that field and the target, so calling
 * unbind twice throws IllegalStateException.
 */
package com.ixvavex.englishphrases.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavex.englishphrases.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  protected CategoryFragment target;

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // Throws if recycler_view is missing or isn't a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
