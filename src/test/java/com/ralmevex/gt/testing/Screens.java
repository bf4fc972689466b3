/*
 * Drives Robolectric activities the way the system and a user would. until pumps the one main
 * looper while polling a condition. next waits for the intent an activity started and takes it.
 * open turns that intent into a fully set-up activity, so tests chain open(next(screen)) from
 * screen to screen. Every action idles the looper afterwards, so posted work has run before the
 * test asserts.
 */
package com.ralmevex.gt.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Follows the app from screen to screen as Android would: the activity that one screen starts is
 * built from the intent it started, and server answers are awaited on the main looper.
 */
public final class Screens {

    private Screens() {
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void until(BooleanSupplier condition) {
        // The deadline is wall-clock time, not the looper's clock, because server answers come
        // from other threads. After ten seconds the loop gives up without failing, and the
        // caller's own assertion reports what is missing.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short real sleep gives background threads time to post their results between
                // idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting at once; the caller then sees
                // whatever state the condition is in.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // One last idle runs anything posted after the condition turned true or the time ran out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that this screen starts, once it has started it. */
    public static Intent next(Activity from) {
        // peek leaves the intent queued and the following get removes it, so a second call to next
        // only sees a later start.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** Builds, starts and resumes the activity that the intent names. */
    public static <A extends Activity> A open(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component name, so the intent must name an
        // explicit component.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        @SuppressWarnings("unchecked")
        A activity = (A) Robolectric.buildActivity(type, intent).setup().get();
        // Idles again so work posted during create, start and resume has run before the activity
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the alert dialog on screen, or null. */
    public static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null unless the latest dialog is still showing and has a message, so a dismissed
        // dialog counts as none.
        return dialog == null || !dialog.isShowing() || shadowOf(dialog).getMessage() == null ? null : shadowOf(dialog).getMessage().toString();
    }
}
