/*
 * Opens the style grid from the experienced lessons and picks styles by grid position. chooseStyle
 * clicks a grid cell and lets time pass, so the chosen style's tutorials load. The test first
 * opens a Blues tutorial's preview, then returns to the grid and picks a style that has no
 * tutorials. That step makes sure the earlier style's list does not linger.
 */
package com.ralmevex.gt.ui.wizard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;

import org.junit.Test;

import app.dashboard.StylesFragment;

/**
 * Guitar Styles Lessons shows the style grid; a style shows its tutorials, which open the
 * preview; a style without tutorials shows none of another style's.
 */
public class StylesTest extends ScreenTest {

    @Test
    public void aStyleShowsItsOwnTutorials() {
        startMain();
        tap(main, R.id.btn_experienced_lessons);
        // The styles row is at position 4 of the main list, below the first screen.
        scrollTo(R.id.mainRecyclerView, 4);
        tap(main, "Guitar Styles Lessons");
        assertTrue(current() instanceof StylesFragment);

        chooseStyle(4); // Blues
        waitFor(main, "Blues Shuffle Basics");
        tap(main, "Blues Shuffle Basics");
        waitFor(main, "0 OF 3 LESSONS WATCHED");
        back();
        back(); // to the grid

        chooseStyle(3); // Metal: none on the stand-in
        // Time is passed before checking, so a late or leftover Blues list would have had the
        // chance to appear.
        pass(main, 960);
        assertFalse(shows(main, "Blues Shuffle Basics"));
    }

    /**
     * The cell must already be laid out, because findViewHolderForAdapterPosition returns null for
     * a position that has no holder, and the click would then throw.
     */
    private void chooseStyle(int position) {
        RecyclerView grid = current().requireView().findViewById(R.id.rv_song_style);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        pass(main, 480);
    }
}
