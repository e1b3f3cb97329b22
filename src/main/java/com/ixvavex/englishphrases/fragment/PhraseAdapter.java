/*
 * Binds the flash card list, one Phrase per row with an English flip view, a translation flip
 * view, a favorite box, a speak button and a menu. getView reuses rows through a PhraseViewHolder
 * kept in the view's tag, writes the phrase's text and favorite state, and turns each flip view to
 * match the phrase's flipped flags. It then attaches fresh listeners that capture that phrase;
 * those listeners and ApplyFilterClickListener write state back into the Phrase objects, so flip
 * state lives in the list rather than in recycled views.
 */
package com.ixvavex.englishphrases.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.model.Phrase;
import com.wajahatkarim3.easyflipview.EasyFlipView.FlipState;

import java.util.List;

public final class PhraseAdapter
        extends BaseAdapter {
    /**
     * Set by ApplyFilterClickListener from the settings dialog; getView itself reads the
     * per-phrase flags.
     */
    public boolean englishFlipped;
    public boolean translationFlipped;
    final FlashCardFragment fragment;
    /**
     * Holds Phrase objects; ApplyFilterClickListener walks it to reset every phrase's flags.
     */
    List phrases;
    private Context context;

    public PhraseAdapter(FlashCardFragment flashCardFragment, Context paramContext, List paramList) {
        super();
        this.fragment = flashCardFragment;
        context = paramContext;
        phrases = paramList;
    }

    public final int getCount() {
        return phrases.size();
    }

    public final Object getItem(int paramInt) {
        return phrases.get(paramInt);
    }

    /**
     * The phrase's own id, so item ids follow the data rather than the position.
     */
    public final long getItemId(int paramInt) {
        return ((Phrase) this.phrases.get(paramInt)).id;
    }

    /**
     * The views stay hidden for 200 ms after the flip starts; the task is posted on the first
     * view, so at least one view must be passed.
     */
    private void showViewsDelayed(View... paramVarArgs) {
        paramVarArgs[0].postDelayed(new ShowViewsRunnable(this, paramVarArgs), 200L);
    }

    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        Phrase localPhrase = (Phrase) this.phrases.get(paramInt);

        // A null view means there is no row to recycle: inflate a new one and cache its child
        // lookups in the tag, which later binds reuse.
        if (paramView == null) {
            paramView = LayoutInflater.from(this.context).inflate(R.layout.flashcard_item, paramViewGroup, false);
            paramView.setTag(new PhraseViewHolder(this.fragment, paramView));
        }
        PhraseViewHolder localPhraseViewHolder = (PhraseViewHolder) paramView.getTag();

        // The listener of the phrase this view showed before is dropped first, so setting the
        // box here writes nothing.
        localPhraseViewHolder.favoriteBox.setOnCheckedChangeListener(null);
        if (localPhrase.isFavorited()) {
            localPhraseViewHolder.favoriteBox.setChecked(true);
        } else {
            localPhraseViewHolder.favoriteBox.setChecked(false);
        }
        localPhraseViewHolder.englishText.setText(localPhrase.text);
        localPhraseViewHolder.translationText.setText(localPhrase.translation);

        // flipTheView() runs only from one state per branch, so binding the same phrase again
        // leaves the view unchanged.
        if (localPhrase.englishFlipped) {
            // The card should show its back but the view is on the front: the text and action row
            // are hidden, the view flipped, and both shown again after the delay.
            if (localPhraseViewHolder.englishFlip.getCurrentFlipState() == FlipState.FRONT_SIDE) {
                localPhraseViewHolder.englishText.setVisibility(View.INVISIBLE);
                localPhraseViewHolder.actionLayout.setVisibility(View.INVISIBLE);
                localPhraseViewHolder.englishFlip.flipTheView();
                showViewsDelayed(localPhraseViewHolder.englishText, localPhraseViewHolder.actionLayout);
            }
        } else {
            if (localPhraseViewHolder.englishFlip.getCurrentFlipState() == FlipState.BACK_SIDE)
                localPhraseViewHolder.englishFlip.flipTheView();
        }

        if (localPhrase.translationFlipped) {
            if (localPhraseViewHolder.translationFlip.getCurrentFlipState() == FlipState.FRONT_SIDE) {
                localPhraseViewHolder.translationText.setVisibility(View.INVISIBLE);
                localPhraseViewHolder.translationFlip.flipTheView();
                showViewsDelayed(localPhraseViewHolder.translationText);
            }
        } else {
            if (localPhraseViewHolder.translationFlip.getCurrentFlipState() == FlipState.BACK_SIDE)
                localPhraseViewHolder.translationFlip.flipTheView();
        }
        // Listeners are replaced on every bind so a recycled row acts on the phrase it now shows,
        // not the one it showed before.
        localPhraseViewHolder.englishFlip.setOnClickListener(new EnglishFlipClickListener(this, localPhrase));
        localPhraseViewHolder.translationFlip.setOnClickListener(new TranslationFlipClickListener(this, localPhrase));
        localPhraseViewHolder.menuButton.setOnClickListener(new MenuClickListener(this, localPhrase));
        localPhraseViewHolder.speakButton.setOnClickListener(new SpeakClickListener(this, localPhrase));
        localPhraseViewHolder.favoriteBox.setOnCheckedChangeListener(new FavoriteCheckListener(this, localPhrase));
        return paramView;
    }
}
