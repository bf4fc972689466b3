/*
 * Search entry screen with a text field, a choice between songs and all lessons, and a list of
 * recent search terms held by the activity-scoped SearchViewModel. Typing a term and submitting it
 * from the keyboard, or tapping a recent term, both go through submitSearch. submitSearch records
 * the term, refreshes the history list and asks WizardActivityApp to open results for the
 * currently selected tab. The selected tab lives only in this fragment's field and starts as
 * SONGS, which matches the styles set in onCreateView.
 */
package ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SearchTermAdapter;
import app.search.SearchViewModel;

import com.ralmevex.gt.R;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import app.ui.binding.SearchBinding;

import java.util.List;

import app.helper.ActionListener;
import app.helper.StatusBarHelper;
import app.helper.ToolbarHelper;

public class SearchFragment extends Fragment implements ActionListener {

    private SearchBinding binding;
    /**
     * Read by isSongsTab at submit time to decide which kind of results to open.
     */
    private SearchTab selectedTab = SearchTab.SONGS;
    private SearchViewModel searchViewModel;
    private SearchTermAdapter historyAdapter;

    private void onTabChecked(RadioGroup group, int checkedId) {
        // Only button2 maps to ALL_LESSONS. Every other checked id, including any unknown one,
        // means SONGS.
        SearchTab tab = (checkedId == R.id.button2) ? SearchTab.ALL_LESSONS : SearchTab.SONGS;
        updateTabStyles(tab);
        selectedTab = tab;
    }

    /**
     * Always returns true, so the editor never applies its own default handling for these actions.
     * Done or Next with no key event submit the search. IME_NULL submits only on key-down, so one
     * Enter press submits once rather than on both down and up.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        final String search = view.getText().toString();
        if (keyEvent == null) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitSearch(search);
            } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                submitSearch(search);
            } else {
                return true; // consume.
            }
        } else if (actionId == EditorInfo.IME_NULL) {
            // Capture soft enters in a singleLine EditText that is the last EditText.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                submitSearch(search);
            } else {
                return true; // consume.
            }
        } else {
            return true; // consume
        }
        // Hide the keyboard after search term submitted
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Reached only after a submission. Every path that consumes the action without submitting
        // returns earlier and leaves the keyboard open.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return true; // consume.
    }

    /**
     * The term is not checked here, so an empty string is recorded and submitted as it is. It is
     * stored first, then the whole history list is refreshed, then results open for the tab chosen
     * at this moment.
     */
    private void submitSearch(final String term) {
        searchViewModel.addRecentSearch(term);
        historyAdapter.notifyDataSetChanged();
        ((WizardActivityApp) requireActivity()).openSearchResults(term, isSongsTab());
    }

    public boolean isSongsTab() {
        return selectedTab == SearchTab.SONGS;
    }

    @Override
    public void onAction() {
        ToolbarHelper.hideToolbar((AppCompatActivity) requireActivity());
        StatusBarHelper.applyNightModeSystemUi(requireActivity());
        StatusBarHelper.setStatusBarColor(requireActivity(), R.color.title_bar_background);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchBinding.inflate(inflater, container, false);

        // Activity scope keeps the recent searches alive across visits to this screen for as long
        // as the activity lives.
        searchViewModel = new ViewModelProvider(requireActivity()).get(SearchViewModel.class);

        // The initial style matches selectedTab's starting value of SONGS.
        updateTabStyles(SearchTab.SONGS);

        binding.clearButton.setOnClickListener(this::clearSearchText);
        binding.songTypeGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        final List<String> terms = searchViewModel.getRecentSearches();
        // Picking a recent term runs the same path as typing it. Deleting a term refreshes the
        // whole list.
        historyAdapter = new SearchTermAdapter(terms, new SearchTermAdapter.OnSearchTermListener() {
            @Override
            public void onTermSelected(final String term) {
                submitSearch(term);
            }

            @Override
            public void onTermDeleted(final String term) {
                searchViewModel.removeRecentSearch(term);
                historyAdapter.notifyDataSetChanged();
            }
        });
        binding.recentSearchList.setAdapter(historyAdapter);
        binding.recentSearchList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        onAction();
    }

    private void clearSearchText(View v) {
        binding.searchInput.setText("");
    }

    /**
     * Only one button carries the bold, rounded selected style at a time. A null argument changes
     * neither button.
     */
    private void updateTabStyles(final SearchTab selected) {
        if (selected == SearchTab.SONGS) {
            binding.firstRadioButton.setTypeface(null, Typeface.BOLD);
            binding.firstRadioButton.setBackgroundResource(R.drawable.bg_rounded_tab_selected);
            binding.secondRadioButton.setTypeface(null, Typeface.NORMAL);
            binding.secondRadioButton.setBackgroundColor(Color.TRANSPARENT);
        } else if (selected == SearchTab.ALL_LESSONS) {
            binding.firstRadioButton.setTypeface(null, Typeface.NORMAL);
            binding.firstRadioButton.setBackgroundColor(Color.TRANSPARENT);
            binding.secondRadioButton.setTypeface(null, Typeface.BOLD);
            binding.secondRadioButton.setBackgroundResource(R.drawable.bg_rounded_tab_selected);
        }
    }

    private enum SearchTab {
        SONGS,
        ALL_LESSONS
    }

}
