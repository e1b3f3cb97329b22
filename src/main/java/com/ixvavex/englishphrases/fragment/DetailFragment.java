/*
 * Shows the phrases of one category, or the full phrase list, as a scrolling list with dividers.
 * It also offers a dialog to hide either language and a switch to flash cards. onCreateView picks
 * the source from the activity's intent, queries the database and hands the list to the adapter.
 * The settings dialog then edits that adapter through its listeners, so settingsDialog must be set
 * before OK can be tapped.
 */
package com.ixvavex.englishphrases.fragment;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.database.DatabaseHelper;
import com.ixvavex.englishphrases.model.Phrase;
import com.ixvavex.englishphrases.utils.LineDividerDecoration;
import com.ixvavex.englishphrases.utils.PrefUtils;
import com.ixvavex.englishphrases.utils.TranslationUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    DetailFragment$RecycleAdapter adapter;
    AlertDialog settingsDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Stores 2 as the detail type; FlashCardFragment stores 1.
        PrefUtils.putInt(getContext(), "PREF_DETAIL_TYPE", 2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.detail_fragment, container, false);
        ButterKnife.bind(this, view);
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.addItemDecoration(new LineDividerDecoration(getContext()));
        mRecyclerView.setLayoutManager(layoutManager);
        List phrases;
        // A missing type extra counts as 2, so the category branch is taken unless another type
        // was passed. CategoryItemClickListener passes 2.
        if (getActivity().getIntent().getIntExtra("EXTRA_FRAGMENT_TYPE", 2) == 2) {
            int catId = getActivity().getIntent().getIntExtra("EXTRA_CAT_ID", 0);
            DatabaseHelper db = DatabaseHelper.getInstance(getContext());
            phrases = new ArrayList();
            SQLiteDatabase database = db.getReadableDatabase();
            // The translation table's name is the current language code followed by _translation,
            // so each language has its own table.
            String tableName = TranslationUtils.getLanguage(db.context) + "_translation";
            // The join on term_id pairs each phrase with its translation text, and GROUP BY keeps
            // one row per phrase id. Header rows are included. Columns are read by index below, so
            // the SELECT order must match those indices.
            String sql = "SELECT phrase._id,phrase.text," + tableName
                    + ".text,phrase.is_header,phrase.favorited,phrase.sound_id from phrase," + tableName
                    + " WHERE phrase.cat_id=? AND phrase.term_id = " + tableName
                    + ".term_id GROUP BY phrase._id ORDER BY phrase._id ASC";
            Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(catId)});
            // An empty result leaves the list empty, and the list then shows nothing.
            if (cursor.moveToFirst()) {
                do {
                    phrases.add(new Phrase(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5)));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } else {
            // Writing -1 as the category id makes FlashCardFragment, which treats -1 as no
            // category, load the same full list after a switch.
            getActivity().getIntent().putExtra("EXTRA_CAT_ID", -1);
            phrases = DatabaseHelper.getInstance(getContext()).getPhrases();
        }
        adapter = new DetailFragment$RecycleAdapter(this, phrases);
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.detail, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_setting) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View convertView = getActivity().getLayoutInflater().inflate(R.layout.phrase_view_settings, null);
            CheckBox englishBox = convertView.findViewById(R.id.checkbox_english);
            CheckBox translationBox = convertView.findViewById(R.id.checkbox_translation);
            englishBox.setText(TranslationUtils.getTranslation(getContext(), "language_en"));
            translationBox.setText(TranslationUtils.getTranslation(getContext(), "language_" + TranslationUtils.getLanguage(getContext())));
            // A box starts checked when its language is not hidden.
            englishBox.setChecked(!adapter.englishHidden);
            translationBox.setChecked(!adapter.translationHidden);
            // Each box's listener guards the other box, so clearing both boxes is undone at once.
            englishBox.setOnCheckedChangeListener(new KeepTranslationCheckedListener(this, translationBox));
            translationBox.setOnCheckedChangeListener(new KeepEnglishCheckedListener(this, englishBox));
            convertView.findViewById(R.id.btn_ok).setOnClickListener(new ApplySettingsClickListener(this, englishBox, translationBox));
            builder.setView(convertView);
            settingsDialog = builder.create();
            settingsDialog.show();
        } else if (item.getItemId() == R.id.action_flash_cards) {
            replaceFragment(FlashCardFragment.class, getClass().getSimpleName());
        }
        // Both menu items still fall through to the superclass result.
        return super.onOptionsItemSelected(item);
    }
}
