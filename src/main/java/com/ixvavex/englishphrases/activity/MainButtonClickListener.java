/*
 * Click listener that hands the click to MainActivity.openNewVersion, so the bound button leads
 * wherever that method goes.
 */
package com.ixvavex.englishphrases.activity;

import android.view.View;

final class MainButtonClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;

    MainButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openNewVersion();
    }
}
