/*
 * A sort-and-filter screen that lists style, sort and difficulty options, each in a RecyclerView
 * with its own adapter. On creation each adapter gets a fixed list of options along with the names
 * saved in SearchSongPrefs, which are stored as JSON string arrays, or a one-name default when
 * nothing is saved. Apply reads the selected names back from the three adapters, writes them as
 * JSON and closes the screen. Reset changes only what the adapters show, so preferences stay as
 * they were until Apply is pressed.
 */
package com.ralmevex.gt.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.DifficultyFilterAdapter;
import app.adapters.SortFilterAdapter;
import app.adapters.StyleFilterAdapter;
import app.helper.OrientationHelper;
import app.helper.StatusBarHelper;
import app.helper.ToolbarHelper;
import app.prefs.SearchSongPrefs;
import app.ui.binding.SortFilterBinding;

import com.google.gson.Gson;
import com.ralmevex.gt.R;
import com.ralmevex.gt.model.SongFilterDifficulty;
import com.ralmevex.gt.model.SongFilterStyle;
import com.ralmevex.gt.model.SongSort;

import java.util.ArrayList;
import java.util.List;

public class SortFilterActivity extends AppCompatActivity {

    private SortFilterBinding binding;
    private StyleFilterAdapter styleAdapter;
    private SortFilterAdapter sortAdapter;
    private DifficultyFilterAdapter difficultyAdapter;

    /**
     * Six difficulty options with ids 1 to 6, all built unselected; the saved names are handed to
     * the adapter separately.
     */
    private List<SongFilterDifficulty> createDifficultyFilters() {
        List<SongFilterDifficulty> arrayList = new ArrayList<>();
        arrayList.add(new SongFilterDifficulty(1, getString(R.string.all), false));
        arrayList.add(new SongFilterDifficulty(2, getString(R.string.absolute_beginner), false));
        arrayList.add(new SongFilterDifficulty(3, getString(R.string.beginner), false));
        arrayList.add(new SongFilterDifficulty(4, getString(R.string.easy), false));
        arrayList.add(new SongFilterDifficulty(5, getString(R.string.intermediate), false));
        arrayList.add(new SongFilterDifficulty(6, getString(R.string.advanced), false));
        return arrayList;
    }

    /**
     * Fifteen style options with ids 1 to 15, each with a normal and a selected drawable; the last
     * one sits at position 14, the cell that the span lookup in onCreate widens to two columns.
     */
    private List<SongFilterStyle> createStyleFilters() {
        List<SongFilterStyle> arrayList = new ArrayList<>();
        arrayList.add(new SongFilterStyle(1, getString(R.string.top_hits), R.drawable.btn_style_tophits, R.drawable.btn_style_tophits_selected, false));
        arrayList.add(new SongFilterStyle(2, getString(R.string.beginner_songs), R.drawable.btn_style_beginner_songs, R.drawable.btn_style_beginner_songs_selected, false));
        arrayList.add(new SongFilterStyle(3, getString(R.string.acoustic), R.drawable.btn_style_acoustic, R.drawable.btn_style_acoustic_selected, false));
        arrayList.add(new SongFilterStyle(4, getString(R.string.jazz), R.drawable.btn_style_jazz, R.drawable.btn_style_jazz_selected, false));
        arrayList.add(new SongFilterStyle(5, getString(R.string.bluegrass), R.drawable.btn_style_bluegrass, R.drawable.btn_style_bluegrass_selected, false));
        arrayList.add(new SongFilterStyle(6, getString(R.string.metal), R.drawable.btn_style_metal, R.drawable.btn_style_metal_selected, false));
        arrayList.add(new SongFilterStyle(7, getString(R.string.blues), R.drawable.btn_style_blues, R.drawable.btn_style_blues_selected, false));
        arrayList.add(new SongFilterStyle(8, getString(R.string.rock), R.drawable.btn_style_rock, R.drawable.btn_style_rock_selected, false));
        arrayList.add(new SongFilterStyle(9, getString(R.string.classical), R.drawable.btn_style_classical, R.drawable.btn_style_classical_selected, false));
        arrayList.add(new SongFilterStyle(10, getString(R.string.rockabilly), R.drawable.btn_style_rockability, R.drawable.btn_style_rockability_selected, false));
        arrayList.add(new SongFilterStyle(11, getString(R.string.country), R.drawable.btn_style_country, R.drawable.btn_style_country_selected, false));
        arrayList.add(new SongFilterStyle(12, getString(R.string.surf), R.drawable.btn_style_surf, R.drawable.btn_style_surf_selected, false));
        arrayList.add(new SongFilterStyle(13, getString(R.string.funk), R.drawable.btn_style_funk, R.drawable.btn_style_funk_selected, false));
        arrayList.add(new SongFilterStyle(14, getString(R.string.pop), R.drawable.btn_style_pop, R.drawable.btn_style_pop_selected, false));
        arrayList.add(new SongFilterStyle(15, getString(R.string.master_list), R.drawable.btn_style_master_list, R.drawable.btn_style_master_list_selected, false));
        return arrayList;
    }

    /**
     * Eight sort options with ids 1 to 8, all built unselected.
     */
    private List<SongSort> createSortOptions() {
        List<SongSort> arrayList = new ArrayList<>();
        arrayList.add(new SongSort(1, getString(R.string.newest), false));
        arrayList.add(new SongSort(2, getString(R.string.popularity), false));
        arrayList.add(new SongSort(3, getString(R.string.artist), false));
        arrayList.add(new SongSort(4, getString(R.string.title), false));
        arrayList.add(new SongSort(5, getString(R.string.less_progress), false));
        arrayList.add(new SongSort(6, getString(R.string.most_progress), false));
        arrayList.add(new SongSort(7, getString(R.string.aToz), false));
        arrayList.add(new SongSort(8, getString(R.string.zToa), false));
        return arrayList;
    }

