/*
 * Robolectric supplies the application context that FeaturedTutorialAdapter needs. Each test hands
 * the same list to the constructor and to the setter, then checks both the item count and the size
 * of the caller's list.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;

import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.model.artist.Artist;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens hand an adapter the list it was built with again; the adapters must not change it. */
@RunWith(RobolectricTestRunner.class)
public class AdapterListTest {

    @Test
    public void newestStripKeepsTheFirstTenAndLeavesTheGivenListWhole() {
        List<Tutorial> tutorials = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            tutorials.add(new Tutorial());
        }
        FeaturedTutorialAdapter adapter =
                new FeaturedTutorialAdapter(RuntimeEnvironment.getApplication(), tutorials, t -> { });

        // Two calls with the list the adapter already holds: the count must stay capped at 10
        // while the caller's list keeps all 12 entries, so neither call may shorten or clear it.
        adapter.setTutorials(tutorials);
        adapter.setTutorials(tutorials);

        assertEquals(10, adapter.getItemCount());
        assertEquals(12, tutorials.size());
    }

    @Test
    public void artistSectionShowsOneRowPerArtist() {
        List<Artist> artists = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            artists.add(new Artist());
        }
        ArtistAdapter adapter = new ArtistAdapter(artists, artist -> { });

        adapter.setArtists(artists);

        assertEquals(3, adapter.getItemCount());
        assertEquals(3, artists.size());
    }
}
