/*
 * Exercises the sort-and-filter screen in two ways. Opened from the main screen's song list, the
 * choices it applies are saved and reshape the list. Built on its own, it shows how taps combine.
 * tile clicks a style tile by adapter position, tap, pass, startMain, waitFor and texts come from
 * ScreenTest, and chosen reads which items look selected from the drawable resource each was
 * created from.
 */
package com.ralmevex.gt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;
import com.ralmevex.gt.testing.Screens;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Sort & filter, opened from the song list, shows the saved choices; Apply changes the song
 * list, Reset then Cancel leaves it. Master List and All stand alone, one sort at a time.
 */
public class SortFilterActivityTest extends ScreenTest {

    /**
     * Adapter positions of style tiles in rv_song_style; they must match the adapter's order,
     * since tile clicks by position and chosen reports in that order.
     */
    private static final int TOP_HITS = 0, BLUEGRASS = 4, ROCK = 7, COUNTRY = 10, MASTER_LIST = 14;

    @Test
    public void appliedChoicesChangeTheSongListAndResetThenCancelKeepsThem() throws ClassNotFoundException {
        startMain();
        main.findViewById(R.id.btn_song_library).performClick();
        // Waiting for one known title ensures the list has loaded before its titles are read.
        waitFor(main, "Creekside Breakdown");
        // nothing saved yet: the top hits by popularity
        assertEquals(List.of("Stormy Harbor", "Midnight Highway", "Creekside Breakdown"), texts(main, R.id.tutorialTitle));

        SortFilterActivity filter = openSortFilter(main);
        assertEquals(List.of("tophits"), chosen(filter, R.id.rv_song_style));
        // Top hits starts chosen, so tapping it takes it off. The three styles are then tapped out
        // of adapter order, and chosen later lists them by position: bluegrass, rock, country.
        tile(filter, TOP_HITS);
        tile(filter, ROCK);
        tile(filter, COUNTRY);
        tile(filter, BLUEGRASS);
        tap(filter, "A-Z");
        tap(filter, "Beginner");
        tap(filter, "Intermediate");
        tap(filter, "Apply");
        assertTrue(filter.isFinishing());
        // Pausing and resuming the main screen plays the return to it, after which its list must
        // reflect the applied choices.
        controller.pause().resume();
        // The applied choices leave two titles, sorted A-Z, so Creekside comes before Midnight.
        assertEquals(List.of("Creekside Breakdown", "Midnight Highway"), texts(main, R.id.tutorialTitle));

        filter = openSortFilter(main);
        assertEquals(List.of("bluegrass", "rock", "country"), chosen(filter, R.id.rv_song_style));
        assertEquals(List.of("A-Z"), chosen(filter, R.id.rv_category));
        assertEquals(List.of("Beginner", "Intermediate"), chosen(filter, R.id.rv_filter));
        // Reset's defaults differ from the first opening: no style at all, Newest and All, where a
        // fresh start showed top hits.
        tap(filter, "Reset");
        assertEquals(List.of(), chosen(filter, R.id.rv_song_style));
        assertEquals(List.of("Newest"), chosen(filter, R.id.rv_category));
        assertEquals(List.of("All"), chosen(filter, R.id.rv_filter));
        // Cancel after Reset finishes without saving, so the list keeps the choices applied
        // earlier.
        tap(filter, "Cancel");
        assertTrue(filter.isFinishing());
        controller.pause().resume();
        assertEquals(List.of("Creekside Breakdown", "Midnight Highway"), texts(main, R.id.tutorialTitle));
    }

    @Test
    public void masterListAndAllStandAloneAndOneSortIsChosenAtATime() {
        // Built directly, without the song list, because only the screen's own selection rules are
        // checked.
        SortFilterActivity filter = Robolectric.buildActivity(SortFilterActivity.class).setup().get();

        tile(filter, ROCK);
        assertEquals(List.of("tophits", "rock"), chosen(filter, R.id.rv_song_style));
        // Master list replaces every other style, and picking a style after it removes master list
        // in turn.
        tile(filter, MASTER_LIST);
        assertEquals(List.of("master_list"), chosen(filter, R.id.rv_song_style));
        tile(filter, ROCK);
        assertEquals(List.of("rock"), chosen(filter, R.id.rv_song_style));

        tap(filter, "Z-A");
        assertEquals(List.of("Z-A"), chosen(filter, R.id.rv_category));
        // Tapping the chosen sort again leaves no sort chosen at all.
        tap(filter, "Z-A");
        assertEquals(List.of(), chosen(filter, R.id.rv_category));

        tap(filter, "Beginner");
        tap(filter, "Easy");
        assertEquals(List.of("Beginner", "Easy"), chosen(filter, R.id.rv_filter));
        // All takes off the named levels, and Easy tapped on and off again ends with All chosen
        // rather than an empty filter.
        tap(filter, "All");
        assertEquals(List.of("All"), chosen(filter, R.id.rv_filter));
        tap(filter, "Easy");
        tap(filter, "Easy");
        assertEquals(List.of("All"), chosen(filter, R.id.rv_filter));
    }

    /** The toolbar's sort and filter button, and the screen it starts. */
    private static SortFilterActivity openSortFilter(WizardActivityApp main) throws ClassNotFoundException {
        main.findViewById(R.id.sort_filter).performClick();
        return Screens.open(Screens.next(main));
    }

    private static void tile(Activity activity, int position) {
        RecyclerView styles = activity.findViewById(R.id.rv_song_style);
        // findViewHolderForAdapterPosition returns null for items that are not bound, so the tile
        // must be on screen.
        styles.findViewHolderForAdapterPosition(position).itemView.performClick();
        pass(activity, 20);
    }

    /** The items of a list that show as chosen: style tiles by their picture, the others by name. */
    private static List<String> chosen(Activity activity, int list) {
        pass(activity, 20);
        RecyclerView items = activity.findViewById(list);
        List<String> out = new ArrayList<>();
        // Every item must be bound at once, or the view holder lookup is null; the lists are
        // expected to show all their items.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View item = items.findViewHolderForAdapterPosition(i).itemView;
            ImageView image = item.findViewById(R.id.iv_image);
            // The look is the resource name of the drawable the view was created from. It is the
            // picture in iv_image when the item has one, otherwise the item's background.
            String look = activity.getResources().getResourceEntryName(
                    shadowOf(image != null ? image.getDrawable() : item.getBackground()).getCreatedFromResId());
            // A style tile is named from its resource: btn_style_rock_selected gives rock. Other
            // items are named by their tv_name text.
            if (look.endsWith("_selected")) {
                out.add(image != null ? look.replace("btn_style_", "").replace("_selected", "")
                        : ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
            }
        }
        return out;
    }
}
