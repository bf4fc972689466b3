package com.ralmevex.gt.ui.wizard;

import com.ralmevex.gt.R;

import org.junit.Test;

/**
 * J15: the newest tutorials and the recently watched lessons, listed in full, open the preview.
 */
public class TutorialListsTest extends MainScreenTest {

    @Test
    public void newestAndRecentListsOpenThePreview() throws Exception {
        startMainScreen();
        watch("1031");
        click(R.id.viewAllNewest);
        scrollTo(R.id.recyclerView, 5);
        click("Creekside Breakdown");
        waitFor("Subscribe");
        back();
        back();

        waitFor("Recently Watched");
        click(R.id.viewAllRecentlyWatched);
        click("Campfire Strumming");
        waitFor("1 OF 2 LESSONS WATCHED");
    }
}
