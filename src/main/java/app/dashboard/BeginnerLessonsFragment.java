/*
 * Gives BaseCategoryFragment this screen's title and its categories, both fixed in code with no
 * server data. onStart sets the title each time the screen starts. getCategories builds a new list
 * on every call: a course category carrying its group of two items, then a song category without
 * one.
 */
package app.dashboard;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Category;
import com.ralmevex.gt.model.CategoryType;
import com.ralmevex.gt.model.CourseItem;
import com.ralmevex.gt.model.CourseItemGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The beginner's path: the two-level fundamentals course first (the deep link
 * "core-learning-system" opens the first category), then the songs made easy.
 */
public class BeginnerLessonsFragment extends BaseCategoryFragment {

    @Override
    public void onStart() {
        super.onStart();
        this.setTitle("BEGINNER LESSONS");
    }

    @Override
    public List<Category> getCategories() {
        // A new list per call, so a caller may change it without touching later results.
        List<Category> categories = new ArrayList<Category>();

        // Guitar Fundamentals
        CourseItemGroup fundamentalsCourseGroup = new CourseItemGroup();
        fundamentalsCourseGroup.setImageResId(R.drawable.beginner_lessons);
        fundamentalsCourseGroup.setTitle("Guitar Fundamentals");

        // Arrays.asList gives a fixed-size list: adding to or removing from the group's items
        // throws UnsupportedOperationException.
        List<CourseItem> fundamentalsCourseItems = Arrays.asList(
                new CourseItem(R.drawable.badge_g_fundamentals1, "1", "Start from the very first chord: holding the guitar, tuning, strumming and your first songs.", true),
                new CourseItem(R.drawable.badge_g_fundamentals2, "2", "Build on the basics with barre chords, rhythm patterns and simple lead playing.", false));
        fundamentalsCourseGroup.setItems(fundamentalsCourseItems);

        Category fundamentalsCategory = new Category();
        fundamentalsCategory.setImage(R.drawable.beginner_lessons);
        fundamentalsCategory.setType(CategoryType.Course);
        // The enum type and its display text are separate fields, so each category sets both to
        // match.
        fundamentalsCategory.setDisplayType("Course");
        fundamentalsCategory.setTitle("Guitar Fundamentals");
        fundamentalsCategory.setBeginner(true);
        fundamentalsCategory.setCourseItemGroup(fundamentalsCourseGroup);

        // Added first so it sits at index 0, the category the deep link opens.
        categories.add(fundamentalsCategory);

        // Songs Made Easy
        Category songsCategory = new Category();
        songsCategory.setImage(R.drawable.btn_style_beginner_songs);
        songsCategory.setType(CategoryType.Song);
        songsCategory.setDisplayType("Song");
        songsCategory.setTitle("Songs Made Easy");
        songsCategory.setBeginner(true);

        categories.add(songsCategory);

        return categories;
    }
}
