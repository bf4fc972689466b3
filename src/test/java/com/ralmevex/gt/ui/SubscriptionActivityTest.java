/*
 * Runs SubscriptionActivity after a real login, where billing cannot connect and the server
 * refuses restores. Both paths must end with an error dialog, the progress bar gone and the
 * session still unpaid. The first path also checks that acknowledging the dialog leaves the screen
 * open and that only dismiss closes it.
 */
package com.ralmevex.gt.ui;

import static com.ralmevex.gt.testing.Screens.click;
import static com.ralmevex.gt.testing.Screens.dialogMessage;
import static com.ralmevex.gt.testing.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.prefs.UserSession;

public class SubscriptionActivityTest extends StandInTest {

    @Test
    public void withoutPlayAPlanGrantsNothingAndDismissCloses() {
        logIn();
        // Built after logIn, so the session already holds a token when the screen starts.
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        click(activity, R.id.monthlyMembership);
        until(() -> dialogMessage() != null);
        assertEquals("There is problem with connecting Google Play.", dialogMessage());
        assertEquals(View.GONE, activity.findViewById(R.id.load_progressBar).getVisibility());
        // The positive button is pressed through the shadow's latest dialog, the same one
        // dialogMessage read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Acknowledging the error must not finish the activity; the plans stay on screen.
        assertFalse(activity.isFinishing());
        assertFalse(UserSession.getInstance().isPaid());

        click(activity, R.id.dismiss);
        assertTrue(activity.isFinishing());
    }

    /** A purchase that Play would hand over for restore, which the server refuses, ends with a dialog. */
    @Test
    public void aRefusedRestoreShowsTheProblemInsteadOfASpinner() {
        logIn();
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // The spinner is shown first, so the later visibility check proves that the refusal hid it
        // again.
        activity.showProgress();
        activity.restorePurchase("play-token");
        until(() -> dialogMessage() != null);
        assertEquals("There is a problem with purchases.", dialogMessage());
        assertEquals(View.GONE, activity.findViewById(R.id.load_progressBar).getVisibility());
        assertFalse(UserSession.getInstance().isPaid());
    }
}
