package com.ixvavex.englishphrases.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvavex.englishphrases.R;

public final class LineDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;

    public LineDividerDecoration(Context context) {
        // From Lollipop on, the drawable is resolved against the context's theme; older platforms
        // use the theme-less overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.divider = context.getResources().getDrawable(R.drawable.line_divider, context.getTheme());
        } else {
            this.divider = context.getResources().getDrawable(R.drawable.line_divider);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // Each divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height. For example, a child ending at 300 px with an 8 px margin and a 2
            // px line fills 308 to 310.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            // One drawable serves every child; its bounds are reset before each draw.
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
