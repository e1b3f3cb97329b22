package com.alexvasilkov.foldablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * Stand-in for FoldableLayout's FoldableListLayout, which is not served. It shows its adapter's
 * cards one at a time, without the library's fold drawing. The rotation a is 180 per card; a
 * vertical drag turns it, and on release, or on a fling, the animator b moves it to the next,
 * previous or nearest card. c.b() stops a fling. The listener hears every change of rotation.
 */
public class FoldableListLayout extends FrameLayout {
    public float a;
    public final ValueAnimator b = new ValueAnimator();
    public final Gestures c = new Gestures();
    private final GestureDetector detector;
    private BaseAdapter adapter;
    private g listener;
    private View card;
    private int cardPosition = -1;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            cardPosition = -1;
            setFoldRotation(a);
        }
    };

    public FoldableListLayout(Context context) {
        this(context, null);
    }

    public FoldableListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, c);
        b.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setFoldRotation((Float) animation.getAnimatedValue());
            }
        });
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        cardPosition = -1;
        setFoldRotation(0);
    }

    public void setOnFoldRotationListener(g listener) {
        this.listener = listener;
    }

    private void setFoldRotation(float rotation) {
        int count = adapter == null ? 0 : adapter.getCount();
        a = Math.max(0, Math.min(rotation, 180f * Math.max(0, count - 1)));
        int position = Math.round(a / 180f);
        if (count > 0 && position != cardPosition) {
            View view = adapter.getView(position, card, this);
            if (view != card) {
                removeAllViews();
                addView(view);
                card = view;
            }
            cardPosition = position;
        }
        if (listener != null) {
            listener.a();
        }
    }

    private void animateTo(float rotation) {
        b.cancel();
        b.setFloatValues(a, rotation);
        b.setDuration(300L);
        b.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A vertical drag is taken from the card; taps go on to its views.
        return detector.onTouchEvent(event) || c.dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && c.dragging) {
            c.dragging = false;
            if (!c.flinging) {
                animateTo(180f * Math.round(a / 180f));
            }
        }
        return handled || action == MotionEvent.ACTION_DOWN;
    }

    public final class Gestures extends GestureDetector.SimpleOnGestureListener {
        boolean dragging;
        boolean flinging;

        @Override
        public boolean onDown(MotionEvent event) {
            b();
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent down, MotionEvent event, float distanceX, float distanceY) {
            if (!dragging && Math.abs(distanceY) <= Math.abs(distanceX)) {
                return false;
            }
            dragging = true;
            setFoldRotation(a + distanceY * 180f / Math.max(1, getHeight()));
            return true;
        }

        @Override
        public boolean onFling(MotionEvent down, MotionEvent event, float velocityX, float velocityY) {
            if (Math.abs(velocityY) <= Math.abs(velocityX)) {
                return false;
            }
            flinging = true;
            float card = velocityY < 0 ? (float) Math.floor(a / 180f) + 1 : (float) Math.ceil(a / 180f) - 1;
            animateTo(180f * card);
            return true;
        }

        /**
         * Stops a fling under way, leaving the rotation where it is.
         */
        public void b() {
            if (flinging) {
                flinging = false;
                b.cancel();
            }
        }
    }
}
