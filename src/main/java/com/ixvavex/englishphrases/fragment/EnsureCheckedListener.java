/*
 * Keeps a pair of check boxes from both being off: when the watched button is unchecked while box
 * is also unchecked, box is ticked again.
 */
package com.ixvavex.englishphrases.fragment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

final class EnsureCheckedListener
        implements CompoundButton.OnCheckedChangeListener {
    final FlashCardFragment fragment;
    final CheckBox box;

    EnsureCheckedListener(FlashCardFragment fragment, CheckBox box) {
        super();
        this.fragment = fragment;
        this.box = box;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the case where both are off acts; checking either box, or unchecking one while the
        // other stays on, changes nothing.
        if ((!isChecked) && (!this.box.isChecked())) {
            this.box.setChecked(true);
        }
    }
}
