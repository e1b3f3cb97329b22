/*
 * Connects a detail row holder to its views. The constructor looks up each of the four ids in the
 * row view and stores the result in the holder's fields, and unbind later clears them.
 */
package com.ixvavex.englishphrases.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavex.englishphrases.R;

public class DetailFragment$RecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    protected DetailFragment$RecycleAdapter$ViewHolder target;

    public DetailFragment$RecycleAdapter$ViewHolder_ViewBinding(DetailFragment$RecycleAdapter$ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class, so a mismatched layout fails here rather than when a row is bound.
        target.mTvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'mTvEnglish'", TextView.class);
        target.mTvTranslation = Utils.findRequiredViewAsType(source, R.id.tv_translation, "field 'mTvTranslation'", TextView.class);
        target.cbFavorite = Utils.findRequiredViewAsType(source, R.id.cb_favorite, "field 'cbFavorite'", CheckBox.class);
        target.imvMenuMore = Utils.findRequiredViewAsType(source, R.id.imv_menu_more, "field 'imvMenuMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (target == null) {
            return;
        }
        target.mTvEnglish = null;
        target.mTvTranslation = null;
        target.cbFavorite = null;
        target.imvMenuMore = null;
        target = null;
    }
}
