/*
 * ButterKnife binding for the category row holder. The constructor looks up tv_translation in the
 * row as a required TextView and stores it in the holder, and unbind clears that field.
 */
package com.ixvavex.englishphrases.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavex.englishphrases.R;

public class CategoryFragment$RecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    protected CategoryFragment$RecycleAdapter$ViewHolder target;


    @Override
    public void unbind() {
        CategoryFragment$RecycleAdapter$ViewHolder target = this.target;
        // target is nulled at the end of the first unbind, so a second call reaches this throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTvTranslation = null;
        this.target = null;
    }

    public CategoryFragment$RecycleAdapter$ViewHolder_ViewBinding(CategoryFragment$RecycleAdapter$ViewHolder target, View source) {
        this.target = target;
        // A required lookup throws if the view is missing or isn't a TextView.
        target.mTvTranslation = Utils.findRequiredViewAsType(source, R.id.tv_translation, "field 'mTvTranslation'", TextView.class);
    }
}
