package com.ralmevex.gt.ui.wizard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;

import org.junit.Test;

import app.dashboard.StylesFragment;

/**
 * J13: Guitar Styles Lessons shows the style grid; a style shows its tutorials, which open the
 * preview; a style without tutorials shows none of another style's.
 */
public class StylesTest extends MainScreenTest {

    @Test
    public void aStyleShowsItsOwnTutorials() {
        startMainScreen();
        click(R.id.btn_experienced_lessons);
        scrollTo(R.id.mainRecyclerView, 4);
        click("Guitar Styles Lessons");
        assertTrue(current() instanceof StylesFragment);

        chooseStyle(4); // Blues
        waitFor("Blues Shuffle Basics");
        click("Blues Shuffle Basics");
        waitFor("0 OF 3 LESSONS WATCHED");
        back();
        back(); // to the grid

        chooseStyle(3); // Metal: none on the stand-in
        frames(60);
        assertFalse(shows("Blues Shuffle Basics"));
    }

    private void chooseStyle(int position) {
        RecyclerView grid = current().requireView().findViewById(R.id.rv_song_style);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        frames(30);
    }
}
