/*
 * Fills DetailFragment's recycler_view field from the inflated layout and throws if the id is
 * absent. unbind nulls the field and the target, and a second unbind returns at once.
 */
package com.ixvavex.englishphrases.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavex.englishphrases.R;

public class DetailFragment_ViewBinding implements Unbinder {
    protected DetailFragment target;

    public DetailFragment_ViewBinding(DetailFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (target == null) {
            return;
        }
        target.mRecyclerView = null;
        target = null;
    }
}
