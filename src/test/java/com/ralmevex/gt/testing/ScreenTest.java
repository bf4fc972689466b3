/*
 * A base for screen tests that start WizardActivityApp as a signed-in user on a 411 by 891 dp
 * screen and drive it through its views. Everything advances through frame, which moves the main
 * looper's clock by 16 ms, draws the window and pauses briefly. pass, waitFor, tap and texts are
 * built on frame, and the finders walk only visible views. startMain must run before any helper
 * that reads main, and the shared session is reset to unpaid after each test.
 */
package com.ralmevex.gt.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.network.ApiClient;
import app.prefs.UserSession;

/**
 * The main screen of a signed-in user on a phone, started the way login does and driven as a user
 * would: taps on what is shown, waits for the server's answers.
 */
@Config(qualifiers = "w411dp-h891dp")
public abstract class ScreenTest extends StandInTest {

    /**
     * Set by startMain; the controller lets a test move the activity through pause, stop, state
     * saving and restart.
     */
    protected ActivityController<WizardActivityApp> controller;
    protected WizardActivityApp main;

    @After
    public void signOut() {
        UserSession.getInstance().setAccountTier("unpaid");
    }

    protected void signIn() {
        UserSession.getInstance().setOnboardingCompleted();
        // Set to unpaid first, so a tier left over from an earlier test cannot change what the
        // dashboard shows.
        UserSession.getInstance().setAccountTier("unpaid");
        logIn();
    }

    protected WizardActivityApp startMain(Intent intent) {
        controller = Robolectric.buildActivity(WizardActivityApp.class, intent).setup();
        main = controller.get();
        return main;
    }

    /** Signed in, on the dashboard with its newest tutorials loaded. */
    protected WizardActivityApp startMain() {
        signIn();
        startMain(new Intent());
        // Once this tutorial shows, the dashboard's first answer from the server has arrived.
        waitFor(main, "Stormy Harbor");
        return main;
    }

    /** The top screen of the main screen's container. */
    protected Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Scrolls a list as the user would, so that the row at this position is laid out. */
    protected void scrollTo(int listId, int position) {
        ((RecyclerView) current().requireView().findViewById(listId)).scrollToPosition(position);
        // 160 ms is ten frames, enough passes for the layout to place the row scrolled to.
        pass(main, 160);
    }

    protected void back() {
        main.onBackPressed();
        // Thirty frames run so that the pop and its transition can finish before the next check.
        pass(main, 480);
    }

    /** Records a view of the lesson for the signed-in user, as the lesson player does. */
    protected static void watch(String lessonId) throws IOException {
        // execute() makes the call synchronously, so the view is recorded before the test goes on.
        ApiClient.getInstance().getApiService().submitStatus(lessonId, UserSession.getInstance().getUserId()).execute();
    }

    /** Runs the app until the text is shown (ten seconds at most). */
    protected static View waitFor(Activity activity, String text) {
        // Runs frame after frame until a visible TextView with exactly this text exists; the
        // search is then repeated so the assertion can name a missing text.
        Screens.until(() -> find(frame(activity), text) != null);
        View found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("'" + text + "' is not shown", found);
        return found;
    }

    /** Taps the shown text (or the item that holds it) once it is shown. */
    protected static void tap(Activity activity, String text) {
        // Climbs from the text to its nearest clickable ancestor, so tapping a row's title clicks
        // the row itself.
        View view = waitFor(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // If no ancestor is clickable, the loop stops at the root view, and the root is clicked.
        view.performClick();
        pass(activity, 480);
    }

    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        pass(activity, 480);
    }

    protected static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The texts of the shown views with this id, in screen order, once laid out. */
    protected static List<String> texts(Activity activity, int id) {
        // 20 ms is two frames, at 0 and 16, so pending layout settles before the views are read.
        pass(activity, 20);
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, out);
        return out;
    }

    /** Waits until the tutorial preview shows this tutorial; its view, to look into. */
    protected static View preview(Activity activity, String title) {
        View preview = activity.findViewById(R.id.preview_layout);
        TextView shown = preview.findViewById(R.id.tutorialTitle);
        // The preview layout is looked up once and reused, so the wait watches its title change in
        // place.
        Screens.until(() -> title.contentEquals(shown.getText()));
        assertEquals(title, shown.getText().toString());
        return preview;
    }

    /** Lets the app run for this time, a frame at a time. */
    protected static void pass(Activity activity, long ms) {
        // One frame for every 16 ms, rounded up: 480 ms gives 30 frames and 20 ms gives 2.
        for (long time = 0; time < ms; time += 16) {
            frame(activity);
        }
    }

    /**
     * One frame: the main looper's clock moves on and the window is drawn, which moves drawers and
     * smooth scrolls on; a short pause lets the server answer.
     */
    private static View frame(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        View root = activity.getWindow().getDecorView();
        // The bitmap is at least 1x1, since createBitmap rejects a zero size before the first
        // layout.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            // An interrupt ends only this pause; the flag is set again so that later waits can see
            // it.
            Thread.currentThread().interrupt();
        }
        return root;
    }

    /** The first shown text view with this text. */
    private static View find(View view, String text) {
        // A hidden or gone view prunes its whole subtree, so text inside a collapsed panel is not
        // found.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares with any CharSequence, so styled text matches on its characters
        // alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                // The walk is depth-first in child order, and the first match ends it.
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Uses the same depth-first order as find, and a matching view's children are searched as
        // well.
        if (view.getId() == id && view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }
}
