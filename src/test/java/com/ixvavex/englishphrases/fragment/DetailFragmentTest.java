/*
 * Drives DetailActivity under Robolectric through the phrase list and the flash-card mode, and
 * checks what list rows show, play, favourite, copy and hide. Each test starts the activity from
 * an intent naming a fragment type, a category id and a name, with prefs written first. shown then
 * reads every laid-out row at once so a whole list can be compared in one assertion. The helpers
 * start, settle, favorited, assertPlaying and assertCopiesAndShares come from AppCase.
 */
package com.ixvavex.englishphrases.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixvavex.englishphrases.AppCase;
import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.activity.DetailActivity;
import com.ixvavex.englishphrases.activity.MainActivity;
import com.ixvavex.englishphrases.database.DatabaseHelper;
import com.ixvavex.englishphrases.model.Phrase;
import com.ixvavex.englishphrases.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fixed 360x800 dp screen matters because shown reads only rows RecyclerView has laid out as
 * children; rows below the screen would be missing from the expected lists.
 */
@Config(qualifiers = "w360dp-h800dp")
public class DetailFragmentTest extends AppCase {
    /**
     * Category 1 under type 2 gives the list whose header reads SAYING HELLO, followed by the five
     * phrases the tests below expect.
     */
    private static final Intent GREETINGS = new Intent()
            .putExtra("EXTRA_FRAGMENT_TYPE", 2).putExtra("EXTRA_CAT_ID", 1).putExtra("EXTRA_CAT_NAME", "Saludos");

    /**
     * The prefs are written before start so they are in place when the activity is created;
     * PREF_DETAIL_TYPE 2 asks for the list, while the card mode stores 1, as the second test
     * checks.
     */
    private DetailActivity startList(Intent intent) {
        PrefUtils.putString(app, "PREF_LANG", "es");
        PrefUtils.putInt(app, "PREF_DETAIL_TYPE", 2);
        return start(DetailActivity.class, intent);
    }

    private static RecyclerView list(DetailActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /**
     * Walks child views, not adapter items, so it sees only laid-out rows in their on-screen
     * order; a text view that is not VISIBLE gives null, e.g. with English hidden the list reads
     * ["SAYING HELLO", null, ...].
     */
    private static List<String> shown(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            texts.add(view.getVisibility() == View.VISIBLE ? view.getText().toString() : null);
        }
        return texts;
    }

    @Test
    public void categoryOpensTitledDetailWithFlashCardsOrList() {
        // Child 1 of the category list is the second category; its click must start
        // DetailActivity, and that intent is reused below for both modes.
        MainActivity main = start(MainActivity.class, new Intent());
        startedClass(main);
        RecyclerView categories = (RecyclerView) main.getSupportFragmentManager().getFragments().get(0).getView();
        categories.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());

