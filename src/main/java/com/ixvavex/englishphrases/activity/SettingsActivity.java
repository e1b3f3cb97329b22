/*
 * Settings screen showing the chosen language and links to rating and to the developer's other
 * apps. Tapping the language row opens LanguageSelectActivity with start_by_user set, which
 * returns here after saving. onStart compares the stored PREF_LANG with the language seen on the
 * first onStart. While they differ, leaving by back or the up arrow opens MainActivity instead of
 * just finishing.
 */
package com.ixvavex.englishphrases.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.database.DatabaseHelper;
import com.ixvavex.englishphrases.model.Category;
import com.ixvavex.englishphrases.utils.PrefUtils;
import com.ixvavex.englishphrases.utils.TranslationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_language_value)
    TextView tvLanguageValue;

    @BindView(R.id.ln_language)
    View lnLanguage;

    @BindView(R.id.edt_learn_a_day)
    EditText edtLearnAtATime;

    @BindView(R.id.tv_more_app)
    TextView tvMoreApp;

    @BindView(R.id.tv_rating)
    TextView tvRating;

    /**
     * True while PREF_LANG differs from lastLanguage; it is recomputed on every onStart.
     */
    boolean languageChanged;
    /**
     * Language code seen on the first onStart of this instance and never updated afterwards. Going
     * en, then fr, then back to en makes languageChanged false again.
     */
    String lastLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        setTitle("Settings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The activity itself handles the language row click; see onClick.
        lnLanguage.setOnClickListener(this);

        SharedPreferences pref = getApplicationContext().getSharedPreferences("PREF", MODE_PRIVATE);
        pref.getBoolean("PREF_LEARN_ON_LOCK_SCREEN", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(this);
        }

        tvRating.setOnClickListener(new RatingClickListener(this));
        tvMoreApp.setOnClickListener(new DeveloperLinkClickListener(this));

        DatabaseHelper mDatabaseHelper = DatabaseHelper.getInstance(this);

        List<Category> mCategoryList = new ArrayList<>();
        Cursor cursor = mDatabaseHelper.getReadableDatabase().query("phrase_cat", new String[]{
                "_id",
                TranslationUtils.getLanguage(mDatabaseHelper.context) + "_translation"
        }, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                String text = cursor.getString(1);
                mCategoryList.add(new Category(id, text));
            } while (cursor.moveToNext());
        }
        cursor.close();

        mCategoryList.add(0, new Category(-1, "ALL"));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Defaults to en when no language has been saved.
        String lang = PrefUtils.getString(this, "PREF_LANG", "en");
        if (lastLanguage == null) {
            lastLanguage = lang;
        }
        languageChanged = lastLanguage.equals(lang) ? false : true;
        Locale locale = new Locale(lang);
        // Names the language in that language itself; a fr locale, for example, gives français.
        String languageName = locale.getDisplayLanguage(locale);
        tvLanguageValue.setText(languageName);
    }

    @Override
    public void onBackPressed() {
        // When the language changed, back starts MainActivity rather than finishing, the same as
        // the up arrow below.
        if (languageChanged) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                if (languageChanged) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;

            default:
                // Other items go to the superclass, and its result is returned.
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ln_language:
                Intent intent = new Intent(this, LanguageSelectActivity.class);
                // start_by_user makes LanguageConfirmClickListener just finish after saving,
                // returning here; onStart then sees the new language.
                intent.putExtra("start_by_user", true);
                startActivity(intent);
                break;
            default:
                break;

        }
    }
}
