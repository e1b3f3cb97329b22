/*
 * Detail screen with a toolbar up arrow. Its title comes from the EXTRA_CAT_NAME intent extra, and
 * it fills its fragment container through addFragment with either FlashCardFragment or
 * DetailFragment, chosen by a stored preference.
 */
package com.ixvavex.englishphrases.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.fragment.DetailFragment;
import com.ixvavex.englishphrases.fragment.FlashCardFragment;
import com.ixvavex.englishphrases.utils.PrefUtils;

public class DetailActivity extends BaseActivity
{
  private Toolbar toolbar;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_detail);
    this.toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(this.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().show();
    setTitle(getIntent().getStringExtra("EXTRA_CAT_NAME"));
    // PREF_DETAIL_TYPE defaults to 1, so when nothing is stored the flash-card fragment is shown.
    // Any other stored value picks DetailFragment.
    if (PrefUtils.getInt(this, "PREF_DETAIL_TYPE", 1) == 1)
      addFragment(FlashCardFragment.class);
    else
      addFragment(DetailFragment.class);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // The toolbar up arrow acts as back, and the call still falls through to the superclass.
    if (item.getItemId() == android.R.id.home)
      onBackPressed();
    return super.onOptionsItemSelected(item);
  }
}
