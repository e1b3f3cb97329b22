/*
 * Tests the two custom views hosted in a bare Activity. ClockView must show time and date and
 * schedule ticks only while attached. ShinnyTextView's band offset starts at minus shimmerWidth
 * and moves right frame by frame. The band holds still while the view is detached, starts again
 * when it is reattached, and colours the text with the cursor colour.
 */
package com.ixvavex.englishphrases.customview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;

import com.ixvavex.englishphrases.AppCase;
import com.ixvavex.englishphrases.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomViewsTest extends AppCase {
    /** The clock shows the time and date of some moment from before till now. */
    private static void assertShowsTimeSince(ClockView clock, Date before) {
        // Either moment is accepted, so a minute or day turning over during the test does not fail
        // it.
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd", Locale.getDefault());
        String time = text(clock, R.id.tv_text_clock);
        String date = text(clock, R.id.tv_date);
        // h:mm is a 12-hour format without a period marker. The assertion message is the text
        // actually shown.
        assertTrue(time, time.equals(DateFormat.format("h:mm", before).toString()) || time.equals(DateFormat.format("h:mm", now).toString()));
        assertTrue(date, date.equals(dateFormat.format(before)) || date.equals(dateFormat.format(now)));
    }

    @Test
    public void clockShowsTimeAndDateAndTicksOnlyWhileAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClockView clock = new ClockView(activity);
        Date attached = new Date();
        // Attaching starts the clock, and idle runs its first update.
        activity.setContentView(clock);
        shadowOf(Looper.getMainLooper()).idle();
        assertShowsTimeSince(clock, attached);

        // Both fields are blanked, so text in them after one second of looper time shows that a
        // tick refilled them.
        clock.timeView.setText("");
        clock.dateView.setText("");
        Date ticked = new Date();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertShowsTimeSince(clock, ticked);

        // Replacing the content detaches the clock.
        activity.setContentView(new View(activity));
        clock.timeView.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", text(clock, R.id.tv_text_clock));
        // A next task time of zero means nothing is left scheduled, so detaching removed the
        // clock's pending tick.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    /** Runs frame by frame, as each frame is timed when the one before it ran. */
    private static void runFrames(int count) {
        for (int i = 0; i < count; i++) {
            // Each step advances 50 ms, so 6 frames cover 300 ms of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void shinnySweepStopsWhileDetached() {
        // Frames follow the clock, so the sweep can be seen part way.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShinnyTextView shinny = new ShinnyTextView(activity);
        shinny.setText("Hello");
        activity.setContentView(shinny);
        runFrames(6);
        activity.setContentView(new View(activity));
        // The offset reached after six frames, which is already past its start at minus
        // shimmerWidth.
        float offset = shinny.offset;
        assertTrue(offset > -shinny.shimmerWidth);
        // Four more frames while detached must not move it.
        runFrames(4);
        assertEquals(offset, shinny.offset, 0f);

        // Attached again, it sweeps from the start.
        activity.setContentView(shinny);
        // Three frames after reattaching leave it short of the six-frame offset, so the sweep
        // began again from the left.
        runFrames(3);
        assertTrue(shinny.offset > -shinny.shimmerWidth && shinny.offset < offset);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shinnyTextSweepsACursorColouredBandOverItsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShinnyTextView shinny = new ShinnyTextView(activity);
        shinny.setText("████████");
        shinny.setTextSize(40);
        // Measured and laid out by hand at 300x80 px, without attaching the view to a window.
        shinny.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        shinny.layout(0, 0, 300, 80);
        // The band starts left of the text and moves right as the sweep runs.
        assertEquals(-shinny.shimmerWidth, shinny.offset, 0f);
        // 100 ms of looper time runs the first frames of the sweep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shinny.offset > -shinny.shimmerWidth);

        Bitmap picture = Bitmap.createBitmap(300, 80, Bitmap.Config.ARGB_8888);
        // Native graphics mode draws real pixels that can be read back.
        shinny.draw(new Canvas(picture));
        int cursor = ContextCompat.getColor(activity, R.color.cursor);
        int cursorPixels = 0;
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 80; y++) {
                // The text keeps its own alpha; its colour is the band's.
                if (picture.getPixel(x, y) != 0 && (picture.getPixel(x, y) & 0xFFFFFF) == (cursor & 0xFFFFFF)) {
                    cursorPixels++;
                }
            }
        }
        // More than 100 pixels in the cursor colour show that the band lies over the block
        // characters.
        assertTrue(cursorPixels > 100);
    }
}
