/*
 * Opens the developer's page in the app store when the bound view is clicked. It tries the store
 * app's market scheme first; when no activity can handle that, it opens the store's web page
 * instead.
 */
package com.ixvavex.englishphrases.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class DeveloperLinkClickListener implements android.view.View.OnClickListener {
  final SettingsActivity activity;
  
  DeveloperLinkClickListener(SettingsActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    try {
      activity.startActivity(
              new Intent(Intent.ACTION_VIEW, 
                      Uri.parse("market://developer?id=ExampleDeveloper")));

    } catch (ActivityNotFoundException e) {
      // Only ActivityNotFoundException is caught, so this second start is not guarded if nothing
      // can open it either.
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
              "https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
    }
  }
}
