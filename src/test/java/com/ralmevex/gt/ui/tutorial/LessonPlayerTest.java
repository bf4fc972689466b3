/*
 * Drives LessonViewActivity, VideoFullScreenActivity and the jam-track page against the server
 * with the looper paused. Looper time only moves when play idles it in 10 ms steps, while the
 * player's and the network's threads run in real time. Each test logs in first and opens a
 * tutorial through open, which waits for a duration and pauses the video. Tests then check tabs,
 * stepping, loops, full screen and jam tracks. queued counts a class's runnables left in the main
 * queue, which is how tests check that periodic checks stop with their screen and do not multiply.
 */
package com.ralmevex.gt.ui.tutorial;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.tabs.TabLayout;
import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.testing.StandInTest;
import com.ralmevex.gt.ui.tutorial.detail.NotationActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import app.lesson.JamTrackFragment;
import app.network.ApiClient;
import app.prefs.UserSession;
import app.viewmodel.LessonPlayerViewModel;

/**
 * The lesson player on the stand-in's free tutorial 101: lesson 1011 has a notation, 1012 a jam
 * track, 1013 both; each video is 2 s.
 */
@LooperMode(LooperMode.Mode.PAUSED)
public class LessonPlayerTest extends StandInTest {

    /**
     * Shadows of every MediaPlayer created in the test, in creation order; tests read state and
     * raw position from them.
     */
    private final List<ShadowMediaPlayer> jamPlayers = new ArrayList<>();

    @Before
    public void setUpHost() {
        // What Robolectric's MediaPlayer is told of the stand-in's 20 s jam tracks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20_000, 0));
        // The listener must be set before any screen is built, or players created during setup
        // would be missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> jamPlayers.add(shadow));
        logIn();
    }

    @After
    public void unpaid() {
        // UserSession.getInstance keeps its state between tests, and one test sets the tier to
        // paid, so it is set back after each test.
        UserSession.getInstance().setAccountTier("unpaid");
    }

    @Test
    public void playerStartsAtTheFirstUnwatchedLessonAndStepsWithItsTabs() {
        // Tutorial 101 has three lessons and none viewed yet, so playback starts at index 0 and
        // the previous button is hidden.
        ActivityController<LessonViewActivity> first = open("101");
        assertEquals("Blues Shuffle Basics", this.<TextView>view(first, R.id.tv_title).getText().toString());
        assertEquals(asList("Description", "Lessons", "Notation"), tabs(first));
        assertEquals(3, player(first).getMediaItemCount());
        assertEquals(0, player(first).getCurrentMediaItemIndex());
        assertEquals(View.INVISIBLE, view(first, R.id.iv_previous).getVisibility());

        // Next moves to lesson 1012. Pausing right away keeps the 2 s video from moving on again
        // while tabs are read.
        view(first, R.id.iv_next).performClick();
        player(first).pause();
        assertEquals(1, player(first).getCurrentMediaItemIndex());
        // The third tab follows the current lesson: 1012 has a jam track and no notation.
        assertEquals(asList("Description", "Lessons", "Jam Track"), tabs(first));
        // the third tab's page is the jam track, not the notation page of the lesson before
        this.<TabLayout>view(first, R.id.tab_layout).getTabAt(2).select();
        // The page's views only exist once the tab's page is built, so the test waits for ib_play
        // to appear.
        waitFor(() -> first.get().findViewById(R.id.ib_play) != null);
        assertTrue(view(first, R.id.ib_play).isShown());

        // Turning the loop on shows the A-B slider.
        view(first, R.id.iv_loop).performClick();
        assertEquals(View.VISIBLE, view(first, R.id.loop_range_slider).getVisibility());
        view(first, R.id.iv_loop).performClick(); // loop off: its check ends with the screen
        view(first, R.id.iv_back).performClick();
        assertTrue(first.get().isFinishing());
        // After a full teardown no LessonViewActivity runnable may stay queued.
        first.pause().stop().destroy();
        assertEquals(0, queued(LessonViewActivity.class));

        // 1011 and 1012 were recorded as viewed: the player opens at 1013
        ActivityController<LessonViewActivity> second = open("101");
        // Index 2 is lesson 1013, the first one not viewed, and next is hidden on the last lesson.
        assertEquals(2, player(second).getCurrentMediaItemIndex());
        assertEquals(asList("Description", "Lessons", "Notation", "Jam Track"), tabs(second));
        assertEquals(View.INVISIBLE, view(second, R.id.iv_next).getVisibility());
    }

