/*
 * Opens tutorial previews from the dashboard and from lists and checks which buttons show for
 * each. Progress comes from the lessons that watch has recorded, and the paid state from both the
 * server and UserSession. preview(main, title) finds the drawer view for a tutorial so its buttons
 * can be read. The last test runs on a short screen, so the tutorial's row starts out of view and
 * Continue must scroll to it.
 */
package com.ralmevex.gt.ui.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;
import com.ralmevex.gt.ui.SubscriptionActivity;
import com.ralmevex.gt.ui.tutorial.LessonViewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import app.prefs.UserSession;

/**
 * The preview drawer shows a tutorial with the user's progress and Watch / Continue when it
 * is free (or the user paid), otherwise only Subscribe; Continue scrolls the list to it.
 */
public class PreviewTest extends ScreenTest {

    @Test
    public void aFreeTutorialShowsItsProgressAndWatchOpensThePlayer() throws Exception {
        startMain();
        // Lesson 1041 is one of Midnight Highway's two lessons, so its preview reads 1 of 2.
        watch("1041");

        tap(main, "Midnight Highway");
        waitFor(main, "1 OF 2 LESSONS WATCHED");
        View preview = preview(main, "Midnight Highway");
        assertEquals("Ruby Vale", ((TextView) preview.findViewById(R.id.artistName)).getText().toString());
        assertTrue(shows(main, "A country strum and the bass runs of Midnight Highway."));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.beginButton).getVisibility()); // not completed yet
        assertEquals(View.GONE, preview.findViewById(R.id.upgradeButton).getVisibility());

        tap(main, R.id.watchButton);
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(LessonViewActivity.class.getName(), player.getComponent().getClassName());
        // Watch starts the player with the tutorial's id, 104 for Midnight Highway.
        assertEquals("104", player.getStringExtra("tutorialId"));

        back();
        tap(main, "Stormy Harbor");
        // Stormy Harbor is not free and the user has not paid, so it shows Subscribe with no Watch
        // or Continue.
        waitFor(main, "Subscribe");
        preview = preview(main, "Stormy Harbor");
        assertEquals(View.GONE, preview.findViewById(R.id.watchButton).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.beginButton).getVisibility());
        tap(main, R.id.upgradeButton);
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidUsersWatchEveryTutorialAndContinueHidesOnceItIsCompleted() throws Exception {
        server.markPaid(EMAIL); // so that the main screen's own refresh of the paid state agrees
        startMain();
        // The session's tier is set as well, so the preview reads the user as paid without waiting
        // for a refresh.
        UserSession.getInstance().setAccountTier("paid");
        watch("1021");
        watch("1022");
        // These are all three of Stormy Harbor's lessons, so the tutorial counts as completed and
        // Continue hides.
        watch("1023");

        tap(main, "Stormy Harbor");
        waitFor(main, "3 OF 3 LESSONS WATCHED");
        View preview = preview(main, "Stormy Harbor");
        assertEquals(View.VISIBLE, preview.findViewById(R.id.watchButton).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.beginButton).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.upgradeButton).getVisibility());
        // A tutorial with an artist shows its image credit line.
        waitFor(main, "Photo: Lanterns press kit");

        back();
        tap(main, R.id.viewAllNewest);
        // The newest list's row 6 is off the first screen, so it is scrolled into the layout
        // before the tap.
        scrollTo(R.id.recyclerView, 6);
        tap(main, "Campfire Strumming"); // an instructor's lesson: no artist, so no image copyright
        waitFor(main, "0 OF 2 LESSONS WATCHED");
        assertEquals(View.GONE, preview(main, "Campfire Strumming").findViewById(R.id.tv_image_copyright).getVisibility());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // a short screen, on which the tutorial's row is scrolled off
    public void continueScrollsTheListToTheTutorial() throws Exception {
        startMain();
        watch("1011");
        tap(main, R.id.btn_experienced_lessons);
        scrollTo(R.id.mainRecyclerView, 5);
        tap(main, "Guitar Technique Lessons");
        // The tutorial's row at position 2 is scrolled in so it can be tapped, then the list goes
        // back to the top.
        scrollTo(R.id.recyclerView, 2);
        tap(main, "Blues Shuffle Basics");
        waitFor(main, "1 OF 3 LESSONS WATCHED");
        scrollTo(R.id.recyclerView, 0);
        RecyclerView list = current().requireView().findViewById(R.id.recyclerView);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // At the top of the short screen, row 2 is past the last visible row, so any later
        // visibility comes from Continue.
        assertTrue(rows.findLastVisibleItemPosition() < 2);

        tap(main, R.id.beginButton);
        // The scroll is animated, so time is passed before the visible rows are read.
        pass(main, 480);
        assertEquals(2, rows.findLastVisibleItemPosition());
    }
}
