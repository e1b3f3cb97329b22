/*
 * Makes a set of views visible when run; PhraseAdapter posts it with a delay to reveal card
 * content it hid just before a flip.
 */
package com.ixvavex.englishphrases.fragment;

import android.view.View;

final class ShowViewsRunnable
        implements Runnable {
    final PhraseAdapter adapter;
    final View[] views;

    ShowViewsRunnable(PhraseAdapter paramPhraseAdapter, View[] paramArrayOfView) {
         super();
        adapter = paramPhraseAdapter;
        views = paramArrayOfView;
    }

    public final void run() {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
