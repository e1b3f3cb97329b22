/*
 * Drives the flash-card mode of DetailActivity under Robolectric: one card at a time in the
 * foldable list, each with two flip views, plus a seek bar and a progress bar that follow the
 * current card. startCards opens category 1 in Spanish and keeps the activity in a field that
 * card, side and assertAtCard read. card() is child 0 of the foldable list, the one view it holds,
 * so after a seek it shows whichever card was bound last. seekTo calls onStopTrackingTouch itself,
 * since setProgress alone does not fire the end of a touch.
 */
package com.ixvavex.englishphrases.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.ixvavex.englishphrases.AppCase;
import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.activity.DetailActivity;
import com.ixvavex.englishphrases.utils.PrefUtils;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import com.wajahatkarim3.easyflipview.EasyFlipView.FlipState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FlashCardFragmentTest extends AppCase {
    private DetailActivity activity;

    private DetailActivity startCards() {
        PrefUtils.putString(app, "PREF_LANG", "es");
        activity = start(DetailActivity.class, new Intent().putExtra("EXTRA_FRAGMENT_TYPE", 2).putExtra("EXTRA_CAT_ID", 1));
        return activity;
    }

    private View card() {
        return ((android.view.ViewGroup) activity.findViewById(R.id.foldable_list)).getChildAt(0);
    }

    private FlipState side(int flipId) {
        return ((EasyFlipView) card().findViewById(flipId)).getCurrentFlipState();
    }

    /**
     * The label and the bar count from 1, e.g. card 4 gives 4/5 and progress 4, while the seek bar
     * counts from 0 with a max of 4.
     */
    private void assertAtCard(int number, String english) {
        assertEquals(number + "/5", text(activity.getWindow().getDecorView(), R.id.tv_progress));
        assertEquals(number, ((ProgressBar) activity.findViewById(R.id.progress)).getProgress());
        assertEquals(english, text(card(), R.id.tv_english));
    }

    private void seekTo(int progress) {
        SeekBar seek = activity.findViewById(R.id.seek_progress);
        seek.setProgress(progress);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
    }

    @Test
    public void cardsFlipPlayFavouriteCopyAndSwitchToList() throws Exception {
        startCards();
        assertAtCard(1, "Hello");
        assertEquals("Hola", text(card(), R.id.tv_trans));
        // Five cards give a seek bar max of 4, one step per card starting at 0.
        assertEquals(4, ((SeekBar) activity.findViewById(R.id.seek_progress)).getMax());

        // A tap turns only that flip view; the English text is on its front, so after one tap it
        // is GONE.
        card().findViewById(R.id.flip_english).performClick();
        assertEquals(FlipState.BACK_SIDE, side(R.id.flip_english));
        assertFalse(card().findViewById(R.id.tv_english).isShown());
        card().findViewById(R.id.flip_english).performClick();
        assertEquals(FlipState.FRONT_SIDE, side(R.id.flip_english));
        card().findViewById(R.id.flip_trans).performClick();
        assertEquals(FlipState.BACK_SIDE, side(R.id.flip_trans));

        card().findViewById(R.id.imv_speak).performClick();
        assertPlaying(1);
        card().findViewById(R.id.cb_favorite).performClick();
        assertEquals(1, favorited(2));
        assertCopiesAndShares(card().findViewById(R.id.imv_menu_more), "Hello");

        // From cards, the list menu item swaps the fragment back to DetailFragment.
        shadowOf(activity).clickMenuItem(R.id.action_list);
        settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_view) instanceof DetailFragment);
    }

    @Test
    public void settingsChooseTheSidesShownKeepingOneChecked() throws Exception {
        startCards();
        shadowOf(activity).clickMenuItem(R.id.action_setting);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).getRootView();
        CheckBox english = dialog.findViewById(R.id.checkbox_english);
        CheckBox translation = dialog.findViewById(R.id.checkbox_translation);
        // As in the list settings, unticking both boxes leaves English ticked again; with only
        // English on, the translation side starts on its back, hiding tv_trans.
        english.setChecked(false);
        translation.setChecked(false);
        assertTrue(english.isChecked());
        dialog.findViewById(R.id.btn_ok).performClick();
        settle();
        assertEquals(FlipState.FRONT_SIDE, side(R.id.flip_english));
        assertEquals(FlipState.BACK_SIDE, side(R.id.flip_trans));
        assertFalse(card().findViewById(R.id.tv_trans).isShown());
        // Seeking binds card 3 into the same view, which must keep the chosen sides.
        seekTo(2);
        settle();
        assertEquals(FlipState.BACK_SIDE, side(R.id.flip_trans));
        assertFalse(card().findViewById(R.id.tv_trans).isShown());
        assertTrue(card().findViewById(R.id.tv_english).isShown());
    }

    @Test
    public void seekJumpsToItsCardAndATurnMovesTheSeekBar() throws Exception {
        startCards();
        seekTo(3);
        settle();
        assertAtCard(4, "Nice to meet you");

        View cards = activity.findViewById(R.id.foldable_list);
        long time = SystemClock.uptimeMillis();
        // 250 px upward in 30 ms is fast enough to end as an upward fling, which moves on to the
        // next card, 5, whatever the view height; the turn then moves the seek bar to 4.
        float[] ys = {300, 250, 150, 50};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            cards.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * i, action, 100, ys[i], 0));
        }
        settle();
        assertAtCard(5, "See you later");
        assertEquals(4, ((SeekBar) activity.findViewById(R.id.seek_progress)).getProgress());
    }

    @Test
    public void flippedSideIsKeptWhenItsCardIsBoundAgain() throws Exception {
        startCards();
        // Card 1's English side is flipped and card 3 is then bound into the same view showing its
        // front; back on card 1 the flip returns, so flip state is kept per card, not per view.
        card().findViewById(R.id.flip_english).performClick();
        seekTo(2);
        settle();
        assertEquals(FlipState.FRONT_SIDE, side(R.id.flip_english));
        seekTo(0);
        settle();
        assertAtCard(1, "Hello");
        assertEquals(FlipState.BACK_SIDE, side(R.id.flip_english));
        assertFalse(card().findViewById(R.id.tv_english).isShown());
        card().findViewById(R.id.flip_english).performClick();
        assertTrue(card().findViewById(R.id.tv_english).isShown());
    }

    @Test
    public void favouriteStaysWhenTheCardViewShowsAnother() throws Exception {
        startCards();
        // The view's favourite box is reused for card 2, yet the favourite must stay with card 1,
        // both in favorited and in the box when card 1 returns.
        card().findViewById(R.id.cb_favorite).performClick();
        seekTo(1);
        settle();
        assertEquals(1, favorited(2));
        assertEquals(0, favorited(3));
        seekTo(0);
        settle();
        assertTrue(((CheckBox) card().findViewById(R.id.cb_favorite)).isChecked());
    }
}
