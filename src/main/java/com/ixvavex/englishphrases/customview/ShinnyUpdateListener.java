/*
 * Turns each animation frame into a new shimmer gradient for a ShinnyTextView. The band's centre
 * and its two edges become the three stops, and the view is invalidated so onDraw paints the moved
 * band.
 */
package com.ixvavex.englishphrases.customview;

import android.animation.ValueAnimator;
import android.graphics.Shader;

final class ShinnyUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ShinnyTextView view;
    final int width;

    ShinnyUpdateListener(ShinnyTextView shinny, int width) {
        view = shinny;
        this.width = width;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float proc = animation.getAnimatedFraction();
        // With shimmerWidth 0.3, fraction 0 gives offset -0.3 and fraction 1 gives 1.3, so the
        // band starts and ends fully outside the text.
        view.offset = proc * (1f + 2 * view.shimmerWidth) - view.shimmerWidth;
        float left = view.offset - view.shimmerWidth;
        float right = view.offset + view.shimmerWidth;
        Shader shader = view.createShader(width, left, view.offset, right);
        view.drawable.getPaint().setShader(shader);
        view.invalidate();
    }
}
