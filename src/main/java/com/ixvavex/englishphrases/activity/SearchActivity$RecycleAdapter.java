/*
 * Feeds a list of Phrase objects to the search RecyclerView, inflating detail_item rows and
 * styling each one by kind. Header phrases show upper-cased text in the primary color on a colored
 * band, with the box and menu hidden. Ordinary phrases show plain text, a touch-feedback
 * background, the favorite box and the menu icon. Each bind attaches fresh listeners that carry
 * that row's phrase, so taps, menu picks and box changes act on the phrase now shown, not the one
 * a recycled view held before.
 */
package com.ixvavex.englishphrases.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.model.Phrase;

import java.util.List;

public final class SearchActivity$RecycleAdapter extends RecyclerView.Adapter {
    final SearchActivity activity;
    /**
     * Raw list of Phrase objects that starts empty. SearchQueryListener replaces it whole on each
     * search and then calls notifyDataSetChanged.
     */
    List items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_item, parent, false);
        return new SearchActivity$RecycleAdapter$ViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchActivity$RecycleAdapter$ViewHolder viewHolder = (SearchActivity$RecycleAdapter$ViewHolder) holder;
        Phrase phrase = (Phrase) this.items.get(position);
        if (phrase.isHeader()) {
            viewHolder.mTvEnglish.setText(phrase.text.toUpperCase());
            viewHolder.mTvTranslation.setText(phrase.translation.toUpperCase());
            viewHolder.mTvEnglish.setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
            viewHolder.mTvTranslation.setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.callery));
            viewHolder.cbFavorite.setVisibility(View.GONE);
            viewHolder.imv_menu_more.setVisibility(View.GONE);
        } else {
            viewHolder.mTvTranslation.setText(phrase.translation);
            viewHolder.mTvEnglish.setText(phrase.text);
            viewHolder.mTvEnglish.setTextColor(ContextCompat.getColor(this.activity, R.color.text_black));
            viewHolder.mTvTranslation.setTextColor(ContextCompat.getColor(this.activity, R.color.text_black));
            TypedValue typedValue = new TypedValue();
            // Resolves the theme's selectableItemBackground to a resource id so ordinary rows get
            // platform touch feedback. This also replaces the header color when a header's view is
            // reused.
            this.activity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            viewHolder.itemView.setBackgroundResource(typedValue.resourceId);
            // The listener of the phrase this view showed before is dropped first, so setting the
            // box here writes nothing.
            viewHolder.cbFavorite.setOnCheckedChangeListener(null);
            if (phrase.isFavorited()) {
                viewHolder.cbFavorite.setChecked(true);
            } else {
                viewHolder.cbFavorite.setChecked(false);
            }
            viewHolder.cbFavorite.setVisibility(View.VISIBLE);
            viewHolder.imv_menu_more.setVisibility(View.VISIBLE);
            viewHolder.cbFavorite.setOnCheckedChangeListener(new FavoriteCheckListener(this, phrase));
        }

        // Set for headers too; the hidden icon cannot be tapped there, but a header row click
        // still reaches PhraseClickListener.
        viewHolder.imv_menu_more.setOnClickListener(new PhraseMenuClickListener(this, phrase));

        viewHolder.itemView.setOnClickListener(new PhraseClickListener(this, phrase));
    }

    public SearchActivity$RecycleAdapter(SearchActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
