/*
 * Loads either the list of playlists or one playlist's detail, each into its own LiveData. The
 * list load can trim the server's list to a leading count before publishing it. Failures publish
 * nothing and keep earlier values.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.Playlist;
import com.ralmevex.gt.model.PlaylistDetailResponse;
import com.ralmevex.gt.model.PlaylistsResponse;

import app.api.PlaylistApi;
import app.callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class PlaylistsViewModel extends ViewModel {

    /**
     * No initial value, so it is null until the first successful list load.
     */
    private MutableLiveData<List<Playlist>> playlists = new MutableLiveData<>();

    private MutableLiveData<Playlist> playlist = new MutableLiveData<>();

    public PlaylistsViewModel() {
    }

    public void loadPlaylists(Integer limit) {
        PlaylistApi.fetchPlaylists(new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final PlaylistsResponse playlistsResponse = (PlaylistsResponse) response;

                List<Playlist> lists = playlistsResponse.getMessage();
                // A null limit publishes the whole list unchanged.
                if(limit != null) {
                    // Worked example: a limit of 3 with 5 playlists keeps the first 3, and a limit
                    // of 3 with 2 playlists keeps both. A limit of 0 or below yields an empty
                    // list.
                    final List<Playlist> limited = new ArrayList<>();

                    // take at most `limit` playlists
                    for(int i = 0; i < limit && i < lists.size(); ++i) {
                        limited.add(lists.get(i));
                    }
                    // The trimmed copy is a new list, so the response's own list is not modified.
                    lists = limited;
                }

                playlists.setValue(lists);
            }

            @Override
            public <T> void onFailure(T response) {
            }
        });
    }

    public void loadPlaylist(String playlistId) {
        PlaylistApi.fetchPlaylist(playlistId, new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final PlaylistDetailResponse playlistDetailResponse = (PlaylistDetailResponse) response;
                // Publishes the message part of the detail response, not the wrapper.
                playlist.setValue(playlistDetailResponse.getMessage());
            }

            @Override
            public <T> void onFailure(T response) {
            }
        });
    }

    public MutableLiveData<Playlist> getPlaylist() {
        return playlist;
    }

    /**
     * Read-only to observers, so only the load methods change the list.
     */
    public LiveData<List<Playlist>> getPlaylists() {
        return playlists;
    }

}
