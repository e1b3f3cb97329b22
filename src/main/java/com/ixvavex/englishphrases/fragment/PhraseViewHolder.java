/*
 * Caches the child views of one flashcard_item row so PhraseAdapter.getView finds them once per
 * inflated row instead of on every bind. The adapter stores the holder in the row's tag and reads
 * its fields directly.
 */
package com.ixvavex.englishphrases.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixvavex.englishphrases.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

final class PhraseViewHolder {
    TextView englishText;
    TextView translationText;
    View actionLayout;
    EasyFlipView englishFlip;
    EasyFlipView translationFlip;
    View speakButton;
    View menuButton;
    final FlashCardFragment fragment;
    CheckBox favoriteBox;

    /**
     * Each field is looked up by id inside the given row; an id absent from the layout leaves its
     * field null.
     */
    public PhraseViewHolder(FlashCardFragment flashcardFragment, View view) {
        fragment = flashcardFragment;
        englishText = view.findViewById(R.id.tv_english);
        translationText = view.findViewById(R.id.tv_trans);
        englishFlip = view.findViewById(R.id.flip_english);
        translationFlip = view.findViewById(R.id.flip_trans);
        actionLayout = view.findViewById(R.id.ln_action);
        speakButton = view.findViewById(R.id.imv_speak);
        menuButton = view.findViewById(R.id.imv_menu_more);
        favoriteBox = view.findViewById(R.id.cb_favorite);
    }
}
