/*
 * Checks how ChapterAdapter binds rows when two chapters holding three tutorials become one flat
 * list. The free badge depends on both the tutorial's flag and the session's account tier, and a
 * chapter's title shows only above its first tutorial. Each check binds a new holder at one
 * position, so no view state carries over between rows. The paid tier one test sets is put back to
 * unpaid after every test, because UserSession is a single shared instance.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.course.ChapterTutorial;
import com.ralmevex.gt.model.course.CourseChapter;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.UserSession;

@RunWith(RobolectricTestRunner.class)
public class ChapterAdapterTest {

    /**
     * Themed with AppTheme so the row layouts can be inflated outside an activity.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * The click listener does nothing; these tests only bind rows.
     */
    private final ChapterAdapter adapter = new ChapterAdapter(context, tutorial -> { });

    @Before
    public void setUp() {
        try {
            // the app's merged manifest would start Picasso through its provider
            Picasso.setSingletonInstance(new Picasso.Builder(context).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test in this sandbox
        }
        // Positions run across chapters: 0 and 1 are tutorials 7 and 8 of the first chapter, and 2
        // is tutorial 9, the first of the second.
        adapter.setChapters(Arrays.asList(
                chapter("Getting started", tutorial(7, true), tutorial(8, false)),
                chapter("Rhythm", tutorial(9, false))));
    }

    @After
    public void unpaid() {
        // Resets the shared session so a paid tier cannot leak into the next test's badge checks.
        UserSession.getInstance().setAccountTier("unpaid");
    }

    @Test
    public void freeBadgeOnlyOnFreeTutorialsForUnpaidUsers() {
        assertEquals(View.VISIBLE, bind(0).findViewById(R.id.freeImage).getVisibility());
        assertEquals(View.GONE, bind(1).findViewById(R.id.freeImage).getVisibility());

        // The same free tutorial at position 0 loses its badge once the account is paid.
        UserSession.getInstance().setAccountTier("paid");
        assertEquals(View.GONE, bind(0).findViewById(R.id.freeImage).getVisibility());
    }

    @Test
    public void chapterTitleHeadsOnlyItsFirstTutorial() {
        TextView first = bind(2).findViewById(R.id.tutorialGroupTitle);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals("Rhythm", first.getText().toString());
        // Position 1 is the second tutorial of its chapter, so it carries no heading.
        assertEquals(View.GONE, bind(1).findViewById(R.id.tutorialGroupTitle).getVisibility());
    }

    private View bind(int position) {
        // Inflates a new holder on every call, so a view one bind set to GONE cannot mask the
        // result of another.
        ChapterAdapter.ChapterViewHolder holder = adapter.onCreateViewHolder(list(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static CourseChapter chapter(String title, ChapterTutorial... tutorials) {
        CourseChapter chapter = new CourseChapter();
        chapter.setChapterTitle(title);
        chapter.setChapterTutorials(Arrays.asList(tutorials));
        return chapter;
    }

    private static ChapterTutorial tutorial(int id, boolean free) {
        ChapterTutorial tutorial = new ChapterTutorial();
        tutorial.setTutorialId(id);
        tutorial.setTutorialIsFree(free);
        tutorial.setTutorialStyle("blues");
        return tutorial;
    }

    private static RecyclerView list(Context context) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        return list;
    }
}
