/*
 * Checks the new-version screen: its get-it image starts a view of this package's market: listing,
 * and its not-now text finishes the screen.
 */
package com.ixvavex.englishphrases.activity;

import android.content.Intent;

import com.ixvavex.englishphrases.AppCase;
import com.ixvavex.englishphrases.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewVersionActivityTest extends AppCase {
    @Test
    public void getItOpensTheStorePageAndNotNowGoesBack() {
        NewVersionActivity activity = start(NewVersionActivity.class, new Intent());
        activity.findViewById(R.id.imv_get_it).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Activity checking is off by default in Robolectric, so the market: start succeeds and
        // the web fallback is not taken here.
        assertEquals("market://details?id=com.ixvavex.englishphrases", store.getDataString());
        activity.findViewById(R.id.tv_not_now).performClick();
        assertTrue(activity.isFinishing());
    }
}
