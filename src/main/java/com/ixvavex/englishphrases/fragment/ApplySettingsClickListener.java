/*
 * Applies the display dialog's two checkboxes to the phrase list when OK is tapped. A cleared box
 * hides that language in every row, and the adapter and each Phrase are updated together. All rows
 * are then rebound and the dialog is closed.
 */
package com.ixvavex.englishphrases.fragment;

import android.view.View;
import android.widget.CheckBox;

import com.ixvavex.englishphrases.model.Phrase;

import java.util.List;

final class ApplySettingsClickListener implements View.OnClickListener {
    final DetailFragment fragment;
    final CheckBox englishBox;
    final CheckBox translationBox;

    ApplySettingsClickListener(final DetailFragment fragment, final CheckBox englishBox, final CheckBox translationBox) {
        this.fragment = fragment;
        this.englishBox = englishBox;
        this.translationBox = translationBox;
    }

    @Override
    public final void onClick(View v) {
        boolean englishHidden;
        boolean translationHidden;
        DetailFragment$RecycleAdapter detailFragment = fragment.adapter;
        // A checked box means the text is shown, so each hidden flag is the negation of its box.
        if (englishBox.isChecked()) {
            englishHidden = false;
        } else {
            englishHidden = true;
        }
        if (translationBox.isChecked()) {
            translationHidden = false;
        } else {
            translationHidden = true;
        }
        detailFragment.englishHidden = englishHidden;
        detailFragment.translationHidden = translationHidden;
        // Overwrites the flags of every phrase, which discards any single-row reveal made by a
        // long press.
        for (Phrase phrase : (List<Phrase>) detailFragment.phrases) {
            phrase.englishHidden = englishHidden;
            phrase.translationHidden = translationHidden;
        }
        // Rebinds every row so that the new flags take effect.
        detailFragment.notifyDataSetChanged();
        fragment.settingsDialog.dismiss();
    }
}
