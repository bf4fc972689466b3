/*
 * Both load methods give SongApi a callback from publishSongs, which writes the song list of a
 * successful answer into the one LiveData that screens observe through getSongs.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.song.Song;
import com.ralmevex.gt.model.song.SongResponse;

import app.api.SongApi;
import app.callback.ApiCallback;

import java.util.List;

/**
 * One observable song list: all songs, or the songs of one artist. Each load publishes a new list;
 * a failed request, or an answer without a body, publishes nothing.
 */
public class SongListViewModel extends ViewModel {

    private final MutableLiveData<List<Song>> songs = new MutableLiveData<>();

    public void loadSongs() {
        SongApi.fetchSongList(publishSongs());
    }

    /**
     * artistName as ImageUrls.normalizeName gives it.
     */
    public void loadSongs(String artistName) {
        SongApi.fetchSong(artistName, publishSongs());
    }

    public MutableLiveData<List<Song>> getSongs() {
        return songs;
    }

    /**
     * Each request gets a new callback, which casts the answer to SongResponse, so SongApi must
     * deliver that type. Each published list replaces the last one, so when loads overlap, the
     * answer that arrives last is the one shown.
     */
    private ApiCallback publishSongs() {
        return new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final SongResponse songResponse = (SongResponse) response;
                if (songResponse != null && songResponse.getMessage() != null) {
                    songs.setValue(songResponse.getMessage());
                }
            }
        };
    }
}