    private void onApplyClicked(View view) {
        // This is the only path here that writes preferences, so leaving the screen any other way
        // keeps the earlier saved choices.
        saveSelections(this.styleAdapter.getSelectedNames(), this.sortAdapter.getSelectedNames(), this.difficultyAdapter.getSelectedNames());
        finish();
    }

    private void onResetClicked(View view) {
        // Clears the styles, puts sort back to its default and selects all difficulties in the
        // adapters only.
        this.styleAdapter.clearSelection();
        this.sortAdapter.selectDefault();
        this.difficultyAdapter.selectAll();
    }

    /**
     * Returns the stored JSON list of difficulty names or, when none is stored, a one-element
     * default made from the lowercased All string, so a stored value of null or an empty string
     * both fall back.
     */
    private String loadSavedDifficulty() {
        String songFilterDifficulty = SearchSongPrefs.getSongFilterDifficulty();
        if (TextUtils.isEmpty(songFilterDifficulty)) {
            List<String> arrayList = new ArrayList<>();
            arrayList.add(getString(R.string.all).toLowerCase());
            songFilterDifficulty = toJsonString(arrayList);
        }
        return songFilterDifficulty;
    }

    /**
     * Same fallback pattern, with the lowercased Top Hits string as the only default style.
     */
    private String loadSavedStyle() {
        String songFilterStyle = SearchSongPrefs.getSongFilterStyle();
        if (TextUtils.isEmpty(songFilterStyle)) {
            List<String> arrayList = new ArrayList<>();
            arrayList.add(getString(R.string.top_hits).toLowerCase());
            songFilterStyle = toJsonString(arrayList);
        }
        return songFilterStyle;
    }

    /**
     * Same fallback pattern, with the lowercased Popularity string as the only default sort.
     */
    private String loadSavedSort() {
        String songSort = SearchSongPrefs.getSongSort();
        if (TextUtils.isEmpty(songSort)) {
            List<String> arrayList = new ArrayList<>();
            arrayList.add(getString(R.string.popularity).toLowerCase());
            songSort = toJsonString(arrayList);
        }
        return songSort;
    }

    /**
     * Each list is stored as its own JSON array string, the form that the load methods and
     * parseStringList read back.
     */
    private void saveSelections(List<String> styleNames, List<String> sortNames, List<String> difficultyNames) {
        SearchSongPrefs.setSongFilterStyle(toJsonString(styleNames));
        SearchSongPrefs.setSongSort(toJsonString(sortNames));
        SearchSongPrefs.setSongFilterDifficulty(toJsonString(difficultyNames));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException unused) {
        }
        // Phones are locked to portrait. Tablets are locked to whatever orientation they report on
        // opening, and fall back to NOSENSOR when it is neither landscape nor portrait.
        if (!OrientationHelper.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
        this.binding = SortFilterBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Styles appear in a two-column grid, while sort and difficulty use vertical lists.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // The last style entry takes the whole row.
            @Override
            public int getSpanSize(int position) {
                // Index 14 is tied to the length of createStyleFilters; adding or removing a style
                // shifts which cell gets the full row unless this number changes with it.
                return position == 14 ? 2 : 1;
            }
        });
        // Saved names are parsed before each adapter is built, since every adapter receives its
        // selection in its constructor.
        List<String> savedStyles = parseStringList(loadSavedStyle());
        this.binding.songStyleList.setLayoutManager(gridLayoutManager);
        this.styleAdapter = new StyleFilterAdapter(getApplicationContext(), createStyleFilters(), savedStyles);
        this.binding.songStyleList.setAdapter(this.styleAdapter);
        List<String> savedSorts = parseStringList(loadSavedSort());
        this.binding.categoryList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        this.sortAdapter = new SortFilterAdapter(getApplicationContext(), createSortOptions(), savedSorts);
        this.binding.categoryList.setAdapter(this.sortAdapter);
        List<String> savedDifficulties = parseStringList(loadSavedDifficulty());
        this.binding.filterList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        this.difficultyAdapter = new DifficultyFilterAdapter(getApplicationContext(), createDifficultyFilters(), savedDifficulties);
        this.binding.filterList.setAdapter(this.difficultyAdapter);
        this.binding.applyButton.setOnClickListener(view -> onApplyClicked(view));
        this.binding.resetButton.setOnClickListener(view -> onResetClicked(view));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the status bar look is set again after returning from other
        // screens.
        StatusBarHelper.applyNightModeSystemUi(this);
        StatusBarHelper.setStatusBarColor(this, R.color.title_bar_background);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sets up the dialog-style toolbar on each start with a fixed title and the localized
        // cancel label.
        ToolbarHelper.setupDialogToolbar(this, "SORT & FILTER", null, getString(R.string.cancel));
    }

    private List<String> parseStringList(String json) {
        // Gson parses into a raw List, so the cast to List<String> is unchecked; a JSON array of
        // strings comes back as Strings. The load methods never pass an empty string, because each
        // one substitutes a default first.
        return new Gson().fromJson(json, List.class);
    }

    private String toJsonString(List<String> list) {
        return new Gson().toJson(list);
    }
}
