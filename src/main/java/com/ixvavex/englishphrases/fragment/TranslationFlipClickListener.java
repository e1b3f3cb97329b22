/*
 * Flips a card's translation side on tap and stores the toggled flag in its Phrase.
 * PhraseAdapter.getView then shows the same side when the row is rebound or recycled.
 */
package com.ixvavex.englishphrases.fragment;

import android.view.View;

import com.ixvavex.englishphrases.model.Phrase;
import com.wajahatkarim3.easyflipview.EasyFlipView;

final class TranslationFlipClickListener
        implements View.OnClickListener {
    final Phrase phrase;
    final PhraseAdapter adapter;

    TranslationFlipClickListener(PhraseAdapter adapter, Phrase phrase) {
         super();
        this.adapter = adapter;
        this.phrase = phrase;
    }

    public final void onClick(View paramView) {
        phrase.translationFlipped = !phrase.translationFlipped;
        ((EasyFlipView) paramView).flipTheView();
    }
}
