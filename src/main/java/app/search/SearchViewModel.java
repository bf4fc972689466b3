/*
 * Runs song searches through SongApi and publishes the filtered slides in results. It also keeps
 * an in-memory list of recent terms, which is written back to SearchSongPrefs as JSON through Gson
 * after every change. The constructor loads the stored terms once, so every later edit has to go
 * through addRecentSearch or removeRecentSearch, each of which saves the whole list.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmevex.gt.model.search.SearchResponse;
import com.ralmevex.gt.model.search.TutorialSlide;

import app.api.SongApi;
import app.callback.ApiCallback;
import app.prefs.SearchSongPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results and the recent search terms. The terms are kept, newest first, as a JSON array in
 * the "searchRequests" preference.
 */
public class SearchViewModel extends ViewModel {

    /**
     * The slides found by the last search; an empty list when nothing was found or the search
     * failed.
     */
    public final MutableLiveData<List<TutorialSlide>> results = new MutableLiveData<>();

    private final List<String> recentSearches = new ArrayList<>();

    public SearchViewModel() {
        final String stored = SearchSongPrefs.getSearchRequests();
        if (stored != null) {
            // A TypeToken supplies the generic List<String> type, which Gson cannot get from
            // List.class alone because of erasure.
            recentSearches.addAll(new Gson().<List<String>>fromJson(stored, new TypeToken<List<String>>() { }.getType()));
        }
    }

    /**
     * isSong keeps only the song tutorials among the results.
     */
    public void search(String term, final boolean isSong) {
        SongApi.searchSongs(term, new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final SearchResponse searchResponse = (SearchResponse) response;
                final List<TutorialSlide> found = new ArrayList<>();
                for (final TutorialSlide slide : searchResponse.getMessage().getTutorials().getResults().getSlides()) {
                    // Boolean.TRUE.equals treats a missing is_song value as not a song, so with
                    // isSong set those slides are dropped.
                    if (!isSong || Boolean.TRUE.equals(slide.getIs_song())) {
                        found.add(slide);
                    }
                }
                results.setValue(found);
            }

            @Override
            public <T> void onFailure(T error) {
                results.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * The list the screen shows; the methods below change it in place.
     */
    public List<String> getRecentSearches() {
        return recentSearches;
    }

    /**
     * Puts the term first, once.
     */
    public void addRecentSearch(String term) {
        // Removing first keeps each term only once. Adding "blues" to ["rock", "blues"] gives
        // ["blues", "rock"] rather than a duplicate entry.
        recentSearches.remove(term);
        recentSearches.add(0, term);
        save();
    }

    /**
     * Removes the term (a recent-search row's delete button).
     */
    public void removeRecentSearch(String term) {
        // List.remove with an absent term changes nothing, but the list is still saved.
        recentSearches.remove(term);
        save();
    }

    private void save() {
        SearchSongPrefs.setSearchRequests(new Gson().toJson(recentSearches));
    }
}
