/*
 * Shows artists grouped under letter headings, with a horizontal row of top artists above them and
 * a letter bar for jumping between sections. onCreateView inflates the binding, gets the
 * activity-scoped ArtistsViewModel and sets up the top-artist row. onViewCreated shows the spinner
 * and observes the by-letter map. Each emission goes to showArtists, which rebuilds every section
 * and then refreshes the top artists. Section titles are tagged with their letter so
 * onLetterSelected can find them. Tapping either kind of artist opens its detail through the
 * hosting WizardActivityApp.
 */
package app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ArtistAdapter;
import app.adapters.LetterAdapter;
import app.adapters.TopArtistAdapter;

import app.helper.OrientationHelper;
import app.ui.binding.FragmentArtistsBinding;
import app.viewmodel.ArtistsViewModel;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.artist.Artist;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.util.List;
import java.util.Map;

public class ArtistsFragment extends Fragment {
    private ArtistsViewModel viewModel;
    private TopArtistAdapter artistAdapter;
    private LetterAdapter letterAdapter;
    private FragmentArtistsBinding binding;
    /**
     * Main-thread handler; letter jumps and letter-bar toggles are posted through it so they run
     * after the current click has finished dispatching.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    private void addArtistSection(List<Artist> artists) {
        View sectionView = LayoutInflater.from(getContext()).inflate(R.layout.layout_artist_list, null);
        RecyclerView recyclerView = sectionView.findViewById(R.id.artistRecyclerView);
        // Each section gets its own adapter, and taps in it go to onArtistClicked.
        ArtistAdapter artistAdapter = new ArtistAdapter(artists, artist -> onArtistClicked(artist));
        recyclerView.setAdapter(artistAdapter);
        artistAdapter.setArtists(artists);
        // Column count: 4 on a tablet in landscape, 3 on a tablet in portrait, 2 on anything else.
        recyclerView.setLayoutManager(OrientationHelper.isTablet() ? OrientationHelper.isLandscape() ? new GridLayoutManager(getContext(), 4) : new GridLayoutManager(getContext(), 3) : new GridLayoutManager(getContext(), 2));
        // With nested scrolling off, the grid does not take part in nested scrolling and the outer
        // scroll view handles all scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        binding.contentContainer.addView(recyclerView);
    }

    private void addSectionTitle(String sectionName) {
        View titleRow = LayoutInflater.from(getContext()).inflate(R.layout.layout_row_title, null);
        TextView textView = titleRow.findViewById(R.id.artistRowTitle);
        // the tag lets the letter bar find this section
        textView.setTag(sectionName);
        textView.setText(sectionName);
        binding.contentContainer.addView(titleRow);
    }

    private void scrollToView(final View view) {
        // Scrolls the outer scroll view to the given view's top offset, then hides the letter bar
        // so it no longer covers the content.
        binding.scrollView.smoothScrollTo(0, view.getTop());
        binding.alphabetRecyclerView.setVisibility(View.GONE);
    }

    private void onLetterSelected(char letter) {
        // Looks up the title whose tag equals the letter, as set in addSectionTitle; a letter with
        // no section finds null and the tap does nothing.
        final View sectionTitle = binding.contentContainer.findViewWithTag(Character.toString(letter));
        if (sectionTitle != null) {
            // Posted so the scroll runs on the main thread after the letter tap has been handled.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    scrollToView(sectionTitle);
                }
            });
        }
    }

    private void showLoading() {
        binding.screenProgressBar.setVisibility(View.VISIBLE);
        binding.outerContentContainer.setVisibility(View.GONE);
    }

    private void showContent() {
        binding.outerContentContainer.setVisibility(View.VISIBLE);
        binding.screenProgressBar.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentArtistsBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the same ViewModel instance is shared with other fragments of
        // that activity and outlives this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(ArtistsViewModel.class);
        // The letter-bar title stays hidden until showArtists has built the sections it can jump
        // to.
        binding.azTitle.setVisibility(View.GONE);
        artistAdapter = new TopArtistAdapter(getActivity(), artist -> onArtistSelected(artist));
        binding.topArtistRecyclerView.setAdapter(artistAdapter);
        binding.topArtistRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showLoading();
        // Bound to the view lifecycle, so updates stop when the view is destroyed; every emission
        // rebuilds the whole list.
        viewModel.getArtistsByLetterData().observe(getViewLifecycleOwner(), artistsByLetter -> showArtists(artistsByLetter));
        binding.azTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                onLetterBarClicked(clickedView);
            }
        });
        // The letter adapter reports the tapped letter as a char.
        letterAdapter = new LetterAdapter(getActivity(), letter -> onLetterSelected(letter));
        binding.alphabetRecyclerView.setAdapter(letterAdapter);
    }

    /**
     * Builds the sections and the top artists again each time the artists (re)load; the top
     * artists row stays the container's first child.
     */
    private void showArtists(Map<String, List<Artist>> artistsByLetter) {
        // Removes every child from index 1 onward and keeps the first, the top-artists row; with 5
        // children, 4 are removed. This relies on that first child always being present.
        binding.contentContainer.removeViews(1, binding.contentContainer.getChildCount() - 1);
        // Sections are added in the map's iteration order, so the letter order comes from the map
        // the ViewModel supplies.
        for (Map.Entry<String, List<Artist>> entry : artistsByLetter.entrySet()) {
            String key = entry.getKey();
            List<Artist> value = entry.getValue();
            addSectionTitle(key);
            addArtistSection(value);
        }
        binding.azTitle.setVisibility(View.VISIBLE);
        showContent();
        // Top artists are read directly from the ViewModel on each rebuild rather than observed.
        setArtists(viewModel.getTopArtists());
    }

    private void onArtistClicked(Artist artist) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        WizardActivityApp activity = (WizardActivityApp) getActivity();
        activity.openArtistDetail(artist);
    }

    private void onArtistSelected(Artist artist) {
        WizardActivityApp activity = (WizardActivityApp) getActivity();
        activity.openArtistDetail(artist);
    }

    private void toggleLetterBar() {
        // Flips between VISIBLE and GONE; a bar that is INVISIBLE also becomes VISIBLE.
        binding.alphabetRecyclerView.setVisibility(binding.alphabetRecyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void onLetterBarClicked(View clickedView) {
        // Posted to the main-thread handler so the toggle runs after the click dispatch ends.
        handler.post(new Runnable() {
            @Override
            public final void run() {
                toggleLetterBar();
            }
        });
    }

    private void setArtists(List<Artist> artists) {
        // Replaces the contents of the horizontal top-artists row.
        artistAdapter.setArtists(artists);
    }
}
