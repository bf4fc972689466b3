/*
 * Checks the restore-purchase path on LoginActivity while signed out. Without billing, the restore
 * button ends in the connection dialog. A token the server refuses ends in the purchases dialog.
 * In both cases the progress bar must be hidden and the session unpaid.
 */
package com.ralmevex.gt.ui.login;

import static com.ralmevex.gt.testing.Screens.click;
import static com.ralmevex.gt.testing.Screens.dialogMessage;
import static com.ralmevex.gt.testing.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.prefs.UserSession;

public class RestorePurchaseTest extends StandInTest {

    @Test
    public void restoreWithoutPlayShowsTheConnectionDialogAndNoSpinner() {
        // No logIn here: StandInTest has cleared the token, so restore runs for a signed-out user.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.btn_restore);
        until(() -> dialogMessage() != null);
        assertEquals("There is problem with connecting Google Play.", dialogMessage());
        assertEquals(View.GONE, activity.findViewById(R.id.load_progressBar).getVisibility());
        assertFalse(UserSession.getInstance().isPaid());
        // peek leaves the queue untouched, and null means the failed restore started no activity.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    /** A purchase token that the server refuses ends the restore with a dialog, not a spinner. */
    @Test
    public void aRefusedRestoreEndsWithADialogNotASpinner() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // showProgress puts the screen in its loading state first, so the hidden bar afterwards
        // shows that the refusal cleared it.
        activity.showProgress();
        activity.restorePurchase("p2");
        until(() -> dialogMessage() != null);
        assertEquals("There is a problem with purchases.", dialogMessage());
        assertEquals(View.GONE, activity.findViewById(R.id.load_progressBar).getVisibility());
        assertFalse(UserSession.getInstance().isPaid());
    }
}
