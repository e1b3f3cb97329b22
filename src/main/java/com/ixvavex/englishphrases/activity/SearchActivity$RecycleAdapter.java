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

/**
 * Adapter over Phrase items; SearchQueryListener swaps in a whole new list for each query.
 */
public final class SearchActivity$RecycleAdapter extends RecyclerView.Adapter {
    final SearchActivity activity;
    List items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_item, parent, false);
        return new SearchActivity$RecycleAdapter$ViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchActivity$RecycleAdapter$ViewHolder holder1 = (SearchActivity$RecycleAdapter$ViewHolder) holder;
        // Every item must be a Phrase, or the cast fails.
        Phrase phrase = (Phrase) this.items.get(position);
        // Header rows are upper-cased, use the primary colour and hide the favourite and menu
        // controls.
        if (phrase.isHeader()) {
            holder1.mTvEnglish.setText(phrase.text.toUpperCase());
            holder1.mTvTranslation.setText(phrase.translation.toUpperCase());
            holder1.mTvEnglish.setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
            holder1.mTvTranslation.setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
            holder1.itemView.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.callery));
            holder1.cbFavorite.setVisibility(View.GONE);
            holder1.imv_menu_more.setVisibility(View.GONE);
        } else {
            // Every style and visibility is set again here because holders are recycled; a former
            // header row would otherwise keep its header look.
            holder1.mTvTranslation.setText(phrase.translation);
            holder1.mTvEnglish.setText(phrase.text);
            holder1.mTvEnglish.setTextColor(ContextCompat.getColor(this.activity, R.color.text_black));
            holder1.mTvTranslation.setTextColor(ContextCompat.getColor(this.activity, R.color.text_black));
            TypedValue typedValue = new TypedValue();
            // Resolves the theme's selectable background so normal rows show press feedback.
            this.activity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            holder1.itemView.setBackgroundResource(typedValue.resourceId);
            // The listener of the phrase this view showed before is dropped first, so setting the
            // box here writes nothing.
            holder1.cbFavorite.setOnCheckedChangeListener(null);
            if (phrase.isFavorited()) {
                holder1.cbFavorite.setChecked(true);
            } else {
                holder1.cbFavorite.setChecked(false);
            }
            holder1.cbFavorite.setVisibility(View.VISIBLE);
            holder1.imv_menu_more.setVisibility(View.VISIBLE);
            // Bound to this phrase, so toggling writes the favourite flag of the row now shown.
            holder1.cbFavorite.setOnCheckedChangeListener(new FavoriteCheckListener(this, phrase));
        }

        // Set for header rows as well, though their menu icon is hidden.
        holder1.imv_menu_more.setOnClickListener(new PhraseMenuClickListener(this, phrase));

        holder1.itemView.setOnClickListener(new PhraseClickListener(this, phrase));
    }

    public SearchActivity$RecycleAdapter(SearchActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Follows the current list; an empty list shows no rows.
        return this.items.size();
    }
}
