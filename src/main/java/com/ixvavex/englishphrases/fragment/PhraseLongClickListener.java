/*
 * On a long press, toggles one hidden text for this row only. It toggles the English text when the
 * dialog hides English, otherwise the translation when that is hidden, and nothing when neither is
 * hidden.
 */
package com.ixvavex.englishphrases.fragment;

import android.view.View;

import com.ixvavex.englishphrases.model.Phrase;

final class PhraseLongClickListener implements View.OnLongClickListener {
    final DetailFragment$RecycleAdapter adapter;
    final Phrase phrase;
    final int position;

    PhraseLongClickListener(final DetailFragment$RecycleAdapter recycleAdapter, Phrase phrase, int position) {
        adapter = recycleAdapter;
        this.phrase = phrase;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (adapter.englishHidden) {
            this.phrase.englishHidden = this.phrase.englishHidden ? false : true;
        } else if (adapter.translationHidden) {
            this.phrase.translationHidden = this.phrase.translationHidden ? false : true;
        }
        // Rebinds only the position stored at bind time, and the press is reported as not
        // consumed.
        adapter.notifyItemChanged(this.position);
        return false;
    }
}
