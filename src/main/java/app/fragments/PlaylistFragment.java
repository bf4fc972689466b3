/*
 * Master-detail screen that lists playlists and, for the chosen playlist, its tutorials.
 * onCreateView gets the activity-scoped PlaylistsViewModel and observes its playlists and
 * single-playlist data. It then builds both adapters and calls loadPlaylists, which shows the
 * screen spinner. The playlists result is posted through the handler to setPlaylists, which fills
 * the grid and reveals the content. Picking a playlist shows the detail spinner and asks the
 * ViewModel to load it, and showTutorials fills the tutorials when it arrives. On phones the menu
 * and detail panels replace each other and back swaps them; on tablets back goes to the activity.
 */
package app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.access.AccessLevel;
import app.adapters.PlaylistAdapter;
import app.adapters.SectionTutorialAdapter;

import app.helper.OrientationHelper;
import app.ui.binding.CollectionsFragmentBinding;
import app.viewmodel.PlaylistsViewModel;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Playlist;
import com.ralmevex.gt.model.SectionTutorial;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.util.ArrayList;
import java.util.List;

public class PlaylistFragment extends Fragment {

    private CollectionsFragmentBinding binding;
    private PlaylistAdapter playlistAdapter;
    private SectionTutorialAdapter tutorialAdapter;
    private PlaylistsViewModel playlistViewModel;
    /**
     * Starts empty and is handed to the adapter in onCreateView; setPlaylists later replaces this
     * reference.
     */
    private List<Playlist> playlists = new ArrayList<>();
    /**
     * Main-thread handler used to post playlist results before they touch the views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private void setPlaylists(List playlists) {
        this.playlists = playlists;
        playlistAdapter.setPlaylists(playlists);
        // Hides the spinner that loadPlaylists showed.
        showPlaylistList();
    }

    private void showTutorials(Playlist playlist) {
        // Replaces the detail list with the loaded playlist's tutorials and hides the detail
        // spinner that onPlaylistSelected showed.
        tutorialAdapter.setSections(playlist.getPlaylistTutorials());
        binding.contentLoadProgressBar.setVisibility(View.GONE);
    }

    private void onPlaylistSelected(Playlist playlist) {
        // This spinner stays visible until the playlist observer calls showTutorials.
        binding.contentLoadProgressBar.setVisibility(View.VISIBLE);
        playlistViewModel.loadPlaylist(playlist.getPlaylistSlug());
        // On phones the menu is hidden and the detail panel is shown in its place with its header
        // hidden; tablets leave the panels as they are.
        if (!OrientationHelper.isTablet()) {
            binding.menuContentContainer.findViewById(R.id.cl_header_container).setVisibility(View.GONE);
            binding.menuContainer.setVisibility(View.GONE);
            binding.menuContentContainer.setVisibility(View.VISIBLE);
        }
    }


    private void onBackClicked(View clickedView) {
        // On phones this swaps back to the menu; on tablets it hands off to the activity's back
        // handling.
        if (!OrientationHelper.isTablet()) {
            binding.menuContainer.setVisibility(View.VISIBLE);
            binding.menuContentContainer.setVisibility(View.GONE);
        } else {
            getActivity().onBackPressed();
        }
    }

    private void loadPlaylists() {
        binding.screenProgressBar.setVisibility(View.VISIBLE);
        // The result arrives through the getPlaylists() observer, which leads to setPlaylists and
        // hides this spinner.
        playlistViewModel.loadPlaylists(null);
    }

    private void showPlaylistList() {
        binding.outerContentContainer.setVisibility(View.VISIBLE);
        binding.screenProgressBar.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CollectionsFragmentBinding.inflate(inflater, container, false);
        playlistViewModel = new ViewModelProvider(requireActivity())
                .get(PlaylistsViewModel.class);
        // Both observers are registered before loadPlaylists runs further down.
        playlistViewModel.getPlaylists().observe(getViewLifecycleOwner(), list -> onPlaylistsLoaded(list));
        playlistViewModel.getPlaylist().observe(getViewLifecycleOwner(), playlist -> showTutorials(playlist));
        // The adapter starts with the still-empty playlists field.
        playlistAdapter = new PlaylistAdapter(getActivity(), playlists, playlist -> onPlaylistSelected(playlist));
        tutorialAdapter = new SectionTutorialAdapter(getActivity(), tutorial -> onTutorialClicked(tutorial));
        binding.collectionDetailContainer.recyclerView.setAdapter(tutorialAdapter);
        binding.collectionDetailContainer.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.playlistRecyclerView.setAdapter(playlistAdapter);
        // One column on tablets, three on phones.
        if (OrientationHelper.isTablet()) {
            binding.playlistRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        } else {
            binding.playlistRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        }
        View backButton = binding.collectionDetailContainer.back;
        // The listener is set only when the binding has a back view.
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    onBackClicked(clickedView);
                }
            });
        }
        loadPlaylists();
        return binding.getRoot();
    }

    private void onPlaylistsLoaded(List list) {
        // Posts to the main-thread handler so setPlaylists runs after the current LiveData
        // dispatch.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                setPlaylists(list);
            }
        });
    }

    private void onTutorialClicked(SectionTutorial tutorial) {
        WizardActivityApp activity = (WizardActivityApp) getActivity();
        // The access level comes from the tutorial's free flag; a null flag would throw
        // NullPointerException on booleanValue().
        activity.setPreviewTutorial(tutorial.getTutorialId(), tutorial.getTutorialIsFree().booleanValue() ? AccessLevel.FREE : AccessLevel.NOT_FREE);
    }

    public boolean isPanelVisible() {
        // On phones the panel counts as visible only while the menu is shown; on tablets this
        // always returns true.
        if (!OrientationHelper.isTablet()) {
            return binding.menuContainer.getVisibility() == View.VISIBLE;
        }
        return true;
    }

    public void showPlaylistPanel() {
        // Shows the menu and hides the details on every device type, including tablets.
        binding.menuContainer.setVisibility(View.VISIBLE);
        binding.menuContentContainer.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
