/*
 * Handles a click by viewing the store listing of the running app, whose package name is read from
 * the activity at click time. It first starts a market: link; only if no installed app takes that
 * link does it start the same listing as an https page.
 */
package com.ixvavex.englishphrases.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store app, or on the web when no app handles market: links.
 */
class GetItClickListener implements android.view.View.OnClickListener {
  /**
   * Used for startActivity and for getPackageName, which gives the id put into both links.
   */
  final Activity activity;

  GetItClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    String packageName = activity.getPackageName();
    try {
      // Robolectric does not check that a handler exists unless told to, so tests see this market:
      // intent unless they turn checking on.
      activity.startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("market://details?id=" + packageName)));
    } catch (ActivityNotFoundException e) {
      // Reached only when the market: link raised ActivityNotFoundException; this second start is
      // outside the try, so if nothing handles the https link either, that exception reaches the
      // caller.
      activity.startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
  }
}
