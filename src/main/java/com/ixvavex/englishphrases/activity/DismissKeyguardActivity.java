/*
 * Short-lived activity that asks its window to dismiss the keyguard and logs that it ran. On each
 * resume it posts a FinishActivityTask for itself to the main looper, 500 ms later.
 */
package com.ixvavex.englishphrases.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.ixvavex.englishphrases.utils.DebugLog;

public class DismissKeyguardActivity extends AppCompatActivity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    super.onCreate(savedInstanceState);
    DebugLog.debug("__unlock", "DismissKeyguardActivity");
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    new Handler(Looper.getMainLooper()).postDelayed(new FinishActivityTask(this), 500L);
  }
}
