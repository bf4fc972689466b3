package com.ralmevex.gt.ui.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Category;
import com.ralmevex.gt.model.CategoryType;
import com.ralmevex.gt.model.CourseItemGroup;

import org.junit.Test;

import app.tutorials.CourseFragment;
import app.ui.CoursesFragment;

/**
 * J12: Beginner and Experienced lessons list their categories; a course shows its chapters and
 * tutorials, an editors' choice category its tutorials, and a tutorial opens the preview.
 */
public class LessonCategoriesTest extends MainScreenTest {

    @Test
    public void categoriesOpenCoursesAndTutorialListsThatOpenThePreview() {
        startMainScreen();
        click(R.id.btn_beginner_lessons);
        assertTrue(shows("Songs Made Easy"));
        click("Guitar Fundamentals");
        assertTrue(current() instanceof CoursesFragment);
        waitFor("First Chords");
        assertTrue(shows("First Rhythm"));
        click("Level 2");
        waitFor("Power and Drive");
        click("Power Chord Rock");
        waitFor("Subscribe");
        back();
        back();
        back();

        click(R.id.btn_experienced_lessons);
        scrollTo(R.id.mainRecyclerView, 5);
        click("Guitar Technique Lessons");
        assertTrue(current() instanceof CourseFragment);
        waitFor("Rhythm");
        click("Campfire Strumming");
        waitFor("0 OF 2 LESSONS WATCHED");
    }

    @Test
    public void openedCategoriesKeepTheirTypeAndCoursesWhenParcelled() {
        startMainScreen();
        click(R.id.btn_experienced_lessons);
        scrollTo(R.id.mainRecyclerView, 5);
        click("Guitar Technique Lessons");
        Category category = parcelled(current().requireArguments()).getParcelable("CATEGORY");
        assertEquals(CategoryType.EditorsChoice, category.getType());
        assertEquals("techniques", category.getCourseItemGroup().getItems().get(0).getSlug());
        back();

        scrollTo(R.id.mainRecyclerView, 0);
        click("Acoustic Style Lessons");
        CourseItemGroup courses = parcelled(current().requireArguments()).getParcelable("COURSE_GROUP");
        assertEquals("24", courses.getItems().get(1).getSlug());
    }

    /** The arguments as a restored screen gets them after the process was gone. */
    private static Bundle parcelled(Bundle arguments) {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(arguments);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(Category.class.getClassLoader());
        parcel.recycle();
        return restored;
    }
}
