/*
 * Opens the free lessons list from the dashboard and checks its entries. Tapping an entry must
 * start the lesson player with that tutorial's id. The list loads asynchronously, so the test
 * waits for one title before it checks the others.
 */
package com.ralmevex.gt.ui.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;
import com.ralmevex.gt.testing.Screens;
import com.ralmevex.gt.ui.tutorial.LessonViewActivity;

import org.junit.Test;

/**
 * Free lessons lists the stand-in's free lessons and a tap plays one in the lesson player.
 */
public class FreeLessonsTest extends ScreenTest {

    @Test
    public void aFreeLessonOpensInThePlayer() {
        startMain();
        tap(main, R.id.btn_free_lessons);
        waitFor(main, "Campfire Strumming");
        assertTrue(shows(main, "Blues Shuffle Basics"));
        assertTrue(shows(main, "Midnight Highway"));

        // Tapping by text acts on the row showing that title.
        tap(main, "Campfire Strumming");
        Intent player = Screens.next(main);
        assertEquals(LessonViewActivity.class.getName(), player.getComponent().getClassName());
        // Campfire Strumming has id 103 on the test server; the player receives it as the
        // tutorialId string extra.
        assertEquals("103", player.getStringExtra("tutorialId"));
    }
}
