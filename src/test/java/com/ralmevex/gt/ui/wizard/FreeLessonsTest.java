package com.ralmevex.gt.ui.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralmevex.gt.R;
import com.ralmevex.gt.ui.tutorial.LessonViewActivity;

import org.junit.Test;

/**
 * J14: Free lessons lists the stand-in's free lessons and a tap plays one in the lesson player.
 */
public class FreeLessonsTest extends MainScreenTest {

    @Test
    public void aFreeLessonOpensInThePlayer() {
        startMainScreen();
        click(R.id.btn_free_lessons);
        waitFor("Campfire Strumming");
        assertTrue(shows("Blues Shuffle Basics"));
        assertTrue(shows("Midnight Highway"));

        click("Campfire Strumming");
        long end = System.currentTimeMillis() + 10_000;
        Intent player = shadowOf(main).getNextStartedActivity();
        while (player == null && System.currentTimeMillis() < end) {
            frames(2);
            player = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(LessonViewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("103", player.getStringExtra("tutorialId"));
    }
}
