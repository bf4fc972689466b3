/*
 * Builds the visible song list from saved preferences in three steps: select songs by section or
 * style, drop those not matching the difficulty filter, then sort them by the chosen order.
 * Filters and the sort order are stored in SearchSongPrefs as JSON arrays, which Gson parses into
 * sets; an empty preference falls back to a one-element default. onResume asks SongsViewModel to
 * load songs and tutorial songs and shows the spinner. refreshSongs runs when getAllLoadedData
 * emits true, or at once if everything is already loaded. Tapping a song opens its tutorial
 * preview, and two public methods let the host mark tutorials completed and scroll to them.
 */
package app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.access.AccessLevel;
import app.adapters.SongAdapter;

import app.prefs.SearchSongPrefs;
import app.ui.binding.FragmentSongsBinding;
import app.viewmodel.ArtistsViewModel;
import app.viewmodel.SongsViewModel;

import com.google.gson.Gson;
import com.ralmevex.gt.R;
import com.ralmevex.gt.model.song.Song;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SongListFragment extends Fragment {
    private ArtistsViewModel artistsViewModel;
    private SongsViewModel songViewModel;
    private SongAdapter songAdapter;
    private FragmentSongsBinding binding;
    /**
     * Parses the yyyy-MM-dd publish dates for the date comparator; this one instance is reused
     * across every comparison.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Orders oldest first; sortSongs reverses it to get newest first.
     */
    private Comparator<Song> dateComparator = new Comparator<Song>() {
        @Override
        public int compare(Song first, Song second) {
            return compareByDate(first, second);
        }
    };

    /**
     * Ascending by popularity; sortSongs reverses it so the most popular songs come first.
     */
    private Comparator<Song> popularityComparator = Comparator.comparing(SongListFragment::getPopularity);
    private Comparator<Song> progressComparator = Comparator.comparing(SongListFragment::getProgress);

    private String joinValues(List<String> list) {
        // Serialises a list as a JSON array, the same form that parseStringSet reads back; a
        // one-element list becomes a one-element array.
        return new Gson().toJson(list);
    }

    private void filterByDifficulty(List<Song> list) {
        // Every song is kept when the set is null or empty, or holds the lower-cased "all" string.
        // Otherwise songs whose lower-cased difficulty is not in the set are removed; for example,
        // the set {"easy","hard"} keeps a song marked "Easy" and drops one marked "Medium".
        Set<String> difficulties = parseStringSet(getDifficultyFilter());
        if (difficulties == null || difficulties.isEmpty()
                || difficulties.contains(getString(R.string.all).toLowerCase())) {
            return;
        }
        // An explicit iterator lets songs be removed from the list while scanning it.
        Iterator<Song> it = list.iterator();
        while (it.hasNext()) {
            if (!difficulties.contains(it.next().getDiff().toLowerCase())) {
                it.remove();
            }
        }
    }

    private void addSongsForSection(List<Song> songs) {
        Set<String> sections = parseStringSet(getSectionFilter());
        // A null set, like an empty one, selects every song.
        if (sections != null) {
            if (sections.isEmpty()) {
                songs.addAll(songViewModel.getAllSongs());
            } else {
                List<Song> allSongs = new ArrayList<>();
                // The master-list entry wins over every other entry and selects all songs.
                if (sections.contains(getString(R.string.master_list).toLowerCase())) {
                    songs.addAll(songViewModel.getAllSongs());
                } else if (sections.contains(getString(R.string.top_hits).toLowerCase())) {
                    if (sections.size() == 1) {
                        songs.addAll(songViewModel.getTutorialSongs());
                        return;
                    }
                    allSongs.addAll(songViewModel.getAllSongs());
                    for (Song song : allSongs) {
                        if (sections.contains(song.getSongStyle().toLowerCase())) {
                            songs.add(song);
                        }
                    }
                } else {
                    // Any other set draws from getSongs() rather than getAllSongs(). A song is
                    // added once if the beginner entry is present and the song is a beginner song,
                    // or if its style matches; the else-if prevents double adds.
                    allSongs.addAll(songViewModel.getSongs());
                    for (Song song : allSongs) {
                        if (sections.contains(getString(R.string.beginner_songs).toLowerCase())
                                && song.isBeginner()) {
                            songs.add(song);
                        } else if (sections.contains(song.getSongStyle().toLowerCase())) {
                            songs.add(song);
                        }
                    }
                }
            }
        } else {
            songs.addAll(songViewModel.getAllSongs());
        }
    }

    private int compareByDate(Song first, Song second) {
        // A date not in the expected form counts as the oldest.
        Date firstDate = new Date(0);
        Date secondDate = new Date(0);
        try {
            // A failed parse is logged and leaves the epoch default, so sorting carries on.
            firstDate = dateFormat.parse(first.getPubD());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            secondDate = dateFormat.parse(second.getPubD());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Ascending: the earlier date comes first.
        return firstDate.compareTo(secondDate);
    }

    private void onDataReady(Boolean ready) {
        // Only true emissions rebuild the list; false ones are ignored.
        if (ready.booleanValue()) {
            refreshSongs();
        }
    }

    private String getDifficultyFilter() {
        // An empty preference becomes a JSON array holding the lower-cased "all" string, so
        // filterByDifficulty keeps every song.
        String songFilter = SearchSongPrefs.getSongFilterDifficulty();
        if (TextUtils.isEmpty(songFilter)) {
            List<String> defaults = new ArrayList<>();
            defaults.add(getString(R.string.all).toLowerCase());
            songFilter = joinValues(defaults);
        }
        return songFilter;
    }

    private String getSectionFilter() {
        // An empty preference means top hits, which addSongsForSection turns into the tutorial
        // songs only.
        String songFilter = SearchSongPrefs.getSongFilterStyle();
        if (TextUtils.isEmpty(songFilter)) {
            List<String> defaults = new ArrayList<>();
            defaults.add(getString(R.string.top_hits).toLowerCase());
            songFilter = joinValues(defaults);
        }
        return songFilter;
    }

    private String getSortOrder() {
        // An empty preference means popularity order, most popular first.
        String songSort = SearchSongPrefs.getSongSort();
        if (TextUtils.isEmpty(songSort)) {
            List<String> defaults = new ArrayList<>();
            defaults.add(getString(R.string.popularity).toLowerCase());
            songSort = joinValues(defaults);
        }
        return songSort;
    }

    private void sortSongs(List<Song> list) {
        Set<String> sortOrder = parseStringSet(getSortOrder());
        if (sortOrder == null || sortOrder.isEmpty()) {
            return;
        }
        // The first match wins, checked in this order: newest, popularity, artist, less progress,
        // most progress, title or A-to-Z, then Z-to-A. A set matching none of these falls back to
        // newest first. For example, a set holding both the artist and newest strings sorts newest
        // first, because newest is checked first.
        Collections.sort(list, sortOrder.contains(getString(R.string.newest).toLowerCase()) ? this.dateComparator.reversed() : sortOrder.contains(getString(R.string.popularity).toLowerCase()) ? this.popularityComparator.reversed() : sortOrder.contains(getString(R.string.artist).toLowerCase()) ? artistComparator() : sortOrder.contains(getString(R.string.less_progress).toLowerCase()) ? this.progressComparator : sortOrder.contains(getString(R.string.most_progress).toLowerCase()) ? this.progressComparator.reversed() : (sortOrder.contains(getString(R.string.title).toLowerCase()) || sortOrder.contains(getString(R.string.aToz).toLowerCase())) ? songNameComparator() : sortOrder.contains(getString(R.string.zToa).toLowerCase()) ? songNameComparator().reversed() : this.dateComparator.reversed());
    }

    private void refreshSongs() {
        // A fresh list on each refresh: filterByDifficulty and sortSongs both work on it in place
        // before the adapter receives it, and the spinner is hidden last.
        ArrayList<Song> songs = new ArrayList<>();
        addSongsForSection(songs);
        filterByDifficulty(songs);
        sortSongs(songs);
        songAdapter.setSongs(songs);
        binding.progressBar.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSongsBinding.inflate(inflater, container, false);
        // Both ViewModels are scoped to the activity and shared with its other fragments.
        artistsViewModel = new ViewModelProvider(requireActivity()).get(ArtistsViewModel.class);
        songViewModel = new ViewModelProvider(requireActivity()).get(SongsViewModel.class);
        // The adapter starts empty and is given the artist slugs from the artists ViewModel.
        songAdapter = new SongAdapter(getActivity(), new ArrayList<Song>(), artistsViewModel.getArtistSlugs(), song -> openSong(song));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(songAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads are requested on every resume, and the spinner stays up until refreshSongs hides
        // it.
        songViewModel.loadSongs();
        songViewModel.loadTutorialSongs(artistsViewModel.getArtistSlugs());
        binding.progressBar.setVisibility(View.VISIBLE);
        // When everything is already loaded, the list is cleared and rebuilt right away from the
        // current data and the current preferences.
        if (songViewModel.isAllLoaded()) {
            songAdapter.clearSongs();
            refreshSongs();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle; each true emission rebuilds the list through onDataReady.
        songViewModel.getAllLoadedData().observe(getViewLifecycleOwner(), ready -> onDataReady(ready));
    }

    private Set<String> parseStringSet(String songFilter) {
        // Parses a JSON array into a Set, so duplicate entries collapse into one.
        return new Gson().fromJson(songFilter, Set.class);
    }

    private static Integer getPopularity(Song song) {
        // Boxes the popularity value so Comparator.comparing can use it.
        return new Integer(song.getPop());
    }

    private static Integer getProgress(Song song) {
        return new Integer(song.getProgressPercent());
    }


    private void openSong(Song song) {
        WizardActivityApp activity = (WizardActivityApp) getActivity();
        // The tutorial id is passed as a string with an unknown access level.
        activity.setPreviewTutorial(song.getTutorialId().toString(), AccessLevel.FREE_UNKNOWN);
    }

    private static int compareByArtist(Song first, Song second) {
        // Uses plain String.compareTo, which is case-sensitive, so "Zed" sorts before "abc".
        return first.getArtistName().compareTo(second.getArtistName());
    }

    private static int compareBySongName(Song first, Song second) {
        return first.getSongName().compareTo(second.getSongName());
    }

    private Comparator<Song> artistComparator() {
        return (first, second) -> compareByArtist(first, second);
    }

    private Comparator<Song> songNameComparator() {
        return (first, second) -> compareBySongName(first, second);
    }

    public void onTutorialCompleted(int tutorialId){
        songAdapter.markTutorialCompleted(tutorialId);
    }

    /**
     * Scrolls the list to the song of the tutorial with this id.
     */
    public void scrollToTutorial(int tutorialId) {
        // A negative position means the adapter has no such tutorial, and the scroll is left
        // unchanged.
        int position = songAdapter.positionOf(tutorialId);
        if (position >= 0) {
            binding.recyclerView.scrollToPosition(position);
        }
    }
}
