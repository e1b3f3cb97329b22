/*
 * Tests of the main screen. They cover the two tabs of category lists, the floating button, the
 * drawer and back, recovery after copying out the bundled data fails, the saved scroll place of
 * each tab, and the menu entries. The helpers take a tab's list from the fragment manager and read
 * each row as a TextView.
 */
package com.ixvavex.englishphrases.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixvavex.englishphrases.AppCase;
import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.database.DatabaseHelper;
import com.ixvavex.englishphrases.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppCase {
    /**
     * Index 0 is read as the phrases tab and 1 as the vocabulary tab. The fragment's root view
     * must be the RecyclerView itself.
     */
    static RecyclerView tab(MainActivity activity, int index) {
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(index);
        return (RecyclerView) fragment.getView();
    }

    /**
     * Only rows that are laid out are children, so this lists what is on screen, not the whole
     * adapter. Each row must be a TextView.
     */
    static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    @Test
    public void showsTranslatedTabsOfCategoriesAndOpensNewVersion() {
        PrefUtils.putString(app, "PREF_LANG", "es");
        MainActivity activity = start(MainActivity.class, new Intent());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("Frases", tabs.getTabAt(0).getText().toString());
        assertEquals("Vocabulario", tabs.getTabAt(1).getText().toString());
        assertEquals(Arrays.asList("Saludos", "En el restaurante", "Viajes", "De compras"), rows(tab(activity, 0)));
        assertEquals(Arrays.asList("Colores", "Números", "Familia"), rows(tab(activity, 1)));
        // The new-version screen is started as soon as main comes up, before any click.
        assertEquals(NewVersionActivity.class.getName(), startedClass(activity));

        // The floating button starts the same screen again.
        activity.findViewById(R.id.fab).performClick();
        assertEquals(NewVersionActivity.class.getName(), startedClass(activity));

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opened without animation, so the first back press meets an open drawer and closes it
        // instead of finishing the activity.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        for (int i = 0; i < 20; i++) {
            // The drawer slides shut as it is drawn; nothing draws here, so its scroll is run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // With the drawer shut, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedDataExtractionIsThrownAndTheNextStartHasTheData() {
        // A folder where the zip is copied to makes the copy fail.
        File blocker = new File(app.getApplicationInfo().dataDir + "/databases/data.sqlite/file");
        // mkdirs must create the folder fresh. The helper is then expected to throw a
        // RuntimeException whose cause is the IOException from the failed copy.
        assertTrue(blocker.mkdirs());
        try {
            DatabaseHelper.getInstance(app);
            fail();
        } catch (RuntimeException expected) {
            assertTrue(expected.getCause() instanceof IOException);
        }
        // The child folder is deleted before its parent data.sqlite, since a directory must be
        // empty to delete. The next getInstance then copies without hindrance.
        assertTrue(blocker.delete() && blocker.getParentFile().delete());
        MainActivity activity = start(MainActivity.class, new Intent());
        // With no language stored, the vocabulary categories come out in English, which shows the
        // data arrived on this second try.
        assertEquals(Arrays.asList("Colours", "Numbers", "Family"), rows(tab(activity, 1)));
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void eachTabReopensAtItsFirstVisibleRow() {
        // The 320x240 dp screen from the qualifiers fits only a few rows, so scrolling to position
        // 3 moves the first visible row off 0.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView phrases = tab(controller.get(), 0);
        phrases.scrollToPosition(3);
        // idle runs the posted layout so the layout manager reports the scrolled position.
        shadowOf(Looper.getMainLooper()).idle();
        int first = ((LinearLayoutManager) phrases.getLayoutManager()).findFirstVisibleItemPosition();
        assertNotEquals(0, first);
        // Stopping saves each tab's first visible row. The untouched vocabulary tab saves 0, while
        // the default of -1 would mean nothing was saved.
        controller.pause().stop();
        assertEquals(first, PrefUtils.getInt(app, "PREF_LAST_PHRASE_CAT_POS", -1));
        assertEquals(0, PrefUtils.getInt(app, "PREF_LAST_VOCA_CAT_POS", -1));

        // A new activity reads those values back and scrolls each tab to its own row.
        MainActivity again = start(MainActivity.class, new Intent());
        assertEquals(first, ((LinearLayoutManager) tab(again, 0).getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(0, ((LinearLayoutManager) tab(again, 1).getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void menuOpensSearchSettingsAndFavouritesOnce() {
        PrefUtils.putString(app, "PREF_LANG", "fr");
        MainActivity activity = start(MainActivity.class, new Intent());
        // Reads and drops the new-version intent that main starts on its own, so the next reads
        // see only what the menu starts.
        startedClass(activity);
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(), startedClass(activity));
        // A null after each read shows that each menu item started exactly one activity.
        assertNull(startedClass(activity));
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), startedClass(activity));
        assertNull(startedClass(activity));
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        Intent favourites = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), favourites.getComponent().getClassName());
        // Type 1 and the French favourites title are what the detail screen gets to show the
        // favourites list.
        assertEquals(1, favourites.getIntExtra("EXTRA_FRAGMENT_TYPE", 0));
        assertEquals("Favoris", favourites.getStringExtra("EXTRA_CAT_NAME"));
        assertNull(startedClass(activity));
    }
}
