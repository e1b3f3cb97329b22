/*
 * Opens a popup menu anchored to the clicked more icon of a phrase row and fills it from the
 * phrase_action menu. Picks go to PhraseMenuItemListener, which reads this listener's adapter and
 * phrase, so it acts on the same phrase.
 */
package com.ixvavex.englishphrases.activity;

import android.support.v7.widget.PopupMenu;
import android.view.MenuInflater;
import android.view.View;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.model.Phrase;

final class PhraseMenuClickListener implements android.view.View.OnClickListener {
    final SearchActivity$RecycleAdapter adapter;
    final Phrase phrase;

     PhraseMenuClickListener(SearchActivity$RecycleAdapter adapter, Phrase phrase) {
        this.adapter = adapter;
        this.phrase = phrase;
    }

    @Override
    public void onClick(final View view) {
        PopupMenu popup = new PopupMenu(this.adapter.activity, view);
        popup.setOnMenuItemClickListener(new PhraseMenuItemListener(this));
        MenuInflater inflater = adapter.activity.getMenuInflater();
        inflater.inflate(R.menu.phrase_action, popup.getMenu());
        popup.show();
    }
}
