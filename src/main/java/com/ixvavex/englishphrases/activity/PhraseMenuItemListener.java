/*
 * Acts on a pick from a phrase's popup menu. Copy puts the phrase text on the clipboard, share
 * sends it through ShareUtils, and any other id is ignored.
 */
package com.ixvavex.englishphrases.activity;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.utils.ShareUtils;

 final class PhraseMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final PhraseMenuClickListener owner;

     PhraseMenuItemListener(PhraseMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_copy:
                ShareUtils.copyToClipboard(this.owner.adapter.activity, this.owner.phrase.text);
                break;
            case R.id.action_share:
                ShareUtils.shareText(this.owner.adapter.activity, this.owner.phrase.text);
                break;
            default:
                break;
        }
        // Returns false in every case, so the popup is told the click was not consumed.
        return false;
    }
}
