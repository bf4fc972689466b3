/*
 * Shows search results for a term and a type passed in the arguments. onCreate reads TERM and
 * IS_SONG. onCreateView builds the adapter, observes the fragment-scoped SearchViewModel's results
 * and starts the search. When the term is missing or empty, it shows the no-results dialog at once
 * instead. An empty result list opens the same dialog, and dismissing it also backs out of this
 * screen. Tapping a result opens that tutorial's preview through WizardActivityApp.
 */
package ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TutorialSlideAdapter;
import app.dialogs.AlertDialogFragment;
import app.access.AccessLevel;
import app.search.SearchViewModel;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.search.TutorialSlide;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import app.ui.binding.SearchResultsBinding;
import app.viewmodel.ArtistsViewModel;

import java.util.ArrayList;
import java.util.List;

import app.helper.ToolbarHelper;

public class SearchResultsFragment extends Fragment implements ToolbarHelper.BackCallback {

    /**
     * Both public fields are filled from the arguments in onCreate. They keep their defaults, null
     * and false, when no arguments were given.
     */
    public String term;

    public boolean isSong;
    private SearchResultsBinding binding;
    private TutorialSlideAdapter resultsAdapter;
    private AlertDialogFragment noResultsDialog;
    private SearchViewModel searchViewModel;
    private app.viewmodel.ArtistsViewModel artistsViewModel;

    /**
     * An empty list leaves the adapter untouched and opens the dialog instead.
     */
    private void showResults(List<TutorialSlide> results) {

        //Populate the adapter
        if (results.isEmpty()) {
            showNoResultsDialog();
        } else {
            resultsAdapter.setSlides(results);
        }

    }

    /**
     * Used as the dialog's dismiss listener, so leaving the dialog always leaves this screen as
     * well.
     */
    private void dismissAndGoBack() {
        noResultsDialog.dismiss();
        requireActivity().onBackPressed();
    }

    private void showNoResultsDialog() {
        // Each call builds a new dialog and overwrites the field, so dismissAndGoBack dismisses
        // the most recent one.
        noResultsDialog = AlertDialogFragment.newInstance(getResources().getString(R.string.no_result_message), getString(android.R.string.ok));
        noResultsDialog.setDismissListener(SearchResultsFragment.this::dismissAndGoBack);
        noResultsDialog.show(getChildFragmentManager(), "ALERT");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            term = getArguments().getString("TERM");
            isSong = getArguments().getBoolean("IS_SONG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchResultsBinding.inflate(inflater, container, false);

        artistsViewModel = new ViewModelProvider(getActivity()).get(ArtistsViewModel.class);
        // Scoped to this fragment, unlike the activity-scoped instance SearchFragment uses for
        // recent terms, so these results belong to this screen alone.
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        resultsAdapter = new TutorialSlideAdapter(requireActivity(), new ArrayList<>(), artistsViewModel.getArtistSlugs(), this::openTutorial);
        searchViewModel.results.observe(getViewLifecycleOwner(), this::showResults);

        binding.recyclerView.setAdapter(resultsAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));

        // A null or empty term never reaches the view model. The adapter is given an empty list
        // and the dialog is shown straight away.
        if (term != null && !term.isEmpty()) {
            searchViewModel.search(term, isSong);
        } else {
            resultsAdapter.setSlides(new ArrayList<>());
            showNoResultsDialog();
        }

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passing this makes toolbar back presses arrive in onBack.
        ToolbarHelper.setupToolbarWithFragment((AppCompatActivity) requireActivity(), null, true, isSong ? "SONGS" : "LESSONS", false, this);
    }

    @Override
    public void onBack() {
        // Guards against a back press that arrives after the fragment is detached, when
        // requireActivity would throw.
        if (isAdded())
            requireActivity().onBackPressed();
    }

    // open selected tutorial from search list
    private void openTutorial(TutorialSlide tutorial) {
        ((WizardActivityApp) requireActivity()).setPreviewTutorial(tutorial.getId().toString(), AccessLevel.FREE_UNKNOWN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
