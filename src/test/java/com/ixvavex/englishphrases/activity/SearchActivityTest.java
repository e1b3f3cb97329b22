/*
 * Exercises search with Spanish stored. The search view opens expanded, and a query fills the
 * adapter from the virtual_es table with each phrase once. Rows play their sound and offer copy
 * and share, and ticking a favourite updates both the phrase row and the search table. Empty
 * queries and queries ending in a space leave the last results as they were.
 */
package com.ixvavex.englishphrases.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvavex.englishphrases.AppCase;
import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.database.DatabaseHelper;
import com.ixvavex.englishphrases.model.Phrase;
import com.ixvavex.englishphrases.utils.PrefUtils;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends AppCase {
    /**
     * Storing es first makes the activity use the Spanish table and titles.
     */
    private SearchActivity startSearch() {
        PrefUtils.putString(app, "PREF_LANG", "es");
        return start(SearchActivity.class, new Intent());
    }

    /**
     * Counts rows with the given English text, to catch a phrase listed more than once or missing.
     */
    private static int occurrences(List<?> phrases, String text) {
        int count = 0;
        for (Object phrase : phrases) {
            if (((Phrase) phrase).text.equals(text)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void twoWordQueryListsMatchesLongestRunFirst() throws Exception {
        SearchActivity activity = startSearch();
        assertEquals("Buscar", activity.getTitle().toString());
        assertFalse(activity.searchView.isIconified());
        SQLiteDatabase database = DatabaseHelper.getInstance(app).getReadableDatabase();
        // The Spanish search table holds 26 rows in the bundled data.
        assertEquals(26, database.rawQuery("SELECT * FROM virtual_es", null).getCount());

        activity.searchView.setQuery("the bill", false);
        // settle runs any posted list updates before the rows are read.
        settle();
        List<?> phrases = activity.adapter.items;
        assertTrue(phrases.size() > 2);
        // Matched by "the bill", "the" and "bill", but listed once.
        assertEquals(1, occurrences(phrases, "The bill, please"));
        assertEquals(1, occurrences(phrases, "Can I see the menu?"));
        assertEquals(0, occurrences(phrases, "Hello"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View first = list.getChildAt(0);
        // The phrase holding the whole two-word run is listed first, ahead of those that match one
        // word.
        assertEquals("The bill, please", text(first, R.id.tv_english));
        assertEquals("La cuenta, por favor", text(first, R.id.tv_translation));

        first.performClick();
        // Clicking the row plays sound 9, which the asset offset identifies.
        assertPlaying(9);
        assertCopiesAndShares(first.findViewById(R.id.imv_menu_more), "The bill, please");

        // Submitting the query folds the search view back to its icon.
        activity.searchView.setQuery("menu", true);
        assertTrue(activity.searchView.isIconified());
        // Home, the up arrow, finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyOrTrailingSpaceQueryKeepsTheLastResults() {
        SearchActivity activity = startSearch();
        activity.searchView.setQuery("coffee", false);
        List<?> phrases = activity.adapter.items;
        // coffee matches exactly one phrase.
        assertEquals(1, phrases.size());
        activity.searchView.setQuery("coffee ", false);
        activity.searchView.setQuery("", false);
        // assertSame: the list object itself is unchanged, so neither query replaced the results.
        assertSame(phrases, activity.adapter.items);
    }

    @Test
    public void favouriteWritesThroughToSearchTableAndPhrase() throws Exception {
        SearchActivity activity = startSearch();
        activity.searchView.setQuery("coffee", false);
        settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.getChildAt(0).findViewById(R.id.cb_favorite).performClick();
        // The ticked row is phrase 10. Its phrase row reads 1, and so does its row in virtual_es,
        // which the MATCH query finds.
        assertEquals(1, favorited(10));
        Cursor cursor = DatabaseHelper.getInstance(app).getReadableDatabase()
                .rawQuery("SELECT favorited FROM virtual_es WHERE virtual_es MATCH ?", new String[]{"coffee"});
        cursor.moveToFirst();
        assertEquals(1, cursor.getInt(0));
    }
}
