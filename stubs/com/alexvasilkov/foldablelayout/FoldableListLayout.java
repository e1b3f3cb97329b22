/*
 * Every rotation change goes through setFoldRotation, which clamps it to 0 up to 180 × (count −
 * 1), rounds it to a card and asks the adapter for that card only when the position changes,
 * reusing the current view; the listener hears isFromUser true only while dragging.
 */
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
 * cards one at a time, without the library's fold drawing. The fold rotation is 180 per card; a
 * vertical drag turns it, and on release, or on a fling, the animator moves it to the next,
 * previous or nearest card. flingAnimation.stop() stops a fling. The listener hears every change
 * of rotation.
 */
public class FoldableListLayout extends FrameLayout {
    public interface OnFoldRotationListener {
        void onFoldRotation(float rotation, boolean isFromUser);
    }

    private float foldRotation;
    public final ValueAnimator animator = new ValueAnimator();
    public final FlingAnimation flingAnimation = new FlingAnimation();
    private final Gestures gestures = new Gestures();
    private final GestureDetector detector;
    private BaseAdapter adapter;
    private OnFoldRotationListener listener;
    private View card;
    private int cardPosition = -1;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            cardPosition = -1;
            setFoldRotation(foldRotation);
        }
    };

    public FoldableListLayout(Context context) {
        this(context, null);
    }

    public FoldableListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, gestures);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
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

    public void setOnFoldRotationListener(OnFoldRotationListener listener) {
        this.listener = listener;
    }

    public float getFoldRotation() {
        return foldRotation;
    }

    private void setFoldRotation(float rotation) {
        int count = adapter == null ? 0 : adapter.getCount();
        foldRotation = Math.max(0, Math.min(rotation, 180f * Math.max(0, count - 1)));
        int position = Math.round(foldRotation / 180f);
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
            listener.onFoldRotation(foldRotation, gestures.dragging);
        }
    }

    private void animateTo(float rotation) {
        animator.cancel();
        animator.setFloatValues(foldRotation, rotation);
        animator.setDuration(300L);
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A vertical drag is taken from the card; taps go on to its views.
        return detector.onTouchEvent(event) || gestures.dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gestures.dragging) {
            gestures.dragging = false;
            if (!flingAnimation.flinging) {
                animateTo(180f * Math.round(foldRotation / 180f));
            }
        }
        return handled || action == MotionEvent.ACTION_DOWN;
    }

    public final class FlingAnimation {
        boolean flinging;

        /**
         * Stops a fling under way, leaving the rotation where it is.
         */
        public void stop() {
            if (flinging) {
                flinging = false;
                animator.cancel();
            }
        }
    }

    private final class Gestures extends GestureDetector.SimpleOnGestureListener {
        boolean dragging;

        @Override
        public boolean onDown(MotionEvent event) {
            flingAnimation.stop();
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent down, MotionEvent event, float distanceX, float distanceY) {
            if (!dragging && Math.abs(distanceY) <= Math.abs(distanceX)) {
                return false;
            }
            dragging = true;
            setFoldRotation(foldRotation + distanceY * 180f / Math.max(1, getHeight()));
            return true;
        }

        @Override
        public boolean onFling(MotionEvent down, MotionEvent event, float velocityX, float velocityY) {
            if (Math.abs(velocityY) <= Math.abs(velocityX)) {
                return false;
            }
            flingAnimation.flinging = true;
            // An upward fling (negative velocity) goes to the card after the rotation and a
            // downward one to the card before, e.g. 600 goes to 720 or 540.
            float card = velocityY < 0 ? (float) Math.floor(foldRotation / 180f) + 1 : (float) Math.ceil(foldRotation / 180f) - 1;
            animateTo(180f * card);
            return true;
        }
    }
}
