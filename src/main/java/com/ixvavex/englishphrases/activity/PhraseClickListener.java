/*
 * Plays a phrase's recording when its row is clicked. The numeric soundId is turned into a string
 * and passed, with the search activity as context, to the shared SoundPlayer instance.
 */
package com.ixvavex.englishphrases.activity;

import android.view.View;

import com.ixvavex.englishphrases.model.Phrase;
import com.ixvavex.englishphrases.utils.SoundPlayer;

final class PhraseClickListener implements android.view.View.OnClickListener {
    final SearchActivity$RecycleAdapter adapter;
    final Phrase phrase;

    PhraseClickListener(SearchActivity$RecycleAdapter adapter, Phrase phrase) {
        this.adapter = adapter;
        this.phrase = phrase;
    }

    @Override
    public final void onClick(View view) {
        SoundPlayer.getInstance().play(this.adapter.activity, String.valueOf(this.phrase.soundId));
    }
}
