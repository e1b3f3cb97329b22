package com.ixvavex.englishphrases.fragment;

import android.widget.CompoundButton;

import com.ixvavex.englishphrases.database.DatabaseHelper;
import com.ixvavex.englishphrases.model.Phrase;

final class FavoriteCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final DetailFragment$RecycleAdapter adapter;
    final Phrase phrase;

    FavoriteCheckedListener(final DetailFragment$RecycleAdapter recycleAdapter, Phrase phrase) {
        adapter = recycleAdapter;
        this.phrase = phrase;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Writes the new state to the Phrase in memory, which a rebound row reads, and to the
        // database.
        this.phrase.favorited = isChecked ? 1 : 0;
        DatabaseHelper.getInstance(adapter.fragment.getContext()).setFavorited(this.phrase.id, isChecked);
    }
}
