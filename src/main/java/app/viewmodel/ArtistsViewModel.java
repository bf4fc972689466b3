/*
 * Keeps the artist catalogue as a map from string keys to lists of artists, and derives views from
 * it. loadArtists replaces the whole map with the server's map on success. getArtistSlugs flattens
 * it into artist name to slug, and getTopArtists picks the artists with a positive top priority,
 * in ascending priority order. A failed load leaves the previous map in place.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.artist.Artist;
import com.ralmevex.gt.model.artist.ArtistResponse;

import app.api.ArtistApi;
import app.callback.ApiCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ArtistsViewModel extends ViewModel {

    /**
     * Starts as an empty map, so reads made before the first load finish return empty results.
     */
    private MutableLiveData<Map<String, List<Artist>>> artistsByLetter =
            new MutableLiveData<>(new HashMap<>());

    public Map<String, String> getArtistSlugs() {
        final Map<String, String> result = new HashMap<>();

        final Map<String, List<Artist>> data = artistsByLetter.getValue();
        if(data != null) {
            for(final Map.Entry<String, List<Artist>> e : data.entrySet()) {
                for (final Artist artist : e.getValue()) {
                    // A name found under more than one key keeps only one slug, because later puts
                    // overwrite earlier ones and HashMap iteration order decides which wins.
                    result.put(artist.getArtistName(), artist.getArtistSlug());
                }
            }
        }
        return result;
    }

    public void loadArtists() {
        ArtistApi.fetchArtist(new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final ArtistResponse artistResponse = (ArtistResponse) response;

                // Replaces the map wholesale rather than merging. LiveData only allows setValue on
                // the main thread.
                artistsByLetter.setValue(artistResponse.getMessage());
            }

            @Override
            public <T> void onFailure(T response) {
            }
        });
    }

    public List<Artist> getTopArtists() {
        final Map<String, List<Artist>> artistsMap = artistsByLetter.getValue();
        // The set keeps first-seen order, and artists count as equal according to Artist's own
        // equals and hashCode.
        Set<Artist> topArtistSet = new LinkedHashSet<>(); // Set to prevent duplicates

        for (Map.Entry<String, List<Artist>> entrySet : artistsMap.entrySet())
            for (Artist artist : entrySet.getValue())
                if (artist.getTopPriority() > 0)
                    topArtistSet.add(artist);

        List<Artist> topArtists = topArtistSet.stream().collect(Collectors.toList());

        if (!topArtists.isEmpty()) {
            // Collections.sort is stable, so artists with equal priority keep their set order. For
            // example, priorities 3, 1, 2 come out as 1, 2, 3.
            Collections.sort(topArtists, (a, b) -> compareTopPriority(a, b));
        }

        return topArtists;
    }

    /**
     * Orders by ascending topPriority, so a negative result puts a first.
     */
    private static int compareTopPriority(final Artist a, final Artist b) {
        // Worked example: priorities 1 and 3 give 1 - 3 = -2, so the artist with priority 1 sorts
        // first.
        return a.getTopPriority() - b.getTopPriority();
    }

    /**
     * Lets observers react when loadArtists replaces the map.
     */
    public LiveData<Map<String, List<Artist>>> getArtistsByLetterData() {
        return artistsByLetter;
    }

    /**
     * A snapshot of the current map, without observing later changes.
     */
    public Map<String, List<Artist>> getArtistsByLetter() {
        return artistsByLetter.getValue();
    }

}
