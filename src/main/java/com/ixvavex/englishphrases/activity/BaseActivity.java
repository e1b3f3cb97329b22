/*
 * Base activity for the app's screens. It wraps the incoming context with
 * CalligraphyContextWrapper before attaching it. Its addFragment builds a fragment from a class by
 * reflection and adds it to the R.id.fragment_view container of whatever layout the subclass has
 * set.
 */
package com.ixvavex.englishphrases.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.ixvavex.englishphrases.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity
{
  @Override
  protected void attachBaseContext(Context context)
  {
    super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
  }

  public final void addFragment(Class fragmentClass)
  {
    try
    {
      // newInstance needs an accessible no-argument constructor. Any exception here or in the
      // transaction is only printed, and no fragment is added.
      Fragment fragment = (Fragment)fragmentClass.newInstance();
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.fragment_view, fragment);
      transaction.commit();
      return;
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }
}
