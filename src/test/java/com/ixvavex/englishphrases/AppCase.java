/*
 * Base class for the Robolectric tests. Before each test it takes the current application, clears
 * the stored DatabaseHelper instance and the TranslationUtils language, and sets up the
 * MediaPlayer shadow so that every player made is recorded in players. The helpers build on that
 * state. Sound checks read the recorded players. Row-menu checks open the popup through the main
 * looper and read the clipboard, the toast and the started chooser. Database checks go through the
 * same DatabaseHelper singleton the app uses.
 */
package com.ixvavex.englishphrases;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvavex.englishphrases.database.DatabaseHelper;
import com.ixvavex.englishphrases.utils.TranslationUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the app's tests: each test gets a new app, so the singletons that keep the
 * previous one's database and language are cleared first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    /**
     * The application of the current test, set by clearSingletons before any test body runs.
     */
    protected Application app;
    /** Every MediaPlayer made in the test, oldest first. */
    protected final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void clearSingletons() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Reaches the private static field named instance by reflection. Setting it to null means
        // no helper built for an earlier test's application is handed back.
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Clears the language held by TranslationUtils. Tests that need a language store it in
        // PREF_LANG or set it themselves.
        TranslationUtils.setLanguage(null);
        // A sound is known by its offset in the apk, so that a test can tell which one plays.
        DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
        // Gives every data source a 1000 ms duration and no preparation delay, so the shadow's
        // prepare completes at once and start reaches STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Each test gets a new AppCase instance, so this list starts empty in every test and holds
        // only that test's players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /**
     * Builds the expected DataSource from the same asset and offsets that SoundPlayer passes, so
     * with the offset transform two sounds compare unequal. The newest player must be STARTED and
     * every earlier one in END, which shows that a new play released the old sound. With no
     * players recorded, get(-1) throws.
     */
    protected void assertPlaying(int soundId) throws IOException {
        AssetFileDescriptor sound = app.getAssets().openFd("sounds/" + soundId + ".wav");
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        for (ShadowMediaPlayer earlier : players.subList(0, players.size() - 1)) {
            assertEquals(ShadowMediaPlayer.State.END, earlier.getState());
        }
    }

    /** Copies, then shares, the text through the row menu that the button opens. */
    protected void assertCopiesAndShares(View menuButton, String text) {
        // Item 0 of the row menu is copy and item 1 is share, as the checks after each click show.
        // The button is clicked again before share because the popup closes after an item is
        // chosen.
        menuButton.performClick();
        clickPopupItem(0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_mess), ShadowToast.getTextOfLatestToast());
        menuButton.performClick();
        clickPopupItem(1);
        // Takes the oldest started intent not yet read. Share goes out wrapped in a chooser, whose
        // EXTRA_INTENT carries the text.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Idles the main looper so the popup is shown, then follows first children down from the
     * popup's content view until it reaches the ListView. A child that is neither a ListView nor a
     * ViewGroup ends the walk with a ClassCastException.
     */
    private void clickPopupItem(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View content = shadowOf(app).getLatestPopupWindow().getContentView();
        while (!(content instanceof ListView)) {
            content = ((ViewGroup) content).getChildAt(0);
        }
        ((ListView) content).performItemClick(null, position, 0);
    }

    /**
     * Returns the favorited column of one phrase row, read through the app's own helper. The row
     * must exist, because the result of moveToFirst is not checked.
     */
    protected int favorited(int phraseId) {
        Cursor cursor = DatabaseHelper.getInstance(app).getReadableDatabase()
                .rawQuery("SELECT favorited FROM phrase WHERE _id = ?", new String[]{String.valueOf(phraseId)});
        cursor.moveToFirst();
        return cursor.getInt(0);
    }

    /**
     * setup runs create, start, post-create, resume and visible, so the returned activity is
     * resumed and attached.
     */
    protected static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Each call consumes one started intent. Null means nothing further was started, which lets a
     * test assert that a click started nothing.
     */
    protected static String startedClass(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Runs the main looper, with short real pauses for work done on other threads. */
    protected static void settle() throws InterruptedException {
        // Ten rounds of a 30 ms real sleep and 250 ms of looper time. That gives background
        // threads about 300 ms of wall time and the main thread 2.5 s of scheduled time.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }
}
