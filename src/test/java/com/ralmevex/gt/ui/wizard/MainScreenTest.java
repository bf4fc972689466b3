package com.ralmevex.gt.ui.wizard;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
import com.ralmevex.gt.testing.StandInTest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.network.ApiClient;
import app.prefs.UserSession;

/**
 * Signs in on the stand-in and starts the main screen the way login does, then lets a test tap
 * what the user sees and wait for what the server sends.
 */
public abstract class MainScreenTest extends StandInTest {

    protected ActivityController<WizardActivityApp> controller;
    protected WizardActivityApp main;

    @After
    public void signOut() {
        UserSession.getInstance().setAccountTier("unpaid");
    }

    protected void signIn() {
        UserSession.getInstance().setOnboardingCompleted();
        UserSession.getInstance().setAccountTier("unpaid");
        logIn();
    }

    protected WizardActivityApp startMainScreen(Intent intent) {
        controller = Robolectric.buildActivity(WizardActivityApp.class, intent).setup();
        main = controller.get();
        return main;
    }

    /** Signed in, on the dashboard with its newest tutorials loaded. */
    protected WizardActivityApp startMainScreen() {
        signIn();
        startMainScreen(new Intent());
        waitFor("Stormy Harbor");
        return main;
    }

    /** A view of the tutorial preview in the end drawer. */
    protected <T extends View> T preview(int id) {
        return main.findViewById(R.id.preview_layout).findViewById(id);
    }

    /** Scrolls a list as the user would, so that the row at this position is laid out. */
    protected void scrollTo(int listId, int position) {
        ((RecyclerView) current().requireView().findViewById(listId)).scrollToPosition(position);
        frames(10);
    }

    /** The top screen of the main screen's container. */
    protected Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Records a view of the lesson for the signed-in user, as the lesson player does. */
    protected static void watch(String lessonId) throws IOException {
        ApiClient.getInstance().getApiService().submitStatus(lessonId, UserSession.getInstance().getUserId()).execute();
    }

    /** Runs the main looper and draws frames (drawers and scrollers move on) until the text shows. */
    protected void waitFor(String text) {
        long end = System.currentTimeMillis() + 10_000;
        while (find(root(), text) == null && System.currentTimeMillis() < end) {
            frames(2);
        }
        assertNotNull("'" + text + "' is shown", find(root(), text));
    }

    protected void click(String text) {
        waitFor(text);
        View view = find(root(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        frames(30);
    }

    protected void click(int id) {
        main.findViewById(id).performClick();
        frames(30);
    }

    protected void back() {
        main.onBackPressed();
        frames(30);
    }

    protected boolean shows(String text) {
        return find(root(), text) != null;
    }

    protected void frames(int count) {
        View root = root();
        Bitmap frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            root.draw(new Canvas(frame));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private View root() {
        return main.getWindow().getDecorView();
    }

    /** A shown text view with this text, the upper (later) views first. */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
