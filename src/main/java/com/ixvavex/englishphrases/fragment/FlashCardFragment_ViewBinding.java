/*
 * Fills FlashCardFragment's four view fields from the fragment's root view, and unbind clears
 * them.
 */
package com.ixvavex.englishphrases.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alexvasilkov.foldablelayout.FoldableListLayout;
import com.ixvavex.englishphrases.R;

public class FlashCardFragment_ViewBinding implements Unbinder {
    protected FlashCardFragment target;

    public FlashCardFragment_ViewBinding(FlashCardFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has another type. A layout without
        // the foldable list, progress bar, label or seek bar therefore fails when the view is
        // bound.
        target.foldableListLayout = Utils.findRequiredViewAsType(source, R.id.foldable_list, "field 'foldableListLayout'", FoldableListLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.seekProgress = Utils.findRequiredViewAsType(source, R.id.seek_progress, "field 'seekProgress'", SeekBar.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and returns at once.
        if (target == null) {
            return;
        }
        target.foldableListLayout = null;
        target.progressBar = null;
        target.tvProgress = null;
        target.seekProgress = null;
        target = null;
    }
}
