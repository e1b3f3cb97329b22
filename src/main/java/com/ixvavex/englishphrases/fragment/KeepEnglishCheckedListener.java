/*
 * Attached to the translation box. When that box is cleared while English is also cleared, English
 * is checked again, so the box just cleared stays cleared and the other one comes back.
 */
package com.ixvavex.englishphrases.fragment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

// Keeps at least one of the two language boxes checked.
final class KeepEnglishCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final DetailFragment fragment;
    final CheckBox englishBox;

    KeepEnglishCheckedListener(final DetailFragment fragment, final CheckBox checkBox) {
        this.fragment = fragment;
        englishBox = checkBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked && !englishBox.isChecked()) {
            englishBox.setChecked(true);
        }
    }
}
