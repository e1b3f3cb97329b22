/*
 * On a row tap, hands the phrase's sound id as a string, together with the fragment's context, to
 * the shared SoundPlayer instance.
 */
package com.ixvavex.englishphrases.fragment;

import android.view.View;

import com.ixvavex.englishphrases.model.Phrase;
import com.ixvavex.englishphrases.utils.SoundPlayer;

final class PhraseSpeakClickListener implements View.OnClickListener {
    final DetailFragment$RecycleAdapter adapter;
    final Phrase phrase;

    PhraseSpeakClickListener(final DetailFragment$RecycleAdapter recycleAdapter, Phrase phrase) {
        adapter = recycleAdapter;
        this.phrase = phrase;
    }

    @Override
    public final void onClick(View v) {
        // Header rows never reach here, because the adapter clears their click listener.
        SoundPlayer.getInstance().play(adapter.fragment.getContext(), String.valueOf(this.phrase.soundId));
    }
}
