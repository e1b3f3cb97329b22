/*
 * Handles a tap on a language row and keeps one row highlighted. The adapter remembers the last
 * tapped view and clears its background. The new row is then colored, its position is recorded for
 * LanguageConfirmClickListener, and the Next button is shown.
 */
package com.ixvavex.englishphrases.activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.ixvavex.englishphrases.R;

 final class LanguageItemClickListener implements android.view.View.OnClickListener {
    final LanguageSelectActivity$RecycleAdapter adapter;
    final LanguageSelectActivity$RecycleAdapter$ViewHolder holder;
    final int position;

     LanguageItemClickListener(LanguageSelectActivity$RecycleAdapter adapter, LanguageSelectActivity$RecycleAdapter$ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // view stays null until the first tap, so nothing is cleared then.
        if (this.adapter.view != null) {
            this.adapter.view.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.itemView.setBackgroundColor(ContextCompat.getColor(this.adapter.context, R.color.selected_bg));
        this.adapter.selectedPosition = this.position;
        // Remembers the clicked view so the next tap can reset its background.
        this.adapter.view = view;
        this.adapter.activity.mBtnNext.setVisibility(View.VISIBLE);
    }
}
