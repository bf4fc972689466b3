/*
 * Drives the artists tab through the full main screen, and also hosts ArtistsFragment alone in a
 * bare activity. The first test follows a user from the letter bar to a section, then to an artist
 * and to a song's preview. The second shows that the sections, empty when the tab opens, fill in
 * once the shared view model loads artists later.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.fragments.BrowseSection.Section;
import app.viewmodel.ArtistsViewModel;

/**
 * The artists tab shows the top artists and one section a letter; a letter of the bar
 * scrolls to its section, an artist opens with its songs and a song opens the preview.
 */
public class ArtistsFragmentTest extends ScreenTest {

    @Test
    public void lettersScrollToTheirSectionsAndAnArtistOpensWithItsSongs() {
        startMain();
        main.openSongsLibrary(Section.ARTISTS.name());
        waitFor(main, "Copper Creek");
        // The heading, two top artists, then one artist for each section in letter order C, L, V,
        // all sharing the title id.
        assertEquals(List.of("Song Library", "The Lanterns", "Ruby Vale", "Copper Creek", "The Lanterns", "Ruby Vale"), texts(main, R.id.title));
        assertEquals(List.of("C", "L", "V"), texts(main, R.id.artistRowTitle));

        tap(main, "Artists A-Z");
        tap(main, "E"); // no artist: nothing happens
        tap(main, "C");
        View scrollView = main.findViewById(R.id.artist_screen_scroll_view);
        pass(main, 960); // the display's frames move the smooth scroll on
        View section = main.findViewById(R.id.artistRowTitle);
        // After the smooth scroll, the scroll offset equals the first section heading's top; the
        // positive top rules out a scroll that never left zero.
        assertEquals(section.getTop(), scrollView.getScrollY());
        assertTrue(section.getTop() > 0);
        // Choosing a letter also hides the letter bar.
        assertEquals(View.GONE, main.findViewById(R.id.alphabetRecyclerView).getVisibility());

        tap(main, "Copper Creek");
        tap(main, "Creekside Breakdown");
        preview(main, "Creekside Breakdown");
    }

    @Test
    public void showsTheArtistsThatArriveAfterTheTabOpened() {
        logIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment before the assertion, so the empty result shows that no
        // artists were loaded yet.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ArtistsFragment()).commitNow();
        assertEquals(List.of(), texts(host, R.id.artistRowTitle));

        // The view model is taken from the host activity, so these sections appear only if the
        // fragment observes that activity-scoped instance.
        new ViewModelProvider(host).get(ArtistsViewModel.class).loadArtists();
        waitFor(host, "Copper Creek");
        assertEquals(List.of("C", "L", "V"), texts(host, R.id.artistRowTitle));
    }
}
