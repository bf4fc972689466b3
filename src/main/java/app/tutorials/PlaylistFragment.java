/*
 * Shows a playlist's tutorials. The Playlist object arrives serialized under PLAYLIST_SLUG, and
 * its title and thumbnail are shown at once. Its slug is handed to a PlaylistsViewModel, whose
 * LiveData later delivers the loaded playlist with its sections to the TutorialSectionAdapter.
 * Taps read each tutorial's free flag and pass the id and access level to the hosting
 * WizardActivityApp.
 */
package app.tutorials;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.access.AccessLevel;
import app.adapters.TutorialSectionAdapter;
import app.ui.binding.TutorialsFragmentBinding;
import app.viewmodel.PlaylistsViewModel;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Playlist;
import com.ralmevex.gt.model.SectionTutorial;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;
import com.squareup.picasso.Picasso;

/**
 * One collection on a phone: the playlist handed over as "PLAYLIST_SLUG" is loaded by its slug and
 * its tutorials are listed. A tap opens the preview as free or not free, as the playlist says.
 */
public class PlaylistFragment extends Fragment {

    private TutorialsFragmentBinding binding;
    private TutorialSectionAdapter tutorialAdapter;

    /**
     * Runs on each delivery of the loaded playlist. The sections replace the adapter's content,
     * and the spinner shown in onCreateView is hidden.
     */
    private void showTutorials(Playlist loaded) {
        tutorialAdapter.setSections(loaded.getPlaylistTutorials());
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    private void onBackClicked(View view) {
        ((WizardActivityApp) requireActivity()).handleBack();
    }

    private void onTutorialClicked(SectionTutorial tutorial) {
        // A missing free flag counts as not free.
        AccessLevel access = Boolean.TRUE.equals(tutorial.getTutorialIsFree()) ? AccessLevel.FREE : AccessLevel.NOT_FREE;
        ((WizardActivityApp) requireActivity()).setPreviewTutorial(tutorial.getTutorialId(), access);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TutorialsFragmentBinding.inflate(inflater, container, false);
        Playlist playlist = (Playlist) requireArguments().getSerializable("PLAYLIST_SLUG");
        // The screen heading is the third entry (index 2) of browse_section_titles. The playlist's
        // own title goes to titleView instead.
        binding.title.setText(getResources().getStringArray(R.array.browse_section_titles)[2]);
        binding.titleView.setText(playlist.getPlaylistTitle());
        Picasso.get().load(playlist.getThumbnail()).into(binding.imageView);
        binding.back.setOnClickListener(this::onBackClicked);

        tutorialAdapter = new TutorialSectionAdapter(requireContext(), this::onTutorialClicked);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(tutorialAdapter);
        binding.progressBar.setVisibility(View.VISIBLE);

        // Scoped to this screen, so the dashboard's and the library's playlists stay as they are.
        PlaylistsViewModel playlistsViewModel = new ViewModelProvider(this).get(PlaylistsViewModel.class);
        playlistsViewModel.getPlaylist().observe(getViewLifecycleOwner(), this::showTutorials);
        // Called on every view creation, so a recreated view asks for the playlist again as well
        // as receiving the value the LiveData already holds.
        playlistsViewModel.loadPlaylist(playlist.getPlaylistSlug());
        return binding.getRoot();
    }
}
