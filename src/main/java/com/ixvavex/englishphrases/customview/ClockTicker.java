/*
 * Refreshes a ClockView's time and date text from the current wall-clock time, then posts itself
 * back on the view's handler. This forms a roughly once-per-second loop that ends once the view's
 * detached flag is set.
 */
package com.ixvavex.englishphrases.customview;

import android.os.SystemClock;
import android.text.format.DateFormat;

final class ClockTicker implements Runnable {
    final ClockView clock;

    ClockTicker(ClockView clock) {
        this.clock = clock;
    }

    @Override
    public final void run() {
        if (!clock.detached) {
            clock.calendar.setTimeInMillis(System.currentTimeMillis());
            clock.timeView.setText(DateFormat.format(clock.format, clock.calendar));
            clock.dateView.setText(clock.dateFormat.format(clock.calendar.getTime()));
            clock.invalidate();
            // With an uptime of 12345 ms the delay is 1000 - 345 = 655 ms, so the next run lands
            // at 13000 ms, on a whole uptime second.
            long uptimeMillis = SystemClock.uptimeMillis();
            // Schedule the next tick at the start of the next second
            clock.handler.postAtTime(clock.tickRunnable, uptimeMillis + (1000L - uptimeMillis % 1000L));
        }
    }
}
