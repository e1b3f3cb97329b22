/*
 * Attached to the English box. With both boxes checked, clearing translation and then English
 * makes this listener check translation again, which leaves English cleared. It does nothing when
 * a box becomes checked.
 */
package com.ixvavex.englishphrases.fragment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

// Keeps at least one of the two language boxes checked.
final class KeepTranslationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final DetailFragment fragment;
    final CheckBox translationBox;

    KeepTranslationCheckedListener(final DetailFragment fragment, final CheckBox checkBox) {
        this.fragment = fragment;
        translationBox = checkBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked && !translationBox.isChecked()) {
            translationBox.setChecked(true);
        }
    }
}
