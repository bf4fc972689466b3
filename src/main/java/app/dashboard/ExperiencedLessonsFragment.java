/*
 * Returns a hard-coded list of ten lesson categories for the experienced lessons screen, in the
 * order they are added, built fresh on each getCategories call. The first four are Course
 * categories, each wrapping a group of two CourseItems with the first flagged true and the second
 * false. One Tutorials entry is identified only by a slug. The last five are EditorsChoice
 * entries, each wrapping a single CourseItem with a text key. onStart sets the screen title.
 */
package app.dashboard;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Category;
import com.ralmevex.gt.model.CategoryType;
import com.ralmevex.gt.model.CourseItem;
import com.ralmevex.gt.model.CourseItemGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ExperiencedLessonsFragment extends BaseCategoryFragment {

    @Override
    public void onStart() {
        // The title is set on every start, after the superclass's onStart has run.
        super.onStart();
        this.setTitle("EXPERIENCED LESSONS");
    }

    @Override
    public List<Category> getCategories() {
        // A new ArrayList is built on each call, so callers may change the outer list. The inner
        // item lists come from Arrays.asList, which is fixed-size, and Collections.singletonList,
        // which is immutable.
        List<Category> categories = new ArrayList<Category>();

        // Acoustic Style
        CourseItemGroup acousticCourseGroup = new CourseItemGroup();
        // The group and its category use the same image and title; keep the two in step when
        // changing either.
        acousticCourseGroup.setImageResId(R.drawable.btn_acoustic);
        acousticCourseGroup.setTitle("Acoustic Style Lessons");

        // The second argument is an identifier string stored as given; the boolean is true for a
        // course's first item and false for its second.
        List<CourseItem> acousticCourseItems = Arrays.asList(
                new CourseItem(R.drawable.btn_core_acoustic_1,"23", "Learn the foundation of acoustic style guitar with finger-picking tricks and campfire strumming.", true),
                new CourseItem(R.drawable.btn_core_acoustic_2,"24", "Add to your acoustic playing with advance finger-picking and strumming techniques.", false));
        acousticCourseGroup.setItems(acousticCourseItems);

        Category acousticCategory = new Category();
        acousticCategory.setImage(R.drawable.btn_acoustic);
        // Course type is paired with display type "Course"; the Tutorials and EditorsChoice
        // entries below all use "Tutorials".
        acousticCategory.setType(CategoryType.Course);
        acousticCategory.setDisplayType("Course");
        acousticCategory.setTitle("Acoustic Style Lessons");
        acousticCategory.setCourseItemGroup(acousticCourseGroup);

        categories.add(acousticCategory);

        // Blues Style Lessons
        CourseItemGroup bluesCourseGroup = new CourseItemGroup();
        bluesCourseGroup.setImageResId(R.drawable.btn_bsl);
        bluesCourseGroup.setTitle("Blues Style Lessons");

        // Same two-item pattern as the acoustic group; only the ids, images and texts differ.
        List<CourseItem> bluesCourseItems = Arrays.asList(
                new CourseItem(R.drawable.btn_core_bs_1,"4", "Learn the foundation of blues style guitar from basic strumming patterns to solo lead playing.", true),
                new CourseItem(R.drawable.btn_core_bs_2,"16", "Expand your blues playing with alternate blues styles and advance techniques.", false));
        bluesCourseGroup.setItems(bluesCourseItems);

        Category bluesCategory = new Category();
        bluesCategory.setImage(R.drawable.btn_bsl);
        bluesCategory.setType(CategoryType.Course);
        bluesCategory.setDisplayType("Course");
        bluesCategory.setTitle("Blues Style Lessons");
        bluesCategory.setCourseItemGroup(bluesCourseGroup);

        categories.add(bluesCategory);

        // Rock Style Lessons
        CourseItemGroup rockCourseGroup = new CourseItemGroup();
        rockCourseGroup.setImageResId(R.drawable.btn_rls);
        rockCourseGroup.setTitle("Rock Style Lessons");

        // Same pattern again, with a true first item and a false second item.
        List<CourseItem> rockCourseItems = Arrays.asList(
                new CourseItem(R.drawable.btn_core_rock_1,"5", "Learn the foundation of rock guitar from power chord essentials to rock riffs and licks for great solos.", true),
                new CourseItem(R.drawable.btn_core_rock_2,"18", "Continue with rock style guitar building on arpeggios, sequences, bending, and punch harmonics.", false));
        rockCourseGroup.setItems(rockCourseItems);

        Category rockCategory = new Category();
        rockCategory.setImage(R.drawable.btn_rls);
        rockCategory.setType(CategoryType.Course);
        rockCategory.setDisplayType("Course");
        rockCategory.setTitle("Rock Style Lessons");
        rockCategory.setCourseItemGroup(rockCourseGroup);

        categories.add(rockCategory);

        // Country Style Lessons
        CourseItemGroup countryCourseGroup = new CourseItemGroup();
        countryCourseGroup.setImageResId(R.drawable.btn_cls);
        countryCourseGroup.setTitle("Country Style Lessons");

        // Country is the last of the four two-item course groups.
        List<CourseItem> countryCourseItems = Arrays.asList(
                new CourseItem(R.drawable.btn_core_country_1,"20", "Learn the foundations of country style guitar with common chord progressions to rhythm playing.", true),
                new CourseItem(R.drawable.btn_core_country_2,"22", "Step up your country playing with advance travis-picking and electric rhythm tools.", false));
        countryCourseGroup.setItems(countryCourseItems);

        Category countryCategory = new Category();
        countryCategory.setImage(R.drawable.btn_cls);
        countryCategory.setType(CategoryType.Course);
        countryCategory.setDisplayType("Course");
        countryCategory.setTitle("Country Style Lessons");
        countryCategory.setCourseItemGroup(countryCourseGroup);

        categories.add(countryCategory);

        // Guitar Styles Lessons
        Category guitarStylesLessons = new Category();
        // Unlike every other entry, this one gets a slug and no CourseItemGroup.
        guitarStylesLessons.setSlug("guitar-style-lessons");
        guitarStylesLessons.setImage(R.drawable.btn_styles);
        guitarStylesLessons.setType(CategoryType.Tutorials);
        guitarStylesLessons.setDisplayType("Tutorials");
        guitarStylesLessons.setTitle("Guitar Styles Lessons");

        categories.add(guitarStylesLessons);

        // Guitar Technique Lessons
        CourseItemGroup techniqueLessonsCourse = new CourseItemGroup();
        techniqueLessonsCourse.setImageResId(R.drawable.btn_techniques);
        techniqueLessonsCourse.setTitle("Guitar Technique Lessons");

        // Uses the three-argument CourseItem constructor without a description, and a text key in
        // place of the numeric ids used above.
        List<CourseItem> techniqueLessonsItems = Collections.singletonList(new CourseItem(R.drawable.btn_techniques,"techniques",true));

        techniqueLessonsCourse.setItems(techniqueLessonsItems);

        Category techniqueLessons = new Category();
        techniqueLessons.setImage(R.drawable.btn_techniques);
        // EditorsChoice type with display type "Tutorials", the same pairing as the four entries
        // after it.
        techniqueLessons.setType(CategoryType.EditorsChoice);
        techniqueLessons.setDisplayType("Tutorials");
        techniqueLessons.setTitle("Guitar Technique Lessons");
        techniqueLessons.setCourseItemGroup(techniqueLessonsCourse);

        categories.add(techniqueLessons);

        // Artist Studies
        CourseItemGroup artistStudiesCourse = new CourseItemGroup();
        artistStudiesCourse.setImageResId(R.drawable.btn_artiststudies);
        artistStudiesCourse.setTitle("Artist Studies");

        // Single-item group built the same way as the technique entry.
        List<CourseItem> artistStudiesCourseItems = Collections.singletonList(new CourseItem(R.drawable.btn_artiststudies,"artiststudies", true));
        artistStudiesCourse.setItems(artistStudiesCourseItems);

        Category artistStudies = new Category();
        artistStudies.setImage(R.drawable.btn_artiststudies);
        artistStudies.setType(CategoryType.EditorsChoice);
        artistStudies.setDisplayType("Tutorials");
        artistStudies.setTitle("Artist Studies");
        artistStudies.setCourseItemGroup(artistStudiesCourse);

        categories.add(artistStudies);

        // Practice Lessons
        CourseItemGroup practiceLessonsCourse = new CourseItemGroup();
        practiceLessonsCourse.setImageResId(R.drawable.btn_practice);
        practiceLessonsCourse.setTitle("Practice Lessons");

        // Single-item group again, with its own key and image.
        List<CourseItem> practiceLessonsCourseItems = Collections.singletonList(new CourseItem(R.drawable.btn_practice,"artofpractice", true));
        practiceLessonsCourse.setItems(practiceLessonsCourseItems);

        Category practiceLessons = new Category();
        practiceLessons.setImage(R.drawable.btn_practice);
        practiceLessons.setType(CategoryType.EditorsChoice);
        practiceLessons.setDisplayType("Tutorials");
        practiceLessons.setTitle("Practice Lessons");
        practiceLessons.setCourseItemGroup(practiceLessonsCourse);

        categories.add(practiceLessons);

        // Chords & Scales Lessons
        CourseItemGroup chordsScalesLessonsCourse = new CourseItemGroup();
        chordsScalesLessonsCourse.setImageResId(R.drawable.btn_chords);
        chordsScalesLessonsCourse.setTitle("Chords & Scales Lessons");

        // Single-item group; the key string is stored as written.
        List<CourseItem> chordsScalesLessonsCourseItems = Collections.singletonList(new CourseItem(R.drawable.btn_chords,"chordsandscales", true));
        chordsScalesLessonsCourse.setItems(chordsScalesLessonsCourseItems);

        Category chordsScalesLessons = new Category();
        chordsScalesLessons.setImage(R.drawable.btn_chords);
        chordsScalesLessons.setType(CategoryType.EditorsChoice);
        chordsScalesLessons.setDisplayType("Tutorials");
        chordsScalesLessons.setTitle("Chords & Scales Lessons");
        chordsScalesLessons.setCourseItemGroup(chordsScalesLessonsCourse);

        categories.add(chordsScalesLessons);

        // Gear & Tone Lessons
        CourseItemGroup gearToneLessonsCourse = new CourseItemGroup();
        gearToneLessonsCourse.setImageResId(R.drawable.btn_gat);
        gearToneLessonsCourse.setTitle("Gear & Tone Lessons");

        // The last single-item group, following the same pattern.
        List<CourseItem> gearToneLessonsCourseItems = Collections.singletonList(new CourseItem(R.drawable.btn_gat,"gearandtone", true));
        gearToneLessonsCourse.setItems(gearToneLessonsCourseItems);

        Category gearToneLessons = new Category();
        gearToneLessons.setImage(R.drawable.btn_gat);
        gearToneLessons.setType(CategoryType.EditorsChoice);
        gearToneLessons.setDisplayType("Tutorials");
        gearToneLessons.setTitle("Gear & Tone Lessons");
        gearToneLessons.setCourseItemGroup(gearToneLessonsCourse);

        categories.add(gearToneLessons);

        // The list order is the order of the add calls above.
        return categories;
    }
}
