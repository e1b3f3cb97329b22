/*
 * Lists the phrase categories of one type from the phrase_cat table and remembers the scroll
 * position for each type. newInstance stores the type in the arguments. onCreateView reads the
 * type, loads ids and names from the current language's column, builds the adapter and scrolls to
 * the saved position. onStop saves the first visible position under a key chosen by the type. The
 * options menu opens search, settings or the favourites detail screen.
 */
package com.ixvavex.englishphrases.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvavex.englishphrases.R;
import com.ixvavex.englishphrases.activity.DetailActivity;
import com.ixvavex.englishphrases.activity.SearchActivity;
import com.ixvavex.englishphrases.activity.SettingsActivity;
import com.ixvavex.englishphrases.database.DatabaseHelper;
import com.ixvavex.englishphrases.model.Category;
import com.ixvavex.englishphrases.utils.LineDividerDecoration;
import com.ixvavex.englishphrases.utils.PrefUtils;
import com.ixvavex.englishphrases.utils.TranslationUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends Fragment {
    private LinearLayoutManager layoutManager;
    /**
     * Type 1 uses the PREF_LAST_PHRASE_CAT_POS key; every other value uses PREF_LAST_VOCA_CAT_POS.
     */
    private int fragmentType;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private CategoryFragment$RecycleAdapter adapter;

    public static CategoryFragment newInstance(int fragType) {
        CategoryFragment frag = new CategoryFragment();
        Bundle bdl = new Bundle();
        bdl.putInt("fragment_type", fragType);
        frag.setArguments(bdl);
        return frag;
    }

    @Override
    public void onStop() {

        // Relies on layoutManager from onCreateView, so the view must have been created before
        // onStop.
        int pos = layoutManager.findFirstVisibleItemPosition();
        if (fragmentType == 1) {
            PrefUtils.putInt(getContext(), "PREF_LAST_PHRASE_CAT_POS", pos);
        } else {
            PrefUtils.putInt(getContext(), "PREF_LAST_VOCA_CAT_POS", pos);
        }
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without this the fragment's menu items would not reach onOptionsItemSelected.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cat_fragment, container, false);
        ButterKnife.bind(this, view);
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.addItemDecoration(new LineDividerDecoration(getContext()));
        mRecyclerView.setLayoutManager(layoutManager);
        // Needs the arguments that newInstance sets.
        fragmentType = getArguments().getInt("fragment_type");
        int defPos = 0;
        if (fragmentType == 1) {
            defPos = PrefUtils.getInt(getContext(), "PREF_LAST_PHRASE_CAT_POS", defPos);
        } else {
            defPos = PrefUtils.getInt(getContext(), "PREF_LAST_VOCA_CAT_POS", defPos);
        }
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(getContext());
        List catList = new ArrayList();
        // The second column is the language code plus "_translation", so names come in the current
        // language. Only rows whose type matches are read: newInstance(1) lists the rows with type
        // 1.
        Cursor cursor = dbHelper.getReadableDatabase()
                .query("phrase_cat", new String[]{"_id", TranslationUtils.getLanguage(dbHelper.context) + "_translation"},
                "type = ?", new String[]{String.valueOf(fragmentType)}, null, null, null);
        // No matching rows leaves catList empty and the list shows nothing.
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                String name = cursor.getString(1);
                catList.add(new Category(id, name));
            } while (cursor.moveToNext());
        }
        cursor.close();
        adapter = new CategoryFragment$RecycleAdapter(this, catList);
        mRecyclerView.setAdapter(adapter);
        // Applied after the adapter is set, so the list reopens at the row that was first visible
        // when it last stopped.
        mRecyclerView.scrollToPosition(defPos);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_search:
                intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.action_settings:
                intent = new Intent(getContext(), SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.action_favorite:
                intent = new Intent(getContext(), DetailActivity.class);
                // DetailActivity receives type 1 and a title looked up by the key app_favourites
                // for the current language.
                intent.putExtra("EXTRA_FRAGMENT_TYPE", 1);
                intent.putExtra("EXTRA_CAT_NAME", TranslationUtils.queryTranslation(this.getContext(), "app_favourites", TranslationUtils.getLanguage(getContext())));
                startActivity(intent);
                break;
        }
        // Every case breaks to here, so the superclass result is returned whether or not an item
        // was handled.
        return super.onOptionsItemSelected(item);
    }

}
