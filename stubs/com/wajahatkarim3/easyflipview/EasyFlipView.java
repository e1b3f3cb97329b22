/*
 * The side not shown is set to GONE; with any child count but two, visibility is left alone.
 */
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for EasyFlipView, which is not served: a card with two children, the back first and
 * the front second, that shows one of them. flipTheView() turns it to the other side at once,
 * without the library's animation; getCurrentFlipState() tells the side shown.
 */
public class EasyFlipView extends FrameLayout {
    public enum FlipState {
        FRONT_SIDE,
        BACK_SIDE
    }

    private FlipState flipState = FlipState.FRONT_SIDE;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    public void flipTheView() {
        flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        showSide();
    }

    public FlipState getCurrentFlipState() {
        return flipState;
    }

    private void showSide() {
        if (getChildCount() == 2) {
            getChildAt(0).setVisibility(flipState == FlipState.BACK_SIDE ? View.VISIBLE : View.GONE);
            getChildAt(1).setVisibility(flipState == FlipState.FRONT_SIDE ? View.VISIBLE : View.GONE);
        }
    }
}
