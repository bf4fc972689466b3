/*
 * Opens a tutorial from the full newest list and another from the full recently watched list. Each
 * must reach its preview. watch first records a lesson, so the recent section exists when the
 * dashboard shows again.
 */
package com.ralmevex.gt.ui.wizard;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;

import org.junit.Test;

/**
 * The newest tutorials and the recently watched lessons, listed in full, open the preview.
 */
public class TutorialListsTest extends ScreenTest {

    @Test
    public void newestAndRecentListsOpenThePreview() throws Exception {
        startMain();
        // Lesson 1031 is one of Campfire Strumming's two, so its preview later reads 1 of 2.
        watch("1031");
        tap(main, R.id.viewAllNewest);
        scrollTo(R.id.recyclerView, 5);
        tap(main, "Creekside Breakdown");
        waitFor(main, "Subscribe");
        back();
        // Two Back presses close the preview and then the list, returning to the dashboard.
        back();

        // The recent section shows only after the dashboard reloads its lists, so it is waited
        // for.
        waitFor(main, "Recently Watched");
        tap(main, R.id.viewAllRecentlyWatched);
        tap(main, "Campfire Strumming");
        waitFor(main, "1 OF 2 LESSONS WATCHED");
    }
}
