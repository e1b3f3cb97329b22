/*
 * Applies the settings dialog's choices to every card. Each box's inverse becomes the adapter's
 * flipped flag and every phrase's flag, and then the list is redrawn and the dialog closed.
 */
package com.ixvavex.englishphrases.fragment;

import android.view.View;
import android.widget.CheckBox;

import com.ixvavex.englishphrases.model.Phrase;

import java.util.Iterator;

final class ApplyFilterClickListener
        implements View.OnClickListener {
    final FlashCardFragment fragment;
    final CheckBox englishBox;
    final CheckBox translationBox;

    ApplyFilterClickListener(FlashCardFragment fragment, CheckBox englishBox, CheckBox translationBox) {
         super();
         this.fragment = fragment;
         this.englishBox = englishBox;
         this.translationBox = translationBox;
    }

    public final void onClick(View paramView) {
        boolean flipEnglish;
        boolean flipTranslation;
        PhraseAdapter localPhraseAdapter = fragment.adapter;
        // An unchecked box sets that side's flipped flag. For example, English checked and
        // translation unchecked give flipEnglish false and flipTranslation true.
        flipEnglish = !englishBox.isChecked();
        flipTranslation = !translationBox.isChecked();
        localPhraseAdapter.englishFlipped = flipEnglish;
        localPhraseAdapter.translationFlipped = flipTranslation;
        Iterator localIterator = localPhraseAdapter.phrases.iterator();
        while (true) {
            if (!localIterator.hasNext()) {
                // The redraw runs after the loop, so getView reads the new per-phrase flags and
                // turns each visible card to match before the dialog goes away.
                localPhraseAdapter.notifyDataSetChanged();
                fragment.settingsDialog.dismiss();
                return;
            }
            Phrase localPhrase = (Phrase) localIterator.next();
            localPhrase.englishFlipped = flipEnglish;
            localPhrase.translationFlipped = flipTranslation;
        }
    }
}
