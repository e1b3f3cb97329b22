/*
 * Shows a time text and a date text inflated from clock_view. Attaching creates a Handler and a
 * ClockTicker and runs the ticker at once. The ticker then keeps rescheduling itself until
 * onDetachedFromWindow removes the pending post and sets detached. The fields are package-visible
 * because ClockTicker reads them directly.
 */
package com.ixvavex.englishphrases.customview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvavex.englishphrases.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ClockView extends LinearLayout {
    TextView dateView;
    boolean detached = false;
    /**
     * Time pattern in DateFormat.format form; "h" gives hours on a 12-hour clock.
     */
    String format = "h:mm";
    Handler handler;
    /**
     * Shared with ClockTicker, which resets its time before every format, so the same instance
     * serves both texts.
     */
    Calendar calendar;
    SimpleDateFormat dateFormat;
    Runnable tickRunnable;
    TextView timeView;


    public ClockView(Context context) {
        super(context);
        init(context);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (calendar == null) calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("EEE, MMM dd", Locale.getDefault());
        inflate(context, R.layout.clock_view, this);
        timeView = findViewById(R.id.tv_text_clock);
        dateView = findViewById(R.id.tv_date);
    }

    @Override
    protected void onAttachedToWindow() {
        detached = false;
        super.onAttachedToWindow();
        // A new Handler and ticker on each attach, so no post from an earlier attachment is
        // reused.
        handler = new Handler();
        tickRunnable = new ClockTicker(this);
        tickRunnable.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pending tick is removed, so a quick reattach starts a single loop.
        handler.removeCallbacks(tickRunnable);
        detached = true;
    }

    /**
     * Only stores the pattern; the text changes on the next tick, within a second while attached.
     */
    public void setFormat(String format) {
        this.format = format;
    }
}
