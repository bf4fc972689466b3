package com.ralmevex.gt.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.prefs.UserSession;

/**
 * The main screen of a signed-in user on a phone, driven as a user would: taps on what is shown,
 * waits for the server's answers.
 */
@Config(qualifiers = "w411dp-h891dp")
public abstract class ScreenTest extends StandInTest {

    protected ActivityController<WizardActivityApp> controller;

    protected WizardActivityApp startMain() {
        UserSession.getInstance().setOnboardingCompleted();
        logIn();
        controller = Robolectric.buildActivity(WizardActivityApp.class).setup();
        return controller.get();
    }

    /** Runs the main looper until the text is shown (ten seconds at most). */
    protected static View waitFor(Activity activity, String text) {
        long end = System.currentTimeMillis() + 10_000;
        View found = find(activity.getWindow().getDecorView(), text);
        while (found == null && System.currentTimeMillis() < end) {
            pass(10);
            found = find(activity.getWindow().getDecorView(), text);
        }
        assertNotNull("'" + text + "' is not shown", found);
        return found;
    }

    /** Taps the shown text (or the item that holds it) once it is shown. */
    protected static void tap(Activity activity, String text) {
        View view = waitFor(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown views with this id, in screen order, once laid out. */
    protected static List<String> texts(Activity activity, int id) {
        pass(20);
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, out);
        return out;
    }

    /** Waits until the tutorial preview shows this tutorial; its view, to look into. */
    protected static View preview(Activity activity, String title) {
        View preview = activity.findViewById(R.id.preview_layout);
        TextView shown = preview.findViewById(R.id.tutorialTitle);
        for (long end = System.currentTimeMillis() + 10_000; !title.contentEquals(shown.getText()) && System.currentTimeMillis() < end; ) {
            pass(10);
        }
        assertEquals(title, shown.getText().toString());
        return preview;
    }

    /** Lets time pass on the main looper (animations, posted work) and for the server's answers. */
    protected static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id && view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }
}
