/*
 * Opens the Help tab from the main screen. One test checks the video's media URI and the links in
 * the four help texts; the other switches tabs three times and waits until no playback thread is
 * left.
 */
package ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.ScreenTest;
import com.ralmevex.gt.testing.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The Help tab plays the unpaid user's help video and shows the four help texts with their
 * links; leaving the tab lets its player go.
 */
public class HelpFragmentTest extends ScreenTest {

    @Test
    public void playsTheUnpaidHelpVideoAndShowsTheTextsWithTheirLinks() {
        startMain();
        main.findViewById(R.id.tabHelp).performClick();
        waitFor(main, "Help");

        PlayerView video = main.findViewById(R.id.exoplayerView);
        // The media item is loaded after the tab opens, and reading localConfiguration while
        // getCurrentMediaItem is still null would throw.
        Screens.until(() -> video.getPlayer().getCurrentMediaItem() != null);
        assertEquals(main.getString(R.string.api_base_url) + "media/help-free.m3u8", video.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());

        List<String> links = new ArrayList<>();
        for (int id : new int[] {R.id.tv_remove_personal_info_description, R.id.tv_cancel_subscription_description,
                R.id.tv_cannot_acess_all_lessons_description, R.id.tv_reinstall_no_access_description}) {
            TextView text = main.findViewById(id);
            // Without LinkMovementMethod the URL spans are drawn, but tapping them does nothing.
            assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
            // The order of the views in the array sets the order of the expected links.
            for (URLSpan link : ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class)) links.add(link.getURL());
        }
        assertEquals(List.of("mailto:dataprivacy@lessons.example", "https://support.google.com/googleplay/answer/2476088?hl=en",
                "mailto:admin@lessons.example", "mailto:admin@lessons.example"), links);
    }

    @Test
    public void leavingTheHelpTabReleasesItsPlayer() {
        startMain();
        for (int i = 0; i < 3; i++) {
            main.findViewById(R.id.tabHelp).performClick();
            waitFor(main, "Help");
            main.findViewById(R.id.tabMain).performClick();
            waitFor(main, "Newest Lessons");
        }
        // Each visit's player must be released once the tab is left; the count is polled because a
        // playback thread may still be ending.
        Screens.until(() -> playbackThreads() == 0);
        assertEquals(0, playbackThreads());
    }

    private static long playbackThreads() {
        // ExoPlayer runs each player's playback on a thread with this name until the player is
        // released.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().equals("ExoPlayer:Playback")).count();
    }
}
