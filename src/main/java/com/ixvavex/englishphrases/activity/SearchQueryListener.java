/*
 * Runs the phrase search behind SearchActivity's search field. Each text change that is non-empty
 * and does not end in a space becomes a set of word combinations, ordered by SearchTermComparator.
 * Each combination runs a full-text MATCH on the language's virtual table, and the gathered
 * phrases go into the adapter. Submitting only closes the search view.
 */
package com.ixvavex.englishphrases.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

import com.ixvavex.englishphrases.database.DatabaseHelper;
import com.ixvavex.englishphrases.database.SearchTermComparator;
import com.ixvavex.englishphrases.model.Phrase;
import com.ixvavex.englishphrases.utils.TranslationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class SearchQueryListener implements SearchView.OnQueryTextListener {
    final SearchActivity activity;
    final MenuItem item;

    SearchQueryListener(SearchActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.item = menuItem;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Iconifying first closes the field; then the action item collapses too.
        if (!this.activity.searchView.isIconified()) {
            this.activity.searchView.setIconified(true);
        }
        this.item.collapseActionView();
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // An empty query, or one ending in a space, leaves the list as it was, so typing the space
        // between words does not rerun the search.
        if (query.length() > 0 && query.charAt(query.length() - 1) != ' ') {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this.activity);
            List words = DatabaseHelper.buildWordCombinations(query);
            Collections.sort(words, new SearchTermComparator(databaseHelper));
            List list = new ArrayList();
            // Ids already listed: a phrase that matches several word combinations is shown once.
            Set<Integer> ids = new HashSet<>();
            SQLiteDatabase db = databaseHelper.getReadableDatabase();
            String language = TranslationUtils.getLanguage(databaseHelper.context);
            // Collect full-text matches per word combination until 25 phrases are found
            for (String word : (List<String>) words) {
                // Each query returns at most 25 rows. Column order _id, text, translation,
                // favorited, sound_id comes from the table SearchActivity creates.
                Cursor cursor = db.rawQuery(
                        "SELECT * FROM virtual_" + language + " WHERE virtual_" + language
                                + " MATCH ? GROUP BY _id LIMIT 25",
                        new String[]{word});
                if (cursor.moveToFirst()) {
                    do {
                        if (ids.add(cursor.getInt(0))) list.add(new Phrase(
                                cursor.getInt(0),
                                cursor.getString(1),
                                cursor.getString(2),
                                0, cursor.getInt(3),
                                cursor.getInt(4)
                        ));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // The check runs after a whole combination is added, so the list can pass 25: with
                // 20 found, a combination adding 10 new ids gives 30 before the loop stops.
                if (list.size() >= 25) {
                    break;
                }
            }
            this.activity.adapter.items = list;
            this.activity.adapter.notifyDataSetChanged();
        }
        return false;
    }
}
