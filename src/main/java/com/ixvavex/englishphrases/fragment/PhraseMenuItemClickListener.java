/*
 * Handles the row popup. Copy hands the phrase's English text to ShareUtils.copyToClipboard and
 * share hands it to ShareUtils.shareText, both with the fragment's activity.
 */
package com.ixvavex.englishphrases.fragment;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.utils.ShareUtils;

final class PhraseMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final PhraseMenuClickListener parentListener;

    PhraseMenuItemClickListener(final PhraseMenuClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Any other item id falls through and does nothing. Returning false reports the click as
        // not handled.
        switch (item.getItemId()) {
            case R.id.action_copy:
                ShareUtils.copyToClipboard(parentListener.adapter.fragment.getActivity(), parentListener.phrase.text);
                break;
            case R.id.action_share:
                ShareUtils.shareText(parentListener.adapter.fragment.getActivity(), parentListener.phrase.text);
                break;
        }
        return false;
    }
}
