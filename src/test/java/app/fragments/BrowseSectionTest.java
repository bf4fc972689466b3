/*
 * Saves the song filters as JSON arrays in SearchSongPrefs before the main screen starts. It then
 * opens the Song Library from the dashboard and checks that only the matching songs show, in the
 * saved order, before visiting each tab and opening a song's preview.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;

import java.util.List;

import org.junit.Test;

import app.prefs.SearchSongPrefs;

/**
 * The dashboard's Song Library opens on the songs of the saved style, difficulty and sort;
 * its tabs switch to the artists and the collections, and a song opens the preview.
 */
public class BrowseSectionTest extends ScreenTest {

    @Test
    public void opensOnTheSongsOfTheSavedChoicesAndSwitchesTabs() {
        SearchSongPrefs.setSongFilterStyle("[\"rock\",\"country\",\"bluegrass\"]");
        SearchSongPrefs.setSongFilterDifficulty("[\"beginner\",\"intermediate\"]");
        SearchSongPrefs.setSongSort("[\"z-a\"]");
        startMain();

        main.findViewById(R.id.btn_song_library).performClick();
        waitFor(main, "Creekside Breakdown");
        // The z-a sort puts Midnight Highway before Creekside Breakdown.
        assertEquals(List.of("Midnight Highway", "Creekside Breakdown"), texts(main, R.id.tutorialTitle));

        tap(main, "ARTISTS");
        waitFor(main, "Artists A-Z");
        tap(main, "COLLECTIONS");
        waitFor(main, "Weekend Practice");
        tap(main, "SONGS");
        tap(main, "Creekside Breakdown");
        preview(main, "Creekside Breakdown");
    }
}
