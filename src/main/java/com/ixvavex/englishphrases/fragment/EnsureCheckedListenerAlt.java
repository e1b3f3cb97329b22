package com.ixvavex.englishphrases.fragment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Keeps at least one of the two boxes checked.
 */
final class EnsureCheckedListenerAlt
        implements CompoundButton.OnCheckedChangeListener {
     final FlashCardFragment fragment;
    final CheckBox box;

    EnsureCheckedListenerAlt(FlashCardFragment paramFlashCardFragment, CheckBox box) {
         super();
         fragment = paramFlashCardFragment;
         this.box = box;
    }

    public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
         // Unchecking while box is also unchecked re-checks box.
         if ((!paramBoolean) && (!this.box.isChecked())) {
              this.box.setChecked(true);
         }
    }
}
