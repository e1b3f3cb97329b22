/*
 * ButterKnife binding for the language row holder. The constructor looks up the name text view and
 * flag image in the row view and writes them into the holder's fields, and unbind clears them
 * again.
 */
package com.ixvavex.englishphrases.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavex.englishphrases.R;

public class LanguageSelectActivity$RecycleAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  protected LanguageSelectActivity$RecycleAdapter$ViewHolder target;

  public LanguageSelectActivity$RecycleAdapter$ViewHolder_ViewBinding(LanguageSelectActivity$RecycleAdapter$ViewHolder target, View source)
  {
    this.target = target;
    // The quoted field description is used in the error raised when the id is missing from the row
    // layout or the view has another type.
    target.mTvLanguageName = Utils.findRequiredViewAsType(source, R.id.tv_language_name, "field 'mTvLanguageName'", TextView.class);
    target.imvFlag = Utils.findRequiredViewAsType(source, R.id.imv_flag, "field 'imvFlag'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    LanguageSelectActivity$RecycleAdapter$ViewHolder target = this.target;
    // Each binding can be cleared only once. A second unbind finds target null and throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.mTvLanguageName = null;
    target.imvFlag = null;
    this.target = null;
  }
}
