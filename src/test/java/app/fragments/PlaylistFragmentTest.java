/*
 * Covers collections from two entry points. From the dashboard grid, the open collection must
 * survive a full save of instance state. From the Song Library's collections tab, each tutorial
 * opens the preview with the button that matches whether it is free.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;

import java.util.List;

import org.junit.Test;

import app.fragments.BrowseSection.Section;

/**
 * A dashboard collection keeps its state when the app goes to the background; the collections
 * grid; a collection shows its tutorials, which open the preview as free (Watch) or not free
 * (Subscribe); the panel's back button returns to the grid.
 */
public class PlaylistFragmentTest extends ScreenTest {

    @Test
    public void aCollectionsTutorialsOpenAsFreeOrNotFree() {
        startMain();
        // a collection of the dashboard's grid, then the app goes to the background: Android
        // writes the screen's state, the collection with it
        tap(main, "Weekend Practice");
        waitFor(main, "Campfire Strumming");
        controller.pause().stop();
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // Writing the bundle to a Parcel makes any unparcelable state fail here, as it would when
        // Android saves it.
        state.writeToParcel(Parcel.obtain(), 0);
        controller.restart().resume();
        // Leaves the restored collection so the library can be opened from the dashboard.
        back();

        main.openSongsLibrary(Section.COLLECTIONS.name());
        waitFor(main, "COLLECTIONS");
        tap(main, "Weekend Practice");
        waitFor(main, "Power Chord Rock");
        assertEquals(List.of("Campfire Strumming", "Blues Shuffle Basics", "Power Chord Rock"), texts(main, R.id.tutorialTitle));

        tap(main, "Power Chord Rock");
        View preview = preview(main, "Power Chord Rock");
        // Power Chord Rock is not free, so the preview offers the upgrade and hides Watch.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.upgradeButton).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.watchButton).getVisibility());

        tap(main, "Campfire Strumming");
        preview(main, "Campfire Strumming");
        // The preview view is reused, so the earlier reference now shows Campfire Strumming's
        // buttons.
        assertEquals(View.GONE, preview.findViewById(R.id.upgradeButton).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.watchButton).getVisibility());

        main.findViewById(R.id.collection_detail_container).findViewById(R.id.back).performClick();
        waitFor(main, "Jazz and Blues");
    }
}
