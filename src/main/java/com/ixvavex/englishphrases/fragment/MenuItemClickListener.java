/*
 * Handles the card popup's choices: copy puts the phrase text on the clipboard and share offers it
 * through a chooser, both through ShareUtils with the fragment's activity as context.
 */
package com.ixvavex.englishphrases.fragment;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.utils.ShareUtils;

final class MenuItemClickListener
        implements PopupMenu.OnMenuItemClickListener {
    final MenuClickListener menuClickListener;

    MenuItemClickListener(MenuClickListener paramMenuClickListener) {
        super();
        menuClickListener = paramMenuClickListener;
    }

    public final boolean onMenuItemClick(MenuItem paramMenuItem) {
        switch (paramMenuItem.getItemId()) {
            case R.id.action_copy:
                ShareUtils.copyToClipboard(menuClickListener.adapter.fragment.getActivity(), menuClickListener.phrase.text);
                break;
            case R.id.action_share:
                ShareUtils.shareText(this.menuClickListener.adapter.fragment.getActivity(), this.menuClickListener.phrase.text);
                break;
        }
        // Returning false reports the item as not consumed; ids other than copy and share fall
        // through the switch and do nothing.
        return false;
    }
}