    @Test
    public void loopBeforeTheVideoIsReadyDrawsAndItsCheckRunsOnce() {
        // loop tapped while the lesson loads: its check finds no player yet, the slider no duration
        ActivityController<LessonViewActivity> player = Robolectric.buildActivity(LessonViewActivity.class, intent("101")).create();
        view(player, R.id.iv_loop).performClick();
        RangeSlider slider = view(player, R.id.loop_range_slider);
        // Nothing lays this window out yet, so the slider is measured, laid out and drawn by hand
        // at 320 by 48 px.
        slider.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, 320, 48);
        slider.draw(new Canvas(Bitmap.createBitmap(320, 48, Bitmap.Config.ARGB_8888))); // a frame
        player.start().resume().visible();

        LessonPlayerViewModel viewModel = new ViewModelProvider(player.get()).get(LessonPlayerViewModel.class);
        // The loop check and the slider must cope once the video's duration arrives after the loop
        // was turned on.
        waitFor(() -> viewModel.getDuration() > 0);
        // With the 2 s duration known, the loop covers the whole video, 0 to 2000 ms.
        assertEquals(asList(0f, 2000f), slider.getValues());
        // each seek back to A ends in READY again
        player.get().onPlaybackStateChanged(Player.STATE_READY);
        player.get().onPlaybackStateChanged(Player.STATE_READY);
        // Two READY events must leave exactly one loop check queued, not one per event.
        assertEquals(1, queued(LessonViewActivity.class));
    }

    @Test
    public void lyricsTabShowsItsLessonAfterALessonWithout() {
        UserSession.getInstance().setAccountTier("paid"); // 102 is a paid song: 1021 and 1022 have lyrics, 1023 none
        ActivityController<LessonViewActivity> lesson = open("102");
        // Two taps on next reach 1023, which has no lyrics. Previous then returns to 1022, whose
        // tab 2 must show its own lyrics.
        view(lesson, R.id.iv_next).performClick();
        view(lesson, R.id.iv_next).performClick();
        assertEquals(asList("Description", "Lessons", "Notation", "Jam Track"), tabs(lesson));
        view(lesson, R.id.iv_previous).performClick();
        player(lesson).pause();
        this.<TabLayout>view(lesson, R.id.tab_layout).getTabAt(2).select();
        waitFor(() -> lesson.get().findViewById(R.id.lyrics) != null);
        assertEquals("The harbor lights are fading\nThe tide is rolling in", this.<TextView>view(lesson, R.id.lyrics).getText().toString());
    }

    @Test
    public void fullScreenTakesAndReturnsTheLessonPositionAndLoop() {
        ActivityController<LessonViewActivity> lesson = open("101");
        view(lesson, R.id.iv_next).performClick();
        player(lesson).pause();
        view(lesson, R.id.iv_loop).performClick();
        // Waiting for READY gives the slider the video's 2 s range before it is touched.
        waitFor(() -> player(lesson).getPlaybackState() == Player.STATE_READY);
        RangeSlider slider = view(lesson, R.id.loop_range_slider);
        touch(slider, 0.25f); // A moves
        long a = slider.getValues().get(0).longValue(); // ms, as the player keeps it
        assertTrue(a > 0);
        // 700 ms is a position inside lesson 1012, separate from A, so both can be checked on
        // their way across.
        player(lesson).seekTo(700);

        view(lesson, R.id.iv_full_screen).performClick();
        // Full screen is started for a result, and its request intent carries the lesson, position
        // and loop into VideoFullScreenActivity.
        Intent request = shadowOf(lesson.get()).getNextStartedActivityForResult().intent;
        // The lesson is paused and stopped, as Android does when the full-screen activity covers
        // it.
        lesson.pause().stop();
        ActivityController<VideoFullScreenActivity> full = Robolectric.buildActivity(VideoFullScreenActivity.class, request).setup();
        Player fullPlayer = this.<PlayerView>view(full, R.id.exoplayerView).getPlayer();
        assertEquals(1, fullPlayer.getCurrentMediaItemIndex());
        // The full-screen player takes the same lesson and position and stays paused, as the
        // lesson was.
        assertEquals(700, fullPlayer.getCurrentPosition());
        assertFalse(fullPlayer.getPlayWhenReady());
        waitFor(() -> fullPlayer.getPlaybackState() == Player.STATE_READY);
        RangeSlider fullSlider = view(full, R.id.loop_range_slider);
        // A arrives unchanged; the float slider value must equal the long read earlier, with no
        // tolerance.
        assertEquals(a, fullSlider.getValues().get(0), 0);
        touch(fullSlider, 0.9f); // B moves
        long b = fullSlider.getValues().get(1).longValue();
        // At 0.9 of the width, B lies before the 2000 ms end.
        assertTrue(b < 2000);

        view(full, R.id.iv_close).performClick();
        assertTrue(full.get().isFinishing());
        // Restart, then the result, then resume: Android delivers a result before onResume, and
        // the lesson must apply it in that order.
        lesson.restart();
        shadowOf(lesson.get()).receiveResult(request, Activity.RESULT_OK, shadowOf(full.get()).getResultIntent());
        lesson.resume();
        waitFor(() -> player(lesson).getPlaybackState() == Player.STATE_READY);
        // 50 ms of looper time lets the posted restore work run; the player is paused, so the
        // position stays at 700.
        play(50);
        assertEquals(1, player(lesson).getCurrentMediaItemIndex());
        assertEquals(700, player(lesson).getCurrentPosition());
        assertFalse(player(lesson).getPlayWhenReady());
        // The lesson's own slider takes B from full screen and keeps A, both as floats.
        assertEquals(asList((float) a, (float) b), slider.getValues());
        assertEquals(asList("Description", "Lessons", "Jam Track"), tabs(lesson));
        // closed in loop mode, which the close resets: the loop check ends with the screen
        full.pause().stop().destroy();
        // After the full-screen activity is destroyed, none of its runnables may stay queued.
        assertEquals(0, queued(VideoFullScreenActivity.class));
    }

    @Test
    public void fullScreenPlaysItsLessonWhenAnEarlierLessonHasNoVideo() throws IOException {
        // Fetched synchronously through the app's own API client, so the lessons match what the
        // screens load.
        Tutorial tutorial = ApiClient.getInstance().getApiService().getTutorial("101").execute().body();
        // With lesson 0 left without a video, a lesson's index in the list and its index among the
        // videos can differ.
        tutorial.getLessons().get(0).setVideoHlsUrl(null);
        Intent request = new Intent(RuntimeEnvironment.getApplication(), VideoFullScreenActivity.class)
                .putExtra("TUTORIAL", tutorial).putExtra("MEDIATE_ITEM_INDEX", 2);
        ActivityController<VideoFullScreenActivity> full = Robolectric.buildActivity(VideoFullScreenActivity.class, request).setup();
        Player fullPlayer = this.<PlayerView>view(full, R.id.exoplayerView).getPlayer();
        // URLs are compared rather than indexes, so the check holds only if lesson 2 itself is
        // playing.
        assertEquals(tutorial.getLessons().get(2).getVideoHlsUrl(), fullPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void notationOpensFullScreenAndThePlayerIsBackAfterDismiss() {
        ActivityController<LessonViewActivity> lesson = open("101");
        // On lesson 1011 the third tab is the notation page.
        this.<TabLayout>view(lesson, R.id.tab_layout).getTabAt(2).select();
        waitFor(() -> lesson.get().findViewById(R.id.expand) != null);
        view(lesson, R.id.expand).performClick();
        Intent intent = shadowOf(lesson.get()).getNextStartedActivity();
        assertEquals(NotationActivity.class.getName(), intent.getComponent().getClassName());
        // The URL must end with the media path of lesson 1011's notation.
        assertTrue(intent.getStringExtra("notation_url").endsWith("/media/notation-1011.png"));

        // The lesson is stopped while NotationActivity is on top, then restarted and resumed, as
        // returning to it would do.
        lesson.pause().stop();
        ActivityController<NotationActivity> notation = Robolectric.buildActivity(NotationActivity.class, intent).setup();
        notation.get().findViewById(R.id.dismiss).performClick();
        assertTrue(notation.get().isFinishing());
        lesson.restart().resume();
        // After the round trip the player must be shown again, with all three lessons and still at
        // index 0.
        assertEquals(View.VISIBLE, view(lesson, R.id.exoplayerView).getVisibility());
        assertEquals(3, player(lesson).getMediaItemCount());
        assertEquals(0, player(lesson).getCurrentMediaItemIndex());
    }

    @Test
    public void jamTrackPlaysPausesStopsAndSeeks() {
        ActivityController<LessonViewActivity> lesson = open("101");
        view(lesson, R.id.iv_next).performClick();
        player(lesson).pause();
        this.<TabLayout>view(lesson, R.id.tab_layout).getTabAt(2).select();
        waitFor(() -> lesson.get().findViewById(R.id.ib_play) != null);
        SeekBar seekBar = view(lesson, R.id.sb_player);
        // The first MediaPlayer created belongs to lesson 1012's jam track.
        ShadowMediaPlayer track = jamPlayers.get(0);
        // The seek bar counts seconds, so a 20 s track gives a maximum of 20.
        assertEquals(20, seekBar.getMax());
        // The track starts as soon as its page opens.
        assertEquals(ShadowMediaPlayer.State.STARTED, track.getState());

        // 2,100 ms of looper time covers at least two of the once-a-second updates.
        play(2_100);
        assertTrue(seekBar.getProgress() >= 1); // the bar follows once a second
        view(lesson, R.id.ib_pause).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, track.getState());
        // While paused, another second of looper time must not move the raw position.
        int paused = track.getCurrentPositionRaw();
        play(1_000);
        assertEquals(paused, track.getCurrentPositionRaw());
        view(lesson, R.id.ib_play).performClick();
        // A user move to progress 10 seeks to 10 s, 10,000 ms, and the following second of play
        // brings the raw position to 11,000.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 10, true);
        play(1_000);
        assertEquals(11_000, track.getCurrentPositionRaw());
        view(lesson, R.id.ib_stop).performClick();
        // Stop leaves the track PREPARED at position 0, so play can start it again without
        // preparing.
        assertEquals(ShadowMediaPlayer.State.PREPARED, track.getState());
        assertEquals(0, track.getCurrentPositionRaw());

        // the next lesson's track frees this one, and one ticker goes on
        view(lesson, R.id.iv_next).performClick();
        // Lesson 1013 creates a second player and the first one reaches END. Only one
        // JamTrackFragment runnable may stay queued.
        assertEquals(ShadowMediaPlayer.State.END, track.getState());
        assertEquals(2, jamPlayers.size());
        assertEquals(1, queued(JamTrackFragment.class));
    }

    private static Intent intent(String tutorialId) {
        // LessonViewActivity reads the tutorial to load from the tutorialId extra.
        return new Intent(RuntimeEnvironment.getApplication(), LessonViewActivity.class).putExtra("tutorialId", tutorialId);
    }

    /**
     * Opens the player on a tutorial, waits until it has chosen a lesson and is ready, and pauses
     * it: a 2 s video would move on to the next lesson while a test waits for a page.
     */
    private ActivityController<LessonViewActivity> open(String tutorialId) {
        // setup runs create, start, resume and visible at once.
        ActivityController<LessonViewActivity> controller = Robolectric.buildActivity(LessonViewActivity.class, intent(tutorialId)).setup();
        // The provider returns the view model the activity already uses, since both are keyed by
        // the same activity.
        LessonPlayerViewModel viewModel = new ViewModelProvider(controller.get()).get(LessonPlayerViewModel.class);
        // A positive duration means a lesson was chosen and its video prepared.
        waitFor(() -> viewModel.getDuration() > 0);
        player(controller).pause();
        return controller;
    }

    private static void waitFor(BooleanSupplier done) {
        // Wall-clock deadline, as in Screens.until. After ten seconds it returns without failing,
        // and the caller's assertion reports what is missing.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            play(10);
        }
    }

    /** Lets the clock run: the player's and the network's threads work meanwhile. */
    private static void play(long ms) {
        // Runs 10 ms steps, and the last one is shorter when ms is not a multiple of 10: 25 gives
        // 10, 10 and 5.
        for (long left = ms; left > 0; left -= 10) {
            try {
                // The 5 ms real sleep gives other threads time to work between clock steps.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, but the loop goes on, so the whole time still
                // passes on the looper.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Math.min(10, left), TimeUnit.MILLISECONDS);
        }
    }

    /** A finger put down and lifted at that fraction of the view's width. */
    private static void touch(View view, float fraction) {
        // x lies inside the padding: fraction 0.25 on a 320 px view with 16 px padding each side
        // gives 16 + 0.25 × 288 = 88 px.
        float x = view.getPaddingLeft() + fraction * (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
        long time = SystemClock.uptimeMillis();
        // Down, move and up at the same point on the view's vertical middle, with event times 50
        // ms apart.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time += 50, action, x, view.getHeight() / 2f, 0));
        }
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V view(ActivityController<?> controller, int id) {
        // The cast is unchecked, so a wrong V only fails where the caller uses the view.
        V view = (V) ((Activity) controller.get()).findViewById(id);
        // A missing id fails here instead of as a NullPointerException later.
        assertNotNull(view);
        return view;
    }

    private Player player(ActivityController<LessonViewActivity> controller) {
        return this.<PlayerView>view(controller, R.id.exoplayerView).getPlayer();
    }

    private List<String> tabs(ActivityController<LessonViewActivity> controller) {
        TabLayout tabLayout = view(controller, R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // String.valueOf turns a tab without text into the string null instead of throwing.
            titles.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        }
        return titles;
    }

    /** Runnables of the class (its anonymous ones) waiting in the main looper's queue. */
    private static int queued(Class<?> owner) {
        int count = 0;
        // Walks the main queue's linked list of messages by reflection, starting at mMessages and
        // following each message's next field.
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null;
                m = ReflectionHelpers.getField(m, "next")) {
            // Counts callbacks whose class name starts with the owner's name and $, the naming of
            // classes nested in owner.
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith(owner.getName() + "$")) {
                count++;
            }
        }
        return count;
    }
}
