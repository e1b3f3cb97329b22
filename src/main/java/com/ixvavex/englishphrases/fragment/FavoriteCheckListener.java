package com.ixvavex.englishphrases.fragment;

import android.widget.CompoundButton;

import com.ixvavex.englishphrases.database.DatabaseHelper;
import com.ixvavex.englishphrases.model.Phrase;

/**
 * Persists every checked change at once under this phrase's id.
 */
final class FavoriteCheckListener
        implements CompoundButton.OnCheckedChangeListener {
    final Phrase phrase;
    final PhraseAdapter adapter;

    FavoriteCheckListener(PhraseAdapter adapter, Phrase phrase) {
        super();
        this.adapter = adapter;
        this.phrase = phrase;
    }

    public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
        // The Phrase is kept in step, so the card shows the box right when it is bound again.
        phrase.favorited = paramBoolean ? 1 : 0;
        DatabaseHelper.getInstance(adapter.fragment.getContext()).setFavorited(phrase.id, paramBoolean);
    }
}
