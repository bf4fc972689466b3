/*
 * Opens the beginner lessons, then Songs Made Easy, and checks that the list shows exactly one
 * song title and that tapping that title opens its preview.
 */
package ui.fragments;

import static org.junit.Assert.assertEquals;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;

import java.util.List;

import org.junit.Test;

/**
 * Beginner lessons → Songs Made Easy lists the beginner songs; a song opens the preview.
 */
public class BeginnerSongsFragmentTest extends ScreenTest {

    @Test
    public void listsTheBeginnerSongs() {
        startMain();
        main.findViewById(R.id.btn_beginner_lessons).performClick();
        tap(main, "Songs Made Easy");
        waitFor(main, "Beginner Songs");
        waitFor(main, "Midnight Highway");
        assertEquals(List.of("Midnight Highway"), texts(main, R.id.tutorialTitle));

        tap(main, "Midnight Highway");
        preview(main, "Midnight Highway");
    }
}
