/*
 * Drives the Search tab through one session: a search and its result, the recent-search list, a
 * recent search run again with all lessons selected, a term with no results and its dialog, and
 * deleting a recent search.
 */
package ui.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A search shows its results and joins the recent searches; a recent search's row searches
 * again and its delete icon removes it; the songs / all lessons toggle changes the results; a term
 * without results shows the dialog, which goes back.
 */
public class SearchFragmentTest extends ScreenTest {

    @Test
    public void searchesRecentSearchesAndTheNoResultDialog() {
        startMain();
        main.findViewById(R.id.tabSearch).performClick();
        waitFor(main, "Recent Searches");
        search(main, "rock");
        waitFor(main, "Stormy Harbor");
        assertEquals(List.of("Stormy Harbor"), texts(main, R.id.tutorialTitle));
        // Going back from the results shows the recent searches, which now hold the term just
        // searched.
        main.onBackPressed();
        assertEquals(List.of("rock"), texts(main, R.id.title));

        main.findViewById(R.id.clear).performClick();
        // With all lessons selected, searching rock again gives two results instead of one.
        main.findViewById(R.id.button2).performClick(); // all lessons
        tap(main, "rock");
        waitFor(main, "Power Chord Rock");
        assertEquals(List.of("Stormy Harbor", "Power Chord Rock"), texts(main, R.id.tutorialTitle));
        main.onBackPressed();

        search(main, "xylophone");
        waitFor(main, "LESSONS");
        // Under Robolectric, ShadowDialog.getLatestDialog returns the last dialog shown. Its
        // button1 is the positive button, which leads back to the recent searches.
        Dialog noResult = ShadowDialog.getLatestDialog();
        assertEquals("No results found.", ((TextView) noResult.findViewById(android.R.id.message)).getText().toString());
        noResult.findViewById(android.R.id.button1).performClick();
        waitFor(main, "Recent Searches");
        assertEquals(List.of("xylophone", "rock"), texts(main, R.id.title));

        // findViewById returns the first delete icon, which is on the newest row, xylophone, so
        // only rock remains.
        main.findViewById(R.id.delete).performClick();
        assertEquals(List.of("rock"), texts(main, R.id.title));
    }

    private static void search(WizardActivityApp main, String term) {
        EditText input = main.findViewById(R.id.editText);
        input.setText(term);
        // Sending the Done action starts the search as the keyboard's Done key would.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }
}
