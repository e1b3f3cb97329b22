/*
 * Screen that searches phrases as the user types. On creation it sets up the toolbar and list, and
 * makes sure a full-text table named virtual_ plus the current language exists. That table is
 * filled once from the phrase table joined with the language's translation table. The list starts
 * empty; onCreateOptionsMenu expands the search action and hands typing to SearchQueryListener,
 * which queries the table and swaps the adapter's items. searchView and adapter are shared with
 * that listener.
 */
package com.ixvavex.englishphrases.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.database.DatabaseHelper;
import com.ixvavex.englishphrases.utils.LineDividerDecoration;
import com.ixvavex.englishphrases.utils.TranslationUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    SearchActivity$RecycleAdapter adapter;
    SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(TranslationUtils.getTranslation(this, "search"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        // Runs after setContentView so recycler_view exists when the binding looks it up.
        ButterKnife.bind(this);
        mRecyclerView.setHasFixedSize(true);

        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this);
        String language = TranslationUtils.getLanguage(databaseHelper.context);
        boolean tableExisted = false;


        // Looks in sqlite_master for a table named virtual_<language>. Any row means an earlier
        // visit already built it, and each language gets its own table.
        Cursor tableCursor = databaseHelper.getReadableDatabase().rawQuery("select name from sqlite_master where type = ? and name = ?"
                , new String[]{"table"
                        , "virtual_" + language});

        if (tableCursor.moveToFirst()) {
            tableExisted = true;
        }
        tableCursor.close();

        // Build the full-text search table for the current language on first use
        if (!tableExisted) {

            String lang = TranslationUtils.getLanguage(databaseHelper.context);
            String translationTable = TranslationUtils.getLanguage(databaseHelper.context) +
                    "_translation";
            SQLiteDatabase db = databaseHelper.getReadableDatabase();

            db.beginTransaction();
            // fts3 lets SearchQueryListener search the table with MATCH; IF NOT EXISTS keeps a
            // repeat run from failing.
            db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS " + "virtual_" + lang
                    + " USING fts3 (_id, text, translation, favorited,sound_id)");
            // Copies one row per phrase id and skips headers, taking the translation text from the
            // <language>_translation row with the same term_id.
            db.execSQL("insert into " + "virtual_" + lang
                    + "(_id, text, translation, favorited, sound_id) SELECT phrase._id, phrase.text, " + translationTable
                    + ".text, phrase.favorited, phrase.sound_id FROM phrase, " + translationTable
                    + " WHERE phrase.term_id =" + translationTable
                    + ".term_id AND phrase.is_header !=1 GROUP BY phrase._id ORDER BY phrase._id ASC");
            // Marking success before endTransaction commits both statements together; without it,
            // endTransaction would roll them back.
            db.setTransactionSuccessful();
            db.endTransaction();
            // Counts the copied rows only to log them.
            Cursor rowsCursor = db.query("virtual_" + lang, null, null, null, null, null, null);
            Log.d("virtual_table", "virtual_table" + rowsCursor.getCount());
            rowsCursor.close();
        }

        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.addItemDecoration(new LineDividerDecoration(this));
        mRecyclerView.setLayoutManager(layoutManager);

        List items = new ArrayList();

        adapter = new SearchActivity$RecycleAdapter(this, items);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        final MenuItem item = menu.findItem(R.id.action_search);
        // Stored on the activity so SearchQueryListener can close it on submit.
        this.searchView = (SearchView) item.getActionView();
        this.searchView.setQueryHint((TranslationUtils.getTranslation(this, "search")) + "...");
        // Expanding at once opens the search field without a tap on the icon.
        item.expandActionView();
        this.searchView.setOnQueryTextListener(new SearchQueryListener(this, item));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        // The up arrow closes the screen, and the item is still passed to the superclass.
        if (menuItemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
