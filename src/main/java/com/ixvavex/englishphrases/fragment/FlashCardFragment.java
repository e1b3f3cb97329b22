/*
 * Shows the same phrases as flash cards in a foldable list, with a progress bar, a count label and
 * a seek bar that track the current card. onCreateView loads the phrases, sizes the progress
 * widgets from the list, and wires the fold and seek listeners that keep currentPosition and the
 * seek bar in step. The options menu offers a language dialog and a switch back to the plain list.
 */
package com.ixvavex.englishphrases.fragment;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alexvasilkov.foldablelayout.FoldableListLayout;
import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.database.DatabaseHelper;
import com.ixvavex.englishphrases.model.Phrase;
import com.ixvavex.englishphrases.utils.PrefUtils;
import com.ixvavex.englishphrases.utils.TranslationUtils;

import java.util.ArrayList;
import java.util.List;

public class FlashCardFragment extends BaseFragment {
    @BindView(R.id.foldable_list)
    FoldableListLayout foldableListLayout;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.seek_progress)
    SeekBar seekProgress;
    List phrases;
    PhraseAdapter adapter;
    /**
     * Zero-based index of the card last reported by FoldRotationListener; it starts at 0.
     */
    int currentPosition;
    AlertDialog settingsDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Stores 1 as the detail type; DetailFragment stores 2.
        PrefUtils.putInt(getContext(), "PREF_DETAIL_TYPE", 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flash_cards_fragment, container, false);
        ButterKnife.bind(this, view);
        // The value -1, which is also the default when the extra is absent, means no category and
        // loads the full list. DetailFragment writes -1 when it shows that list.
        int catId = getActivity().getIntent().getIntExtra("EXTRA_CAT_ID", -1);
        if (catId != -1) {
            DatabaseHelper db = DatabaseHelper.getInstance(getContext());
            phrases = new ArrayList();
            SQLiteDatabase database = db.getReadableDatabase();
            String tablename = TranslationUtils.getLanguage(db.context) + "_translation";
            // Unlike the list query, this one skips header rows and does not select is_header. The
            // Phrase therefore gets 0 for that field, and the cursor indices after the translation
            // shift down by one.
            String sql = "SELECT phrase._id,phrase.text," + tablename
                    + ".text,phrase.favorited,phrase.sound_id from phrase," + tablename
                    + " WHERE phrase.cat_id=? AND phrase.term_id = " + tablename
                    + ".term_id AND phrase.is_header !=1 GROUP BY phrase._id ORDER BY phrase._id ASC";
            Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(catId)});
            if (cursor.moveToFirst()) {
                do {
                    phrases.add(new Phrase(cursor.getInt(0), cursor.getString(1), cursor.getString(2), 0, cursor.getInt(3), cursor.getInt(4)));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } else {
            phrases = DatabaseHelper.getInstance(getContext()).getPhrases();
        }

        adapter = new PhraseAdapter(this, getContext(), phrases);
        foldableListLayout.setAdapter(adapter);
        // The bar counts from 1 to the list size, so it starts at 1 for the first card; with 20
        // phrases the label reads 1/20.
        progressBar.setMax(phrases.size());
        progressBar.setProgress(1);
        tvProgress.setText("1/" + phrases.size());
        foldableListLayout.setOnFoldRotationListener(new FoldRotationListener(this));
        // The seek bar is zero-based like currentPosition, so with 20 phrases it runs from 0 to
        // 19.
        seekProgress.setMax(phrases.size() - 1);
        // Tints only the progress drawable; SRC_IN replaces the drawable's colors with the given
        // one and leaves its shape.
        seekProgress.getProgressDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.progress_drawable), PorterDuff.Mode.SRC_IN);
        seekProgress.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.flash_cards, menu);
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
            // A box starts checked when the adapter's flipped flag for that language is false.
            englishBox.setChecked(!adapter.englishFlipped);
            translationBox.setChecked(!adapter.translationFlipped);
            // Each box's listener is given the other box, the same pairing that DetailFragment
            // uses.
            englishBox.setOnCheckedChangeListener(new EnsureCheckedListener(this, translationBox));
            translationBox.setOnCheckedChangeListener(new EnsureCheckedListener(this, englishBox));
            convertView.findViewById(R.id.btn_ok).setOnClickListener(new ApplyFilterClickListener(this, englishBox, translationBox));
            builder.setView(convertView);
            settingsDialog = builder.create();
            settingsDialog.show();
        } else if (item.getItemId() == R.id.action_list) {
            // Switches back to the list, which DetailFragment then loads according to the intent's
            // type extra.
            replaceFragment(DetailFragment.class, getClass().getSimpleName());
        }
        return super.onOptionsItemSelected(item);
    }
}
