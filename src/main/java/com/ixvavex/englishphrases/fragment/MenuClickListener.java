/*
 * Opens a card's overflow menu: on click it builds a PopupMenu anchored to the tapped view, fills
 * it from R.menu.phrase_action and shows it.
 */
package com.ixvavex.englishphrases.fragment;

import android.support.v7.widget.PopupMenu;
import android.view.View;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.model.Phrase;

final class MenuClickListener
        implements View.OnClickListener {
    final Phrase phrase;
    final PhraseAdapter adapter;

    MenuClickListener(PhraseAdapter adapter, Phrase phrase) {
        super();
        this.adapter = adapter;
        this.phrase = phrase;
    }

    public final void onClick(View paramView) {
        PopupMenu popupMenu = new PopupMenu(adapter.fragment.getContext(), paramView);
        // Item clicks go to MenuItemClickListener, which keeps this object to reach the card's
        // phrase and adapter.
        popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this));
        adapter.fragment.getActivity().getMenuInflater().inflate(R.menu.phrase_action, popupMenu.getMenu());
        popupMenu.show();
    }
}
