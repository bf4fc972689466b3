/*
 * Gathers songs from two requests: a plain song list, and a list built from the first tutorial
 * group, with per-song progress fetched afterwards. Each load appends into a list that already
 * exists and sets a flag. A load is skipped once its flag is set. Whichever load finishes second
 * sets allLoaded to true. getAllSongs merges both lists by tutorial id, and a tutorial-built song
 * replaces a plain one with the same id.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.progress.ProgressInfoResponse;
import com.ralmevex.gt.model.progress.ProgressInfoTutorial;
import com.ralmevex.gt.model.song.Song;
import com.ralmevex.gt.model.song.SongResponse;
import com.ralmevex.gt.model.song.SongTutorial;
import com.ralmevex.gt.model.song.SongTutorialResponse;

import app.api.ProgressApi;
import app.api.SongApi;
import app.callback.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SongsViewModel extends ViewModel {

    /**
     * Both lists start empty and are only appended to in place. Their observers are therefore not
     * notified by the loads, which signal completion through allLoaded only.
     */
    private MutableLiveData<List<Song>> songs = new MutableLiveData<>(new ArrayList<>());
    private MutableLiveData<List<Song>> tutorialSongs = new MutableLiveData<>(new ArrayList<>());
    /**
     * Becomes true only when both completion flags are set.
     */
    private MutableLiveData<Boolean> allLoaded = new MutableLiveData<>(false);
    /**
     * Once set, these flags are never cleared, so each source loads successfully at most once per
     * view model.
     */
    private AtomicBoolean songsLoaded = new AtomicBoolean(false);
    private AtomicBoolean tutorialsLoaded = new AtomicBoolean(false);

    public List<Song> getAllSongs() {
        final List<Song> listSongs = songs.getValue();
        final List<Song> songsOfTutorials = tutorialSongs.getValue();
        // Keyed by tutorial id, so at most one song survives per id.
        Map<Integer, Song> allSongsMap = new HashMap<>();

        for(Song s : listSongs) {
            allSongsMap.put(s.getTutorialId(), s);
        }

        // Runs after the plain songs, so a tutorial song overwrites one with the same id. Example:
        // plain song id 7 "A" and tutorial song id 7 "B" leave only "B". The values come out in
        // HashMap order.
        for(Song s : songsOfTutorials) {
            allSongsMap.put(s.getTutorialId(), s);
        }

        return new ArrayList<>(allSongsMap.values());
    }

    public List<Song> getTutorialSongs() {
        final List<Song> copy = new ArrayList<>();
        // Returns a new list so callers cannot change the stored one, though the Song objects
        // themselves are shared.
        copy.addAll(tutorialSongs.getValue());
        return copy;
    }

    public List<Song> getSongs() {
        final List<Song> copy = new ArrayList<>();
        copy.addAll(songs.getValue());
        return copy;
    }

    public void loadTutorialSongs(final Map<String, String> artistSlugs) {
        // A load that already finished returns early. A request still in flight is caught by the
        // same check inside the callback.
        if(tutorialsLoaded.get()) {
            return;
        }

        SongApi.fetchSongTutorials(new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                // A second request sent before the first answered adds nothing again.
                if(tutorialsLoaded.get()) {
                    return;
                }
                final SongTutorialResponse songTutorialResponse = (SongTutorialResponse) response;
                // Only the first tutorial group is used. An empty group list throws
                // IndexOutOfBoundsException here.
                final List<SongTutorial> tutorials = songTutorialResponse.getTutorial_groups().get(0).getTutorials();
                final List<Song> tutorialSongs = new ArrayList<>();

                for(final SongTutorial tutorial : tutorials) {
                    // A non-numeric difficulty throws NumberFormatException. A number outside 1 to
                    // 5 leaves difficultyStr null.
                    int difficulty = Integer.parseInt(tutorial.getTutorial_difficulty());
                    String difficultyStr = null;

                    if(difficulty == 1) {
                        difficultyStr = "Absolute Beginner";
                    } else if(difficulty == 2) {
                        difficultyStr = "Beginner";
                    } else if(difficulty == 3) {
                        difficultyStr = "Easy";
                    } else if(difficulty == 4) {
                        difficultyStr = "Intermediate";
                    } else if(difficulty == 5) {
                        difficultyStr = "Advanced";
                    }

                    // The slug comes from the name-to-slug map passed in, and it is null when the
                    // artist name is missing from that map.
                    tutorialSongs.add(new Song(
                        tutorial.getTutorial_id(),
                        tutorial.getTutorial_title(),
                        tutorial.getTutorial_artist(),
                        artistSlugs.get(tutorial.getTutorial_artist()),
                        tutorial.getTutorial_style(),
                        tutorial.getPublishDate(),
                        difficultyStr,
                        tutorial.getInstructor_name(),
                        tutorial.getPopularity_count(),
                        false,
                        0,
                        tutorial.getProgressPhrase(),
                        null));
                }

                // One progress request is sent per tutorial song. Each answer writes its percent
                // into the Song object it was sent for.
                for(final Song song : tutorialSongs) {
                    ApiCallback progressCallback = new ApiCallback() {
                        @Override
                        public <T> void onSuccess(T response) {
                            // Unchecked cast: the generic argument is not verified at runtime.
                            final ProgressInfoResponse<ProgressInfoTutorial> progress = (ProgressInfoResponse<ProgressInfoTutorial>) response;
                            final ProgressInfoTutorial tutorial = progress.getMessage();
                            // Mutates a Song that may already sit in the published list, and does
                            // not trigger any LiveData notification.
                            song.setProgressPercent(tutorial.getBar_width());
                        }

                        @Override
                        public <T> void onFailure(T response) {
                        }
                    };

                    ProgressApi.fetchProgressInfo(Integer.toString(song.getTutorialId()), progressCallback);
                }

                // Appends into the existing list in place, after the progress requests were sent,
                // so progress answers may arrive before or after this.
                SongsViewModel.this.tutorialSongs.getValue().addAll(tutorialSongs);
                tutorialsLoaded.set(true);
                // Example: if songs finished first, songsLoaded is already true, so this call
                // completes allLoaded. Otherwise loadSongs does it later.
                if(songsLoaded.get()) {
                    allLoaded.setValue(true);
                }
            }

            @Override
            public <T> void onFailure(T response) {
            }
        });
    }

    public void loadSongs() {
        if(songsLoaded.get()) {
            return;
        }

        SongApi.fetchSongList(new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                // A second request sent before the first answered adds nothing again.
                if(songsLoaded.get()) {
                    return;
                }
                SongResponse songResponses = (SongResponse) response;

                // Appends the response's songs to the list held by the LiveData, without calling
                // setValue.
                songs.getValue().addAll(songResponses.getMessage());
                songsLoaded.set(true);
                // Mirrors the check in loadTutorialSongs, so the second load to finish is the one
                // that sets allLoaded.
                if(tutorialsLoaded.get()) {
                    allLoaded.setValue(true);
                }
            }

            @Override
            public <T> void onFailure(T response) {
            }
        });
    }

    public MutableLiveData<Boolean> getAllLoadedData() {
        return allLoaded;
    }

    public boolean isAllLoaded() {
        // Unboxes the Boolean; the initial value of false keeps it non-null.
        return allLoaded.getValue();
    }

}
