/*
 * Drives the language picker: the list with its flags, single selection, and the Next button that
 * appears once a row is chosen. It also covers the picker being skipped, either because a code is
 * already stored in PREF_LANG or because the device language is on the list. When started with
 * start_by_user, Next saves the choice and only finishes, with no new screen.
 */
package com.ixvavex.englishphrases.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ixvavex.englishphrases.AppCase;
import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.utils.PrefUtils;

import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LanguageSelectActivityTest extends AppCase {
    /**
     * The cast assumes the row background is a ColorDrawable. An unselected row reads as colour 0
     * in the checks below.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * True once every attached row's flag holds a decoded bitmap. An empty list counts as true.
     */
    private static boolean flagsShown(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView flag = list.getChildAt(i).findViewById(R.id.imv_flag);
            if (!(flag.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void listsLanguagesWithFlagsAndNextOpensMain() throws Exception {
        LanguageSelectActivity activity = start(LanguageSelectActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View next = activity.findViewById(R.id.btn_next);
        assertEquals(3, list.getChildCount());
        assertEquals("español", text(list.getChildAt(0), R.id.tv_language_name));
        assertEquals("français", text(list.getChildAt(1), R.id.tv_language_name));
        assertEquals("Tiếng Việt", text(list.getChildAt(2), R.id.tv_language_name));
        // Picasso loads the flags on its own threads.
        long deadline = System.currentTimeMillis() + 10000;
        // Waits up to ten seconds of real time. Each settle lets the loader threads run and the
        // main looper apply what they post.
        while (!flagsShown(list) && System.currentTimeMillis() < deadline) {
            settle();
        }
        assertTrue(flagsShown(list));
        // Next stays hidden until a language is tapped.
        assertEquals(View.GONE, next.getVisibility());

        // Tapping a second row moves the selection, so the first row goes back to no colour and
        // only the second is highlighted.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertEquals(0, background(list.getChildAt(0)));
        assertEquals(ContextCompat.getColor(activity, R.color.selected_bg), background(list.getChildAt(1)));
        assertEquals(View.VISIBLE, next.getVisibility());

        next.performClick();
        // Row 1 is French, so the stored code is fr and main is started.
        assertEquals("fr", PrefUtils.getString(activity, "PREF_LANG", null));
        assertEquals(MainActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void storedLanguageGoesStraightToMain() {
        // Any stored code is enough to skip the picker, even en, which has no row in the list.
        PrefUtils.putString(app, "PREF_LANG", "en");
        LanguageSelectActivity activity = start(LanguageSelectActivity.class, new Intent());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void deviceLanguageInTheListIsSavedAndSkipsThePicker() {
        Locale before = Locale.getDefault();
        // vi is on the list, so it is stored as if picked. The JVM's default locale is restored in
        // finally so that later tests do not see it.
        Locale.setDefault(new Locale("vi"));
        try {
            LanguageSelectActivity activity = start(LanguageSelectActivity.class, new Intent());
            assertTrue(activity.isFinishing());
            assertEquals("vi", PrefUtils.getString(activity, "PREF_LANG", null));
            assertEquals(MainActivity.class.getName(), startedClass(activity));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void startedByUserNextOnlyFinishes() {
        PrefUtils.putString(app, "PREF_LANG", "es");
        // The stored es would normally skip the picker, but start_by_user keeps it open.
        LanguageSelectActivity activity = start(LanguageSelectActivity.class, new Intent().putExtra("start_by_user", true));
        assertFalse(activity.isFinishing());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.getChildAt(2).performClick();
        activity.findViewById(R.id.btn_next).performClick();
        // Row 2 is Vietnamese, so vi replaces es, and the activity finishes without starting
        // anything.
        assertEquals("vi", PrefUtils.getString(activity, "PREF_LANG", null));
        assertTrue(activity.isFinishing());
        assertNull(startedClass(activity));
    }
}
