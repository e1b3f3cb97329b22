/*
 * Plays the sound for a card's phrase: on click it passes the phrase's soundId, turned into a
 * string, to the shared SoundPlayer along with the fragment's context.
 */
package com.ixvavex.englishphrases.fragment;

import android.view.View;

import com.ixvavex.englishphrases.model.Phrase;
import com.ixvavex.englishphrases.utils.SoundPlayer;

final class SpeakClickListener
        implements View.OnClickListener {
    final Phrase phrase;
    final PhraseAdapter adapter;

    SpeakClickListener(PhraseAdapter adapter, Phrase phrase) {
        super();
        this.adapter = adapter;
        this.phrase = phrase;
    }

    public final void onClick(View paramView) {
        SoundPlayer.getInstance().play(adapter.fragment.getContext(), String.valueOf(phrase.soundId));
    }
}
