/*
 * Fills and clears the view fields of a search row holder. The constructor looks up each id under
 * the row view and assigns it. unbind nulls those fields and drops the holder, so a second unbind
 * fails.
 */
package com.ixvavex.englishphrases.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavex.englishphrases.R;

public class SearchActivity$RecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    protected SearchActivity$RecycleAdapter$ViewHolder target;

    public SearchActivity$RecycleAdapter$ViewHolder_ViewBinding( SearchActivity$RecycleAdapter$ViewHolder target,View source) {
        this.target = target;
        // Each lookup needs the id to exist with that view type; the quoted field name goes into
        // the error raised otherwise.
        target.mTvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'mTvEnglish'", TextView.class);
        target.mTvTranslation = Utils.findRequiredViewAsType(source, R.id.tv_translation, "field 'mTvTranslation'", TextView.class);
        target.cbFavorite = Utils.findRequiredViewAsType(source, R.id.cb_favorite, "field 'cbFavorite'", CheckBox.class);
        target.imv_menu_more = Utils.findRequiredViewAsType(source, R.id.imv_menu_more, "field 'imv_menu_more'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchActivity$RecycleAdapter$ViewHolder target = this.target;
        // target is null only after an earlier unbind, so unbinding twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTvEnglish = null;
        target.mTvTranslation = null;
        target.cbFavorite = null;
        target.imv_menu_more = null;
        this.target = null;
    }
}
