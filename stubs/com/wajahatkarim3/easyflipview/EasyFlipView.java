package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for EasyFlipView, which is not served: a card with two children, the back first and
 * the front second, that shows one of them. a() turns it to the other side at once, without the
 * library's animation; b_3 tells the side shown.
 */
public class EasyFlipView extends FrameLayout {
    public b b_3 = b.a;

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

    public void a() {
        b_3 = b_3 == b.a ? b.b : b.a;
        showSide();
    }

    private void showSide() {
        if (getChildCount() == 2) {
            getChildAt(0).setVisibility(b_3 == b.b ? View.VISIBLE : View.GONE);
            getChildAt(1).setVisibility(b_3 == b.a ? View.VISIBLE : View.GONE);
        }
    }
}
