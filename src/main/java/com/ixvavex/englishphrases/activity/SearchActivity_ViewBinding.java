/*
 * Binds and releases SearchActivity's recycler_view field. The constructor finds the RecyclerView
 * under the given root and fails if it is absent or of another type. unbind clears the field and
 * throws if called a second time.
 */
package com.ixvavex.englishphrases.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavex.englishphrases.R;

public class SearchActivity_ViewBinding implements Unbinder {
  protected SearchActivity target;
  
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }
  

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mRecyclerView = null;
    this.target = null;
  }
}
