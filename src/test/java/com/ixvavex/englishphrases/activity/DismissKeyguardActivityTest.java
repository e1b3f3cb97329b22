/*
 * Checks that the activity sets FLAG_DISMISS_KEYGUARD on its window by the time it is up. It also
 * checks that the activity finishes itself only after about half a second of main-looper time.
 */
package com.ixvavex.englishphrases.activity;

import android.os.Looper;
import android.view.WindowManager;

import com.ixvavex.englishphrases.AppCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DismissKeyguardActivityTest extends AppCase {
    @Test
    public void dismissesKeyguardAndFinishesHalfASecondAfterResume() {
        DismissKeyguardActivity activity = Robolectric.buildActivity(DismissKeyguardActivity.class).setup().get();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD) != 0);
        // 400 ms is not yet enough, and a further 200 ms (600 in all) is. This bounds the delayed
        // finish between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
    }
}
