/*
 * Links the seek bar to the foldable card list: while dragging it updates the position label and
 * progress bar, and on release it jumps the list straight to the chosen card.
 */
package com.ixvavex.englishphrases.fragment;

import android.widget.SeekBar;

import com.alexvasilkov.foldablelayout.FoldableListLayout;

final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener{
    final FlashCardFragment fragment;

    ProgressSeekListener(FlashCardFragment fragment) {
         super();
        this.fragment = fragment;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is zero-based and the label one-based: progress 4 with 20 phrases shows "5/20".
        fragment.tvProgress.setText(1 + progress + "/" + fragment.phrases.size());
        fragment.progressBar.setProgress(1 + progress);
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        FoldableListLayout foldableListLayout = fragment.foldableListLayout;
        int progress = seekBar.getProgress();
        float startValue = foldableListLayout.getFoldRotation();
        foldableListLayout.flingAnimation.stop();
        foldableListLayout.animator.cancel();
        // Each card takes 180 degrees of fold rotation, so card 4 sits at 720; after the fling and
        // any running animation are stopped, a zero-length run jumps there at once.
        foldableListLayout.animator.setFloatValues(startValue, progress * 180.0F);
        foldableListLayout.animator.setDuration(0L);
        foldableListLayout.animator.start();
    }
}
