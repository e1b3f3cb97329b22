/*
 * ButterKnife binding for LanguageSelectActivity. The constructor finds the recycler view and the
 * next button in the source view and stores them in the activity's fields. unbind nulls both
 * fields and the stored target, and a second call throws IllegalStateException.
 */
package com.ixvavex.englishphrases.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavex.englishphrases.R;

public class LanguageSelectActivity_ViewBinding
  implements Unbinder
{
  protected LanguageSelectActivity target;

  public LanguageSelectActivity_ViewBinding(LanguageSelectActivity target, View source)
  {
    this.target = target;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
  }

  @Override
  public void unbind()
  {
    LanguageSelectActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.mRecyclerView = null;
    target.mBtnNext = null;
    this.target = null;
  }
}
