/*
 * Checks the bottom tabs and Back handling in the main activity. tap switches fragments and
 * current() reads the one shown. The tab icons are checked through the drawable resource each
 * ImageView was given. The menu tab opens a drawer that the first Back closes before a second Back
 * finishes the activity. A lesson_link extra in the start intent opens its courses once, and a
 * later pause-to-resume cycle must not open them again.
 */
package com.ralmevex.gt.ui.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;

import org.junit.Test;

import app.dashboard.BeginnerLessonsFragment;
import app.dashboard.DashboardFragment;
import app.ui.CoursesFragment;
import ui.fragments.HelpFragment;
import ui.fragments.ProgressFragment;
import ui.fragments.SearchFragment;

/**
 * The bottom tabs open their screens with their icon lit, Back from a tab screen returns to
 * the dashboard and Back on the dashboard leaves; a deep link opens its lessons once.
 */
public class TabsTest extends ScreenTest {

    @Test
    public void eachTabOpensItsScreenAndBackLeadsHomeThenOut() {
        startMain();
        ImageView help = main.findViewById(R.id.tabHelp);

        tap(main, R.id.tabHelp);
        Fragment helpScreen = current();
        assertTrue(helpScreen instanceof HelpFragment);
        // The shadow reports which resource the icon's drawable came from, which shows whether the
        // tab is lit.
        assertEquals(R.drawable.tab_help_selected, shadowOf(help.getDrawable()).getCreatedFromResId());
        tap(main, R.id.tabHelp); // the lit tab again: the same screen stays
        assertSame(helpScreen, current());
        back();
        assertTrue(current() instanceof DashboardFragment);
        // After Back, the Help icon returns to its plain drawable.
        assertEquals(R.drawable.tab_help, shadowOf(help.getDrawable()).getCreatedFromResId());

        tap(main, R.id.tabProgress);
        assertTrue(current() instanceof ProgressFragment);
        assertEquals(R.drawable.tab_progress_selected,
                shadowOf(((ImageView) main.findViewById(R.id.tabProgress)).getDrawable()).getCreatedFromResId());
        back();
        assertTrue(current() instanceof DashboardFragment);

        tap(main, R.id.tabSearch);
        assertTrue(current() instanceof SearchFragment);
        back();
        assertTrue(current() instanceof DashboardFragment);

        tap(main, R.id.tabMenu);
        // The menu view's parent is the DrawerLayout, and the drawer opens from the end edge.
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.menu_drawer).getParent();
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        back();
        assertFalse(drawer.isDrawerOpen(Gravity.END));
        assertFalse(main.isFinishing());
        // With the drawer closed and the dashboard shown, Back finishes the activity.
        back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aDeepLinkOpensItsCoursesOnceNotOnEveryReturn() {
        signIn();
        // The link names a course list; the activity opens it once it has loaded.
        startMain(new Intent().putExtra("lesson_link", "core-learning-system"));
        waitFor(main, "Guitar Fundamentals 1");
        assertTrue(current() instanceof CoursesFragment);
        back();
        // Back from the linked courses lands on the beginner lessons, not on the dashboard.
        assertTrue(current() instanceof BeginnerLessonsFragment);

        // back from another activity, such as the lesson player
        controller.pause().stop().restart().resume();
        // Time is passed so that a re-applied link would have had the chance to open the courses
        // again.
        pass(main, 480);
        assertTrue(current() instanceof BeginnerLessonsFragment);
    }
}
