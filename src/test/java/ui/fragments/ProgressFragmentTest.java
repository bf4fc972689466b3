/*
 * Watches three lessons, opens the Progress tab and checks the badge percentages, the slider
 * titles and the tutorial titles. It then recreates the activity and checks the slider titles
 * again.
 */
package ui.fragments;

import static org.junit.Assert.assertEquals;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;

import java.util.List;

import org.junit.Test;

/**
 * The Progress tab shows the signed-in user's badges and sliders as the server counts them
 * from the lessons watched.
 */
public class ProgressFragmentTest extends ScreenTest {

    @Test
    public void showsTheBadgesAndSlidersOfTheWatchedLessonsOnceEach() throws Exception {
        startMain();
        // Midnight Highway watched through, the first of three Blues Shuffle lessons begun
        for (String lesson : new String[] {"1041", "1042", "1011"}) {
            watch(lesson);
        }

        main.findViewById(R.id.tabProgress).performClick();
        waitFor(main, "Completed");

        assertEquals(List.of("0% COMPLETED", "33% COMPLETED"), texts(main, R.id.progress));
        List<String> sliders = List.of("PROGRESS", "Tutorials", "Songs", "In Progress", "Completed");
        assertEquals(sliders, texts(main, R.id.title));
        assertEquals(List.of("Blues Shuffle Basics", "Midnight Highway"), texts(main, R.id.tutorialTitle));

        // a new configuration (e.g. night mode) rebuilds the screen: each slider is shown once
        controller.recreate();
        // After recreate, the activity on screen is controller.get(), a new instance, so the
        // checks read from it.
        waitFor(controller.get(), "Completed");
        assertEquals(sliders, texts(controller.get(), R.id.title));
    }
}
