/*
 * Click listener that runs NewVersionActivity's back handling, so the bound view acts like the
 * system back key.
 */
package com.ixvavex.englishphrases.activity;

import android.view.View;

 final class NewVersionBackClickListener implements android.view.View.OnClickListener {
    final NewVersionActivity activity;

     NewVersionBackClickListener(NewVersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
