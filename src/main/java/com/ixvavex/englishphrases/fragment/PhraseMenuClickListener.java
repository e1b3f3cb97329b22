/*
 * Opens a popup menu anchored at the row's menu icon and filled from phrase_action.
 * PhraseMenuItemClickListener handles its choices, reaching the phrase through this listener's
 * adapter and Phrase.
 */
package com.ixvavex.englishphrases.fragment;

import android.support.v7.widget.PopupMenu;
import android.view.View;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.model.Phrase;

final class PhraseMenuClickListener implements View.OnClickListener {
    final DetailFragment$RecycleAdapter adapter;
    final Phrase phrase;

    PhraseMenuClickListener(final DetailFragment$RecycleAdapter recycleAdapter, Phrase phrase) {
        adapter = recycleAdapter;
        this.phrase = phrase;
    }

    @Override
    public final void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(adapter.fragment.getContext(), v);
        // The item listener is set before the menu is shown, and it keeps this object so that it
        // can reach the phrase later.
        popupMenu.setOnMenuItemClickListener(new PhraseMenuItemClickListener(this));
        adapter.fragment.getActivity().getMenuInflater().inflate(R.menu.phrase_action, popupMenu.getMenu());
        popupMenu.show();
    }
}
