/*
 * Turns the foldable list's current rotation into a card index for the seek bar. Each card spans
 * 180 degrees, so a rotation of 400 gives round(2.22) = 2. The seek bar is moved only when that
 * index differs from currentPosition.
 */
package com.ixvavex.englishphrases.fragment;

import com.alexvasilkov.foldablelayout.FoldableListLayout;

final class FoldRotationListener implements FoldableListLayout.OnFoldRotationListener {
    final FlashCardFragment fragment;

    FoldRotationListener(final FlashCardFragment flashCardFragment) {
        fragment = flashCardFragment;
    }

    @Override
    public final void onFoldRotation(float rotation, boolean isFromUser) {
        int newProgress = Math.round(fragment.foldableListLayout.getFoldRotation() / 180.0f);
        if (fragment.currentPosition != newProgress) {
            fragment.seekProgress.setProgress(newProgress);
            fragment.currentPosition = newProgress;
        }
    }
}
