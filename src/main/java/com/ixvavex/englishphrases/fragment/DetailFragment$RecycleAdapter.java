/*
 * Feeds the phrase list to a RecyclerView and draws category headers and phrases differently in
 * the same reusable row layout. The list and the two display flags are shared:
 * ApplySettingsClickListener rewrites them and the long-press listener reads the flags. Each
 * phrase row gets fresh listeners that hold its Phrase at bind time.
 */
package com.ixvavex.englishphrases.fragment;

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
 * Binds phrases to detail_item rows. englishHidden and translationHidden hold the dialog settings;
 * each Phrase's flags of the same names hide the English text and the translation for that row.
 */
public final class DetailFragment$RecycleAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of Phrase, cast per row. It is the list object the fragment built, and the settings
     * listener iterates it.
     */
    List phrases;
    final DetailFragment fragment;
    /**
     * Dialog-level flags. The settings dialog starts its boxes from them, and a long press uses
     * them to choose which text a row may reveal.
     */
    public boolean englishHidden;
    public boolean translationHidden;

    public DetailFragment$RecycleAdapter(DetailFragment fragment, List phrases) {
        super();
        this.fragment = fragment;
        this.phrases = phrases;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_item, parent, false);
        return new DetailFragment$RecycleAdapter$ViewHolder(this, v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Phrase phrase = (Phrase) phrases.get(position);
        DetailFragment$RecycleAdapter$ViewHolder viewHolder = (DetailFragment$RecycleAdapter$ViewHolder) holder;
        if (phrase.isHeader()) {
            // Headers always show both texts, whatever the hidden flags say. The texts are
            // upper-cased and tinted with the primary color on the callery background.
            viewHolder.mTvEnglish.setVisibility(View.VISIBLE);
            viewHolder.mTvTranslation.setVisibility(View.VISIBLE);
            viewHolder.mTvEnglish.setText(phrase.text.toUpperCase());
            viewHolder.mTvTranslation.setText(phrase.translation.toUpperCase());
            viewHolder.mTvEnglish.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.colorPrimary));
            viewHolder.mTvTranslation.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.colorPrimary));
            final int dividerStyleColor = ContextCompat.getColor(fragment.getContext(), R.color.callery);
            viewHolder.itemView.setBackgroundColor(dividerStyleColor);
            viewHolder.cbFavorite.setVisibility(View.GONE);
            viewHolder.imvMenuMore.setVisibility(View.GONE);
            // A holder that showed a phrase drops its tap and long-press listeners here.
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setOnLongClickListener(null);
        } else {
            // Every property the header branch changes is set back here, because a holder that
            // last showed a header may be reused for a phrase.
            viewHolder.mTvTranslation.setText(phrase.translation);
            viewHolder.mTvEnglish.setText(phrase.text);
            viewHolder.mTvEnglish.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.text_black));
            viewHolder.mTvTranslation.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.text_black));
            final TypedValue outValue = new TypedValue();
            // Resolves the theme's selectable background to a resource id. This restores the
            // pressed feedback that the header's flat color replaced.
            fragment.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            viewHolder.itemView.setBackgroundResource(outValue.resourceId);
            // The listener of the phrase this view showed before is dropped first, so setting the
            // box here writes nothing.
            viewHolder.cbFavorite.setOnCheckedChangeListener(null);
            if (phrase.isFavorited()) {
                viewHolder.cbFavorite.setChecked(true);
            } else {
                viewHolder.cbFavorite.setChecked(false);
            }
            // Visibility comes from the Phrase's own flags, so after a long press one row can
            // differ from the dialog settings.
            if (phrase.englishHidden) {
                viewHolder.mTvEnglish.setVisibility(View.GONE);
            } else {
                viewHolder.mTvEnglish.setVisibility(View.VISIBLE);
            }
            if (phrase.translationHidden) {
                viewHolder.mTvTranslation.setVisibility(View.GONE);
            } else {
                viewHolder.mTvTranslation.setVisibility(View.VISIBLE);
            }
            viewHolder.cbFavorite.setVisibility(View.VISIBLE);
            viewHolder.imvMenuMore.setVisibility(View.VISIBLE);
            // Listeners are created on each bind with this row's Phrase; the long-press listener
            // also keeps the position for its refresh.
            viewHolder.cbFavorite.setOnCheckedChangeListener(new FavoriteCheckedListener(this, phrase));
            viewHolder.imvMenuMore.setOnClickListener(new PhraseMenuClickListener(this, phrase));
            viewHolder.itemView.setOnClickListener(new PhraseSpeakClickListener(this, phrase));
            viewHolder.itemView.setOnLongClickListener(new PhraseLongClickListener(this, phrase, position));
        }
    }

    @Override
    public final int getItemCount() {
        // Header rows count as items, so positions include them.
        return phrases.size();
    }
}
