package com.ixvavex.englishphrases.fragment;

import android.widget.SeekBar;

import com.alexvasilkov.foldablelayout.FoldableListLayout;

final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener{
    final FlashCardFragment fragment;

    ProgressSeekListener(FlashCardFragment paramFlashCardFragment) {
         super();
        fragment = paramFlashCardFragment;
    }

    public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
        // SeekBar progress is 0-based and the label is 1-based: progress 4 with 10 phrases shows
        // "5/10".
        fragment.tvProgress.setText(1 + paramInt + "/" + fragment.phrases.size());
        fragment.progressBar.setProgress(1 + paramInt);
    }

    public final void onStartTrackingTouch(SeekBar paramSeekBar) {
    }

    /**
     * Jumps only once the drag ends, not on every progress change.
     */
    public final void onStopTrackingTouch(SeekBar paramSeekBar) {
        FoldableListLayout localFoldableListLayout = fragment.foldableListLayout;
        int i = paramSeekBar.getProgress();
        float startValue = localFoldableListLayout.getFoldRotation();
        localFoldableListLayout.flingAnimation.stop();
        localFoldableListLayout.animator.cancel();
        float[] arrayOfFloat = new float[2];
        arrayOfFloat[0] = startValue;
        // Each position spans 180 units: progress 3 gives an end value of 540, starting from the
        // value read above.
        arrayOfFloat[1] = (i * 180.0F);
        localFoldableListLayout.animator.setFloatValues(arrayOfFloat);
        localFoldableListLayout.animator.setDuration(0L);
        localFoldableListLayout.animator.start();
    }
}
