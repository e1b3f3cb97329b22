/*
 * Screen built from the new_version_dialog layout with two actions. The get-it image goes to
 * GetItClickListener and the not-now text goes to NewVersionBackClickListener, each built with
 * this activity.
 */
package com.ixvavex.englishphrases.activity;

import android.os.Bundle;

import com.ixvavex.englishphrases.R;

public class NewVersionActivity extends BaseActivity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.new_version_dialog);
    findViewById(R.id.imv_get_it).setOnClickListener(new GetItClickListener(this));
    findViewById(R.id.tv_not_now).setOnClickListener(new NewVersionBackClickListener(this));
  }
}
