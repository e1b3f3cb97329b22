/*
 * Language picker shown at launch. When it is opened without start_by_user, it may hand off
 * straight to MainActivity and finish. Otherwise it shows a toolbar titled with the translated
 * app_language string, a vertical list of languages with line dividers driven by the
 * RecycleAdapter, and a next button handled by LanguageConfirmClickListener.
 */
package com.ixvavex.englishphrases.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.utils.DebugLog;
import com.ixvavex.englishphrases.utils.LineDividerDecoration;
import com.ixvavex.englishphrases.utils.PrefUtils;
import com.ixvavex.englishphrases.utils.TranslationUtils;

import java.util.Locale;

public class LanguageSelectActivity extends BaseActivity
{

  @BindView(R.id.btn_next)
  Button mBtnNext;

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  LanguageSelectActivity$RecycleAdapter adapter;

  private RecyclerView.LayoutManager layoutManager;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Skip the picker when a language is already stored or the device language is supported
    if (!getIntent().getBooleanExtra("start_by_user", false))
    {
      // Only the presence of the key is checked; its value is not read here.
      if (getSharedPreferences("PREF", MODE_PRIVATE).contains("PREF_LANG"))
      {
        startActivity(new Intent(this, MainActivity.class));
        // Returning right after finish keeps the rest of onCreate from building the picker on an
        // activity that is closing.
        finish();
        return;
      }
      String language = Locale.getDefault().getLanguage();
      DebugLog.debug("___lang", language);
      // Codes are matched exactly. A device locale of en_US gives "en", which must appear as "en"
      // in the array before it is stored and the picker is skipped.
      for (String value : getResources().getStringArray(R.array.user_language_values)) {
        if (value.equals(language))
        {
          PrefUtils.putString(this, "PREF_LANG", language);
          startActivity(new Intent(this, MainActivity.class));
          finish();
          return;
        }
      }
    }
    setContentView(R.layout.activity_language_select);
    setSupportActionBar(findViewById(R.id.toolbar));
    setTitle(TranslationUtils.queryTranslation(this, "app_language", "en"));
    // Binding has to follow setContentView so that the annotated views exist. mRecyclerView and
    // mBtnNext stay null until this call.
    ButterKnife.bind(this);
    // Declares that content changes do not change the RecyclerView's own size, so it can skip
    // re-measuring itself.
    this.mRecyclerView.setHasFixedSize(true);
    this.layoutManager = new LinearLayoutManager(this);
    this.mRecyclerView.addItemDecoration(new LineDividerDecoration(this));
    this.mRecyclerView.setLayoutManager(this.layoutManager);
    // The activity is passed twice: as the owner the adapter keeps, and as the Context used for
    // resources and Picasso.
    this.adapter = new LanguageSelectActivity$RecycleAdapter(this, this);
    this.mRecyclerView.setAdapter(this.adapter);
    this.mBtnNext.setOnClickListener(new LanguageConfirmClickListener(this));
  }
}