        // Without PREF_DETAIL_TYPE set here, the detail opens as flash cards, titled with the
        // category name and with an up arrow that finishes the activity.
        DetailActivity cards = start(DetailActivity.class, intent);
        assertEquals("At the restaurant", cards.getTitle().toString());
        assertTrue((cards.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(cards.getSupportFragmentManager().findFragmentById(R.id.fragment_view) instanceof FlashCardFragment);
        shadowOf(cards).clickMenuItem(android.R.id.home);
        assertTrue(cards.isFinishing());

        // The same intent with detail type 2 opens the list instead, whose first row is the
        // category header in capitals.
        PrefUtils.putInt(app, "PREF_DETAIL_TYPE", 2);
        DetailActivity list = start(DetailActivity.class, intent);
        assertTrue(list.getSupportFragmentManager().findFragmentById(R.id.fragment_view) instanceof DetailFragment);
        assertEquals(Arrays.asList("ORDERING", "A table for two, please", "Can I see the menu?", "I would like a coffee", "The bill, please"),
                shown(list(list), R.id.tv_english));
    }

    @Test
    public void listPlaysFavouritesCopiesAndSwitchesToCards() throws Exception {
        DetailActivity activity = startList(GREETINGS);
        RecyclerView list = list(activity);
        assertEquals(Arrays.asList("DECIR HOLA", "Hola", "Buenos días", "¿Cómo estás?", "Encantado de conocerte", "Hasta luego"),
                shown(list, R.id.tv_translation));
        // Row 0 is the category header: it is drawn in the primary colour and has neither the
        // favourite box nor the more menu that phrase rows carry.
        View header = list.getChildAt(0);
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), ((TextView) header.findViewById(R.id.tv_english)).getCurrentTextColor());
        assertEquals(View.GONE, header.findViewById(R.id.cb_favorite).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.imv_menu_more).getVisibility());

        list.getChildAt(1).performClick();
        list.getChildAt(2).performClick();
        assertPlaying(2);

        // Row indices count the header, so child 3 is the third phrase, ¿Cómo estás?.
        list.getChildAt(3).findViewById(R.id.cb_favorite).performClick();
        assertEquals(1, favorited(4));

        // Child 5 is the last phrase; its menu must copy and share its English text, not the
        // Spanish shown beside it.
        assertCopiesAndShares(list.getChildAt(5).findViewById(R.id.imv_menu_more), "See you later");

        // Switching to cards stores the choice as 1 in PREF_DETAIL_TYPE.
        shadowOf(activity).clickMenuItem(R.id.action_flash_cards);
        settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_view) instanceof FlashCardFragment);
        assertEquals(1, PrefUtils.getInt(app, "PREF_DETAIL_TYPE", 0));
    }

    @Test
    public void settingsKeepOneSideCheckedAndLongPressShowsTheHiddenSide() throws Exception {
        DetailActivity activity = startList(GREETINGS);
        RecyclerView list = list(activity);
        shadowOf(activity).clickMenuItem(R.id.action_setting);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.checkbox_english).getRootView();
        CheckBox english = dialog.findViewById(R.id.checkbox_english);
        CheckBox translation = dialog.findViewById(R.id.checkbox_translation);
        assertEquals("Inglés", english.getText().toString());
        assertEquals("Español", translation.getText().toString());
        // The two boxes never both end unchecked: unticking translation while English is off ticks
        // English again, and the reverse, so after these three calls only translation stays
        // checked.
        english.setChecked(false);
        translation.setChecked(false);
        assertTrue(english.isChecked());
        english.setChecked(false);
        assertTrue(translation.isChecked());
        dialog.findViewById(R.id.btn_ok).performClick();
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With English off, the phrase rows hide their English text, but the header keeps it.
        assertEquals(Arrays.asList("SAYING HELLO", null, null, null, null, null), shown(list, R.id.tv_english));

        // A long press flips only that row: the first reveals its hidden English, the second hides
        // it again, and the Spanish stays shown throughout.
        list.getChildAt(2).performLongClick();
        settle();
        assertEquals(Arrays.asList("SAYING HELLO", null, "Good morning", null, null, null), shown(list, R.id.tv_english));
        list.getChildAt(2).performLongClick();
        settle();
        assertEquals(null, shown(list, R.id.tv_english).get(2));
        assertEquals("Buenos días", shown(list, R.id.tv_translation).get(2));
    }

    @Test
    public void longPressWithBothSidesShownChangesNothing() throws Exception {
        RecyclerView list = list(startList(GREETINGS));
        // With both sides on there is nothing hidden to reveal, so a long press leaves both texts
        // in place.
        list.getChildAt(1).performLongClick();
        settle();
        assertEquals("Hello", shown(list, R.id.tv_english).get(1));
        assertEquals("Hola", shown(list, R.id.tv_translation).get(1));
    }

    @Test
    public void headerRowBoundWhereAPhraseWasIgnoresTaps() {
        RecyclerView list = list(startList(GREETINGS));
        DetailFragment$RecycleAdapter adapter = (DetailFragment$RecycleAdapter) list.getAdapter();
        adapter.englishHidden = true;
        // The holder laid out for position 1 is rebound as position 0, the header; its taps and
        // long presses must then follow the header binding, so nothing plays and phrase 1 keeps
        // englishHidden false although the adapter hides English.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        holder.itemView.performLongClick();
        assertTrue(players.isEmpty());
        assertFalse(((Phrase) adapter.phrases.get(1)).englishHidden);
    }

    @Test
    public void favouritesListLatestFirstAndDropUnticked() throws Exception {
        // Only the language is set here; startList then adds the list mode.
        PrefUtils.putString(app, "PREF_LANG", "es");
        DatabaseHelper database = DatabaseHelper.getInstance(app);
        database.setFavorited(2, true);
        // The 5 ms pause puts the two favourite marks at different times; the list expects the
        // later one, 10, first.
        Thread.sleep(5);
        database.setFavorited(10, true);
        Intent favourites = new Intent().putExtra("EXTRA_FRAGMENT_TYPE", 1);
        RecyclerView list = list(startList(favourites));
        assertEquals(Arrays.asList("I would like a coffee", "Hello"), shown(list, R.id.tv_english));
        CheckBox box = list.getChildAt(0).findViewById(R.id.cb_favorite);
        assertTrue(box.isChecked());
        // Unticking the first row drops it from favourites; a fresh list start reads them again
        // and shows only Hello.
        box.performClick();
        assertEquals(Arrays.asList("Hello"), shown(list(startList(favourites)), R.id.tv_english));
    }
}
