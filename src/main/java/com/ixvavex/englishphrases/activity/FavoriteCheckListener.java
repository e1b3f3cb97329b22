/*
 * Keeps one phrase's favorite flag in step with its check box. On each change it updates the
 * in-memory Phrase, so a later rebind shows the new state, and it writes the flag to the database
 * by phrase id.
 */
package com.ixvavex.englishphrases.activity;

import android.widget.CompoundButton;

import com.ixvavex.englishphrases.database.DatabaseHelper;
import com.ixvavex.englishphrases.model.Phrase;

 final class FavoriteCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final SearchActivity$RecycleAdapter adapter;
    final Phrase phrase;

     FavoriteCheckListener(SearchActivity$RecycleAdapter adapter, Phrase phrase) {
        this.adapter = adapter;
        this.phrase = phrase;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.phrase.favorited = isChecked ? 1 : 0;
        DatabaseHelper.getInstance(this.adapter.activity).setFavorited(this.phrase.id, isChecked);
    }
}
