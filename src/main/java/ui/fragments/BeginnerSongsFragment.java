/*
 * Shows only the beginner songs from the song list shared with the hosting activity. onCreateView
 * takes both view models from the activity scope, observes the song LiveData and asks for a load.
 * Each delivery is filtered, handed to the adapter, and the progress bar is swapped for the list.
 * Song taps and the back button call into WizardActivityApp through a cast, so the fragment must
 * be hosted by that activity.
 */
package ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SongAdapter;
import app.access.AccessLevel;

import com.ralmevex.gt.model.song.Song;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import app.ui.binding.FragmentSongsMadeEasyBinding;

import java.util.ArrayList;
import java.util.List;

import app.helper.Callback;
import app.helper.StatusBarHelper;

import app.viewmodel.ArtistsViewModel;
import app.viewmodel.SongListViewModel;

/**
 * Lists only songs flagged as beginner, taken from the activity-shared SongListViewModel. Tapping a
 * song opens its tutorial preview.
 */
public class BeginnerSongsFragment extends Fragment implements Callback {

    private FragmentSongsMadeEasyBinding binding;
    private SongAdapter songAdapter;
    private ArtistsViewModel artistsViewModel;
    private SongListViewModel songsViewModel;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Called after every delivery, so a later reload keeps the list visible and the spinner
     * hidden.
     */
    private void showList() {
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new list rather than filtering in place, so the observed list is left as it is. If
     * no song is a beginner song, the adapter gets an empty list but the spinner still hides.
     * Example: five songs of which the second and fourth are beginner songs give an adapter list
     * of those two, in their original order.
     */
    private void onSongsLoaded(List<Song> allSongs) {
        final List<Song> songs = new ArrayList<>();
        for (final Song s : allSongs) {
            if(s.isBeginner()) {
                songs.add(s);
            }
        }
        songAdapter.setSongs(songs);
        showList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSongsMadeEasyBinding.inflate(inflater, container, false);

        // Activity scope means these view models are shared with other fragments of the same
        // activity and outlive this fragment's view.
        artistsViewModel = new ViewModelProvider(requireActivity()).get(ArtistsViewModel.class);

        songsViewModel = new ViewModelProvider(requireActivity()).get(SongListViewModel.class);
        // Tied to the view lifecycle, so deliveries stop once the view is destroyed and
        // onSongsLoaded never touches a dead binding.
        songsViewModel.getSongs().observe(getViewLifecycleOwner(), (songs) -> BeginnerSongsFragment.this.onSongsLoaded(songs));

        // The adapter starts empty and is filled only through the observer. The artist slugs are
        // read once, at view creation.
        songAdapter = new SongAdapter(requireActivity(), new ArrayList<>(), artistsViewModel.getArtistSlugs(), BeginnerSongsFragment.this::openSong);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(songAdapter);

        //Handle Buttons
        binding.backButton.setOnClickListener(BeginnerSongsFragment.this::openWizard);

        // A load is requested on every view creation. LiveData delivers only once the view is
        // started, which is after songAdapter has been assigned above.
        songsViewModel.loadSongs();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, because another screen may have changed the activity's system
        // UI in the meantime.
        StatusBarHelper.resetSystemUi(requireActivity());
    }

    //Open selected song from song list
    private void openSong(Song song) {
        ((WizardActivityApp) requireActivity()).setPreviewTutorial(song.getTutorialId().toString(), AccessLevel.FREE_UNKNOWN);
    }

    /**
     * Back-button handler. It pops to the previous wizard screen, the same step onDone takes.
     */
    private void openWizard(View v) {
        ((WizardActivityApp) requireActivity()).popBackStackToPrevious();
    }

    @Override
    public void onDone() {
        //Return to the Wizard
        ((WizardActivityApp) requireActivity()).popBackStackToPrevious();
    }

}
