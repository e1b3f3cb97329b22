package com.ixvavex.englishphrases.fragment;

final class FoldRotationListener implements com.alexvasilkov.foldablelayout.g {
    final FlashCardFragment fragment;

    FoldRotationListener(final FlashCardFragment flashCardFragment) {
        fragment = flashCardFragment;
    }

    @Override
    public final void a() {
        // Divides by 180 and rounds. For example, 450 gives 3 because 2.5 rounds up, and 440 gives
        // 2.
        int newProgress = Math.round(fragment.foldableListLayout.a / 180.0f);
        // The seek bar is updated only when the rounded index changes.
        if (fragment.currentPosition != newProgress) {
            fragment.seekProgress.setProgress(newProgress);
            fragment.currentPosition = newProgress;
        }
    }
}
