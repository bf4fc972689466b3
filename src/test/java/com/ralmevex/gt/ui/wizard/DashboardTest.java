/*
 * Drives the main screen through the ScreenTest helpers: startMain opens it, tap and back move
 * between fragments, and waitFor blocks until a text appears. watch records a lesson on the test
 * server as watched, and markPaid changes the server's answer about the account. Each step depends
 * on the one before it. A list only shows what the server held when the dashboard last loaded. The
 * paid state changes only after the activity refreshes it on pause and resume. The third test
 * holds the server's lock so that a tap happens before any answer arrives.
 */
package com.ralmevex.gt.ui.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;
import com.ralmevex.gt.testing.Screens;
import com.ralmevex.gt.ui.SubscriptionActivity;

import org.junit.Test;

import app.dashboard.DashboardFragment;
import app.fragments.BrowseSection;
import app.tutorials.RecentLessonsFragment;
import app.tutorials.TutorialListFragment;

/**
 * The dashboard's lesson buttons follow the paid state, each View all opens its full list,
 * the recently watched lessons show once one was watched, and Upgrade opens the subscription.
 */
public class DashboardTest extends ScreenTest {

    @Test
    public void viewAllOpensEachListAndWatchedLessonsShowAsRecent() throws Exception {
        startMain();
        // No lesson has been watched yet, so the recent section starts hidden.
        assertEquals(View.GONE, main.findViewById(R.id.recentlyWatchedContainer).getVisibility());

        tap(main, R.id.viewAllNewest);
        // current() is checked right after the tap, so it shows the fragment switches at once
        // while its text may still be loading.
        assertTrue(current() instanceof TutorialListFragment);
        waitFor(main, "NEWEST LESSONS");
        back();
        tap(main, R.id.viewAllCollection);
        assertTrue(current() instanceof BrowseSection);
        waitFor(main, "Weekend Practice");
        back();

        // Lesson 1041 belongs to Midnight Highway, which later shows up in the full recent list.
        watch("1041");
        tap(main, R.id.tabHelp); // the dashboard loads its lists each time it is shown
        back();
        // The section appears only after the reload that the tab trip triggered, so it is waited
        // for rather than checked at once.
        waitFor(main, "Recently Watched");
        tap(main, R.id.viewAllRecentlyWatched);
        assertTrue(current() instanceof RecentLessonsFragment);
        waitFor(main, "Midnight Highway");
        back();

        tap(main, R.id.btnUpgrade);
        // Starting an activity is only recorded by the shadow, so the intent's component is
        // checked instead of a new screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void freeLessonsAndUpgradeShowOnlyForUnpaidUsers() {
        startMain();
        assertNotNull(main.findViewById(R.id.btn_free_lessons));
        assertNotNull(main.findViewById(R.id.btn_beginner_lessons));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnUpgrade).getVisibility());

        pass(main, 480); // the main screen's first refresh of the paid state has answered
        server.markPaid(EMAIL);
        controller.pause().resume(); // it refreshes the paid state from the server again
        // until polls until the free button is removed, because the refresh answers
        // asynchronously.
        Screens.until(() -> main.findViewById(R.id.btn_free_lessons) == null);
        assertNull(main.findViewById(R.id.btn_free_lessons));
        // Paid users get the experienced lessons and song library buttons instead of the free and
        // beginner ones.
        assertNotNull(main.findViewById(R.id.btn_experienced_lessons));
        assertNotNull(main.findViewById(R.id.btn_song_library));
        assertEquals(View.GONE, main.findViewById(R.id.btnUpgrade).getVisibility());
    }

    @Test
    public void viewAllBeforeTheNewestArriveWaitsForThemThenOpensTheList() {
        signIn();
        DialogFragment loading;
        synchronized (server) { // the stand-in answers nothing until the user has tapped
            startMain(new Intent());
            tap(main, R.id.viewAllNewest);
            // The dialog is looked up by its tag in the dashboard's child fragment manager, where
            // the fragment adds it while the newest list is still pending.
            loading = (DialogFragment) ((DashboardFragment) current()).getChildFragmentManager()
                    .findFragmentByTag("TAG_NEWEST_TUTORIAL_LOADING_DIALOG");
            assertTrue(loading.getDialog().isShowing());
        }
        // The lock is released at the end of the block, so the server can answer; the pending tap
        // then opens the list on its own.
        waitFor(main, "NEWEST LESSONS");
        assertTrue(current() instanceof TutorialListFragment);
        // Once the list has opened, the loading dialog is removed from its fragment manager.
        assertFalse(loading.isAdded());
    }
}
