/*
 * Holds three home-screen lists that callers set and read; this class does no loading. Each setter
 * stores the caller's list reference directly, so later changes to that list show through the
 * getters.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.Playlist;
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.model.dashboard.RecentLesson;

import java.util.ArrayList;
import java.util.List;

public class HomeListsViewModel extends ViewModel {

    /**
     * All three lists start empty, so the getters return null only after a setter was given null.
     */
    private List<Tutorial> tutorials = new ArrayList<>();

    private List<RecentLesson> recentLessons = new ArrayList<>();

    private List<Playlist> playlists = new ArrayList<>();

    public HomeListsViewModel() {
    }

    public List<Tutorial> getTutorials() {
        return this.tutorials;
    }

    public List<Playlist> getPlaylists() {
        return this.playlists;
    }

    public List<RecentLesson> getRecentLessons() {
        return recentLessons;
    }

    /**
     * Replaces the reference; the old list is not cleared.
     */
    public void setTutorials(final List<Tutorial> tutorials) {
        this.tutorials = tutorials;
    }

    public void setPlaylists(final List<Playlist> playlists) {
        this.playlists = playlists;
    }

    public void setRecentLessons(final List<RecentLesson> recentLessons) {
        this.recentLessons = recentLessons;
    }

}
