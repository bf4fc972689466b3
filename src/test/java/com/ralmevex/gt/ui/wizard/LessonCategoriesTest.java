/*
 * Walks two category paths from the dashboard. On the beginner path a course opens CoursesFragment
 * with its chapters. Choosing "Level 2" shows that level's tutorials, and one of them opens a
 * preview offering only Subscribe. On the experienced path a technique category opens
 * CourseFragment, whose tutorial preview shows watch progress. Three Back presses between the
 * paths return to the dashboard, so the second path starts from the same place.
 */
package com.ralmevex.gt.ui.wizard;

import static org.junit.Assert.assertTrue;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;

import org.junit.Test;

import app.tutorials.CourseFragment;
import app.ui.CoursesFragment;

/**
 * Beginner and Experienced lessons list their categories; a course shows its chapters and
 * tutorials, an editors' choice category its tutorials, and a tutorial opens the preview.
 */
public class LessonCategoriesTest extends ScreenTest {

    @Test
    public void categoriesOpenCoursesAndTutorialListsThatOpenThePreview() {
        startMain();
        tap(main, R.id.btn_beginner_lessons);
        assertTrue(shows(main, "Songs Made Easy"));
        // The categories are checked right after the tap, with no waiting.
        tap(main, "Guitar Fundamentals");
        assertTrue(current() instanceof CoursesFragment);
        waitFor(main, "First Chords");
        assertTrue(shows(main, "First Rhythm"));
        tap(main, "Level 2");
        waitFor(main, "Power and Drive");
        tap(main, "Power Chord Rock");
        // Power Chord Rock is not free, so its preview shows Subscribe rather than Watch.
        waitFor(main, "Subscribe");
        back();
        back();
        back();

        tap(main, R.id.btn_experienced_lessons);
        // The category row at position 5 sits below the first screen, so it is scrolled into the
        // layout before it is tapped by its text.
        scrollTo(R.id.mainRecyclerView, 5);
        tap(main, "Guitar Technique Lessons");
        assertTrue(current() instanceof CourseFragment);
        waitFor(main, "Rhythm");
        tap(main, "Campfire Strumming");
        // Nothing of this tutorial has been watched, so its progress reads 0 of 2.
        waitFor(main, "0 OF 2 LESSONS WATCHED");
    }
}
