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
import com.ralmevex.gt.ui.SubscriptionActivity;

import org.junit.Test;

import app.dashboard.DashboardFragment;
import app.fragments.BrowseSection;
import app.tutorials.RecentLessonsFragment;
import app.tutorials.TutorialListFragment;

/**
 * J9: the dashboard's lesson buttons follow the paid state, each View all opens its full list,
 * the recently watched lessons show once one was watched, and Upgrade opens the subscription.
 */
public class DashboardTest extends MainScreenTest {

    @Test
    public void viewAllOpensEachListAndWatchedLessonsShowAsRecent() throws Exception {
        startMainScreen();
        assertEquals(View.GONE, main.findViewById(R.id.recentlyWatchedContainer).getVisibility());

        click(R.id.viewAllNewest);
        assertTrue(current() instanceof TutorialListFragment);
        waitFor("NEWEST LESSONS");
        back();
        click(R.id.viewAllCollection);
        assertTrue(current() instanceof BrowseSection);
        waitFor("Weekend Practice");
        back();

        watch("1041");
        click(R.id.tabHelp); // the dashboard loads its lists each time it is shown
        back();
        waitFor("Recently Watched");
        click(R.id.viewAllRecentlyWatched);
        assertTrue(current() instanceof RecentLessonsFragment);
        waitFor("Midnight Highway");
        back();

        click(R.id.btnUpgrade);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void freeLessonsAndUpgradeShowOnlyForUnpaidUsers() {
        startMainScreen();
        assertNotNull(main.findViewById(R.id.btn_free_lessons));
        assertNotNull(main.findViewById(R.id.btn_beginner_lessons));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnUpgrade).getVisibility());

        frames(30); // the main screen's first refresh of the paid state has answered
        server.markPaid(EMAIL);
        controller.pause().resume(); // it refreshes the paid state from the server again
        long end = System.currentTimeMillis() + 10_000;
        while (main.findViewById(R.id.btn_free_lessons) != null && System.currentTimeMillis() < end) {
            frames(2);
        }
        assertNull(main.findViewById(R.id.btn_free_lessons));
        assertNotNull(main.findViewById(R.id.btn_experienced_lessons));
        assertNotNull(main.findViewById(R.id.btn_song_library));
        assertEquals(View.GONE, main.findViewById(R.id.btnUpgrade).getVisibility());
    }

    @Test
    public void viewAllBeforeTheNewestArriveWaitsForThemThenOpensTheList() {
        signIn();
        DialogFragment loading;
        synchronized (server) { // the stand-in answers nothing until the user has tapped
            startMainScreen(new Intent());
            click(R.id.viewAllNewest);
            loading = (DialogFragment) ((DashboardFragment) current()).getChildFragmentManager()
                    .findFragmentByTag("TAG_NEWEST_TUTORIAL_LOADING_DIALOG");
            assertTrue(loading.getDialog().isShowing());
        }
        waitFor("NEWEST LESSONS");
        assertTrue(current() instanceof TutorialListFragment);
        assertFalse(loading.isAdded());
    }
}
