/*
 * Draws a moving shimmer over its text. When the size is known, it builds a PaintDrawable covering
 * the view whose paint has a repeating three-colour gradient and the SRC_IN mode. It also starts
 * an endless linear ValueAnimator whose ShinnyUpdateListener shifts the gradient stops and
 * invalidates the view. onDraw paints that drawable after the text, so only pixels the text
 * already covers take the gradient colours. The software layer set in the constructor gives SRC_IN
 * the drawn text as its destination.
 */
package com.ixvavex.englishphrases.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixvavex.englishphrases.R;

public class ShinnyTextView extends AppCompatTextView {

    private ValueAnimator animator;
    /**
     * Half the bright band's width, as a fraction of the view width; ShinnyUpdateListener places
     * the outer stops this far either side of the centre.
     */
    float shimmerWidth = 0.3f;
    PaintDrawable drawable;
    /**
     * Centre of the bright band as a fraction of the width, written by ShinnyUpdateListener on
     * every frame.
     */
    float offset;

    public ShinnyTextView(Context context) {
        this(context, null);
    }

    public ShinnyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShinnyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (isInEditMode()) {
            return;
        }
        // Each size change rebuilds the drawable and animator, so the previous animator is
        // cancelled first and only one keeps driving the view.
        if (animator != null) {
            animator.cancel();
        }

        drawable = new PaintDrawable();
        drawable.setBounds(0, 0, w, h);
        drawable.getPaint().setShader(createShader(getWidth(), 0, 0, 0));
        drawable.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        animator = ValueAnimator.ofFloat(0, 1);
        // Duration grows with width: a 360 px view sweeps in 1080 ms, so the band moves at the
        // same pixel speed whatever the width.
        animator.setDuration(w * 3);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        // The listener keeps the width of this size change, so a later resize needs this whole
        // block to run again.
        animator.addUpdateListener(new ShinnyUpdateListener(this, w));
        animator.start();
    }

    /**
     * The sweep runs only while the view is in a window: it stops on detach and starts again on
     * the next attach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In edit mode onSizeChanged never built the drawable, so only the plain text is drawn.
        if (isInEditMode()) {
            return;
        }
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    /**
     * The varargs are the stop positions, as fractions of w, for the three colours; the gradient
     * runs from x 0 to w and repeats beyond it.
     */
    final Shader createShader(int w, float... args) {
        int highlightColor = ContextCompat.getColor(getContext(), R.color.cursor);
        int[] shimmerColors = {
                highlightColor,
                Color.WHITE,
                highlightColor
        };
        return new LinearGradient(0, 0, w, 0, shimmerColors, args, Shader.TileMode.REPEAT);
    }
}
