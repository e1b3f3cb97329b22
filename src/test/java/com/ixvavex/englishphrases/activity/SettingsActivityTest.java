/*
 * Covers the settings screen with French stored. It shows the current language's name, opens the
 * picker with start_by_user, and opens store pages for rating and for more apps. After the
 * language changes and settings comes back to the foreground, up or back starts main. Main is
 * single-task, so the kept main screen gets that intent and redraws its tabs in the new language.
 * With no change, up and back only finish.
 */
package com.ixvavex.englishphrases.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;

import com.ixvavex.englishphrases.AppCase;
import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.utils.PrefUtils;
import com.ixvavex.englishphrases.utils.TranslationUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsActivityTest extends AppCase {
    /**
     * Returns the controller so a test can run the lifecycle further; setup leaves the activity
     * resumed.
     */
    private ActivityController<SettingsActivity> startSettings() {
        PrefUtils.putString(app, "PREF_LANG", "fr");
        return Robolectric.buildActivity(SettingsActivity.class).setup();
    }

    @Test
    public void showsLanguageOpensPickerAndStorePages() {
        SettingsActivity activity = startSettings().get();
        ActionBar bar = activity.getSupportActionBar();
        assertTrue(bar.isShowing());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The stored fr is shown by the language's own name.
        assertEquals("français", text(activity.getWindow().getDecorView(), R.id.tv_language_value));

        activity.findViewById(R.id.ln_language).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageSelectActivity.class.getName(), picker.getComponent().getClassName());
        // start_by_user makes the picker's Next only finish and return here.
        assertTrue(picker.getBooleanExtra("start_by_user", false));

        activity.findViewById(R.id.tv_rating).performClick();
        assertEquals("market://details?id=com.ixvavex.englishphrases", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.tv_more_app).performClick();
        // More apps opens a developer listing instead of this app's page.
        assertEquals("market://developer?id=ExampleDeveloper", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAfterALanguageChangeBringsMainBackInTheNewLanguage() throws Exception {
        ActivityController<SettingsActivity> controller = startSettings();
        // A main screen is built and kept, to receive the intent later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        PrefUtils.putString(app, "PREF_LANG", "vi");
        TranslationUtils.setLanguage("vi");
        // Settings goes through stop and restart after the change, and the shown value then
        // reflects the new language.
        controller.pause().stop().restart().start().resume();
        SettingsActivity activity = controller.get();
        assertEquals("Tiếng Việt", text(activity.getWindow().getDecorView(), R.id.tv_language_value));
        // After a change, up starts main instead of only going back.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), startedClass(activity));
        activity.onBackPressed();
        // Back does the same, and this intent is the one handed to the kept main.
        Intent back = shadowOf(activity).getNextStartedActivity();
        // One main screen per task: the existing one is brought forward and gets the intent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // newIntent delivers the intent as a single-task launch would, and idling lets main
        // rebuild its tabs.
        main.newIntent(back);
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = main.get().findViewById(R.id.tab_layout);
        assertEquals("Cụm từ", tabs.getTabAt(0).getText().toString());
        assertEquals(Arrays.asList("Chào hỏi", "Ở nhà hàng", "Du lịch", "Mua sắm"), MainActivityTest.rows(MainActivityTest.tab(main.get(), 0)));
    }

    @Test
    public void backOrUpWithoutAChangeOnlyFinishes() {
        ActivityController<SettingsActivity> controller = startSettings();
        // A background round trip with no language change.
        controller.pause().stop().restart().start().resume();
        shadowOf(controller.get()).clickMenuItem(android.R.id.home);
        assertTrue(controller.get().isFinishing());
        assertNull(startedClass(controller.get()));
        // A fresh settings screen checks back the same way.
        SettingsActivity again = startSettings().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertNull(startedClass(again));
    }

    @Test
    public void ratingFallsBackToTheWebPage() {
        SettingsActivity activity = startSettings().get();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ixvavex.englishphrases"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URL has a resolver. With checkActivities on, the market: start throws
        // ActivityNotFoundException and the click falls back to the web page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.tv_rating).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(web.getData(), started.getData());
        // The fallback opens the web page and leaves settings open.
        assertFalse(activity.isFinishing());
    }
}
