/*
 * Confirms the language picked in LanguageSelectActivity. It stores the code under PREF_LANG and
 * applies it through TranslationUtils. When start_by_user is set, it only closes the screen;
 * otherwise it opens MainActivity and then closes.
 */
package com.ixvavex.englishphrases.activity;

import android.content.Intent;
import android.view.View;

import com.ixvavex.englishphrases.utils.PrefUtils;
import com.ixvavex.englishphrases.utils.TranslationUtils;

 final class LanguageConfirmClickListener implements android.view.View.OnClickListener {
  final LanguageSelectActivity activity;
  
   LanguageConfirmClickListener(LanguageSelectActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    LanguageSelectActivity$RecycleAdapter adapter = this.activity.adapter;
    // Reads the code at selectedPosition, which LanguageItemClickListener sets on each row tap.
    String lang = adapter.languages[adapter.selectedPosition];
    PrefUtils.putString(this.activity, "PREF_LANG",lang);
    TranslationUtils.setLanguage(lang);
    // SettingsActivity puts true here; when the extra is absent, it defaults to false.
    if(this.activity.getIntent().getBooleanExtra("start_by_user", false)){
        activity.finish();
    }else {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
  }
}
