/*
 * Binds and releases the five view fields SettingsActivity marks with @BindView. The constructor
 * finds each id under the root view and assigns it. unbind nulls them all and forgets the
 * activity.
 */
package com.ixvavex.englishphrases.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavex.englishphrases.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  protected SettingsActivity target;
  
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;
    target.tvLanguageValue = Utils.findRequiredViewAsType(source, R.id.tv_language_value, "field 'tvLanguageValue'", TextView.class);
    // lnLanguage is looked up as a plain View, so any view type at ln_language is accepted; the
    // other fields must match their declared class.
    target.lnLanguage = Utils.findRequiredView(source, R.id.ln_language, "field 'lnLanguage'");
    target.edtLearnAtATime = Utils.findRequiredViewAsType(source, R.id.edt_learn_a_day, "field 'edtLearnAtATime'", EditText.class);
    target.tvMoreApp = Utils.findRequiredViewAsType(source, R.id.tv_more_app, "field 'tvMoreApp'", TextView.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tvRating'", TextView.class);

  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Null only after an earlier unbind, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tvLanguageValue = null;
    target.lnLanguage = null;
    target.edtLearnAtATime = null;
    target.tvMoreApp = null;
    target.tvRating = null;
    this.target = null;
  }
}
