/*
 * Fills the artist screen from the Artist in its arguments, setting the text fields directly and
 * loading the banner with Picasso. The song list comes from a SongListViewModel owned by this
 * fragment, whose LiveData refills a SongAdapter that starts empty. A tap goes to openSong, which
 * asks the host WizardActivityApp to preview that song's tutorial.
 */
package artist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.access.AccessLevel;
import app.adapters.SongAdapter;
import app.helper.ImageUrls;
import app.ui.binding.FragmentArtistDetailBinding;
import app.viewmodel.ArtistsViewModel;
import app.viewmodel.SongListViewModel;

import com.ralmevex.gt.model.artist.Artist;
import com.ralmevex.gt.model.song.Song;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One artist (argument "KEY_ARTIST"): banner, styles, image copyright and the artist's songs. A
 * song tap opens its tutorial's preview.
 */
public class ArtistDetailFragment extends Fragment {

    private FragmentArtistDetailBinding binding;

    /**
     * The host must be a WizardActivityApp; the tutorial ID is passed in its string form, together
     * with AccessLevel.FREE_UNKNOWN.
     */
    private void openSong(Song song) {
        ((WizardActivityApp) requireActivity()).setPreviewTutorial(song.getTutorialId().toString(), AccessLevel.FREE_UNKNOWN);
    }

    private void onBackClicked(View view) {
        ((WizardActivityApp) requireActivity()).popBackStackToPrevious();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentArtistDetailBinding.inflate(inflater, container, false);
        // The "KEY_ARTIST" argument must hold an Artist; if the key is absent, artist is null and
        // the next line throws.
        Artist artist = (Artist) requireArguments().getSerializable("KEY_ARTIST");
        binding.artistName.setText(artist.getArtistName());
        binding.artistStyle.setText(artist.getArtistStyles());
        binding.copyright.setText(artist.getImageCopyright());
        Picasso.get().load(ImageUrls.bannerUrl(artist.getArtistSlug())).into(binding.imageView);
        binding.back.setOnClickListener(this::onBackClicked);

        // This model is scoped to the activity, so the artist slugs come from the same
        // ArtistsViewModel the activity's other screens use.
        ArtistsViewModel artistsViewModel = new ViewModelProvider(requireActivity()).get(ArtistsViewModel.class);
        SongAdapter songAdapter = new SongAdapter(requireActivity(), new ArrayList<>(), artistsViewModel.getArtistSlugs(), this::openSong);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(songAdapter);

        // Scoped to this screen: the main screen's shared model holds the previewed artist's songs.
        SongListViewModel songsViewModel = new ViewModelProvider(this).get(SongListViewModel.class);
        // Tied to the view lifecycle, so this observer is removed when the view is destroyed and a
        // late answer never reaches a discarded adapter.
        songsViewModel.getSongs().observe(getViewLifecycleOwner(), songAdapter::setSongs);
        // loadSongs expects the name in the form ImageUrls.normalizeName produces, so the name is
        // passed through it first.
        songsViewModel.loadSongs(ImageUrls.normalizeName(artist.getArtistName()));
        return binding.getRoot();
    }
}
