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
import com.ralmevex.gt.ui.SubscriptionActivity;
import com.ralmevex.gt.ui.tutorial.LessonViewActivity;

import org.junit.Test;

import app.prefs.UserSession;

/**
 * J10: the preview drawer shows a tutorial with the user's progress and Watch / Continue when it
 * is free (or the user paid), otherwise only Subscribe; Continue scrolls the list to it.
 */
public class PreviewTest extends MainScreenTest {

    @Test
    public void aFreeTutorialShowsItsProgressAndWatchOpensThePlayer() throws Exception {
        startMainScreen();
        watch("1041");

        click("Midnight Highway");
        waitFor("1 OF 2 LESSONS WATCHED");
        assertEquals("Midnight Highway", ((TextView) preview(R.id.tutorialTitle)).getText().toString());
        assertEquals("Ruby Vale", ((TextView) preview(R.id.artistName)).getText().toString());
        assertTrue(shows("A country strum and the bass runs of Midnight Highway."));
        assertEquals(View.VISIBLE, preview(R.id.beginButton).getVisibility()); // not completed yet
        assertEquals(View.GONE, preview(R.id.upgradeButton).getVisibility());

        click(R.id.watchButton);
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(LessonViewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("104", player.getStringExtra("tutorialId"));

        back();
        click("Stormy Harbor");
        waitFor("Subscribe");
        assertEquals(View.GONE, preview(R.id.watchButton).getVisibility());
        assertEquals(View.GONE, preview(R.id.beginButton).getVisibility());
        click(R.id.upgradeButton);
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidUsersWatchEveryTutorialAndContinueHidesOnceItIsCompleted() throws Exception {
        server.markPaid(EMAIL); // so that the main screen's own refresh of the paid state agrees
        startMainScreen();
        UserSession.getInstance().setAccountTier("paid");
        watch("1021");
        watch("1022");
        watch("1023");

        click("Stormy Harbor");
        waitFor("3 OF 3 LESSONS WATCHED");
        assertEquals(View.VISIBLE, preview(R.id.watchButton).getVisibility());
        assertEquals(View.GONE, preview(R.id.beginButton).getVisibility());
        assertEquals(View.GONE, preview(R.id.upgradeButton).getVisibility());
        waitFor("Photo: Lanterns press kit");

        back();
        click(R.id.viewAllNewest);
        scrollTo(R.id.recyclerView, 6);
        click("Campfire Strumming"); // an instructor's lesson: no artist, so no image copyright
        waitFor("0 OF 2 LESSONS WATCHED");
        assertEquals(View.GONE, preview(R.id.tv_image_copyright).getVisibility());
    }

    @Test
    public void continueScrollsTheListToTheTutorial() throws Exception {
        startMainScreen();
        watch("1011");
        click(R.id.btn_experienced_lessons);
        scrollTo(R.id.mainRecyclerView, 5);
        click("Guitar Technique Lessons");
        scrollTo(R.id.recyclerView, 2);
        click("Blues Shuffle Basics");
        waitFor("1 OF 3 LESSONS WATCHED");
        scrollTo(R.id.recyclerView, 0);
        RecyclerView list = current().requireView().findViewById(R.id.recyclerView);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(rows.findLastVisibleItemPosition() < 2);

        click(R.id.beginButton);
        frames(30);
        assertEquals(2, rows.findLastVisibleItemPosition());
    }
}
