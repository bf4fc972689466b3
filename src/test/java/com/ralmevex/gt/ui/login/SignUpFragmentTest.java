/*
 * Walks the sign-up form of LoginActivity against the server. The terms text loads first. Each
 * email mistake then shows its own error, a known email is refused by the server, and a new email
 * creates an account, shows a success dialog and opens the main screen. continueWith returns the
 * error text, so every step is checked through the same view.
 */
package com.ralmevex.gt.ui.login;

import static com.ralmevex.gt.testing.Screens.click;
import static com.ralmevex.gt.testing.Screens.dialogMessage;
import static com.ralmevex.gt.testing.Screens.next;
import static com.ralmevex.gt.testing.Screens.text;
import static com.ralmevex.gt.testing.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.StandInTest;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.prefs.UserSession;
import app.viewmodel.LoginViewModel;

public class SignUpFragmentTest extends StandInTest {

    @Test
    public void termsThenEachEmailMistakeThenANewAccountOpensTheMainScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.btn_create_account);
        // The terms arrive from the server, so until waits for a phrase of their text to appear.
        until(() -> text(activity, R.id.txt_terms_full).contains("your own practice"));
        // Before the terms are accepted only the checkbox is usable; the email box is disabled.
        assertTrue(activity.findViewById(R.id.ready_checkbox).isEnabled());
        assertFalse(activity.findViewById(R.id.email_input).isEnabled());

        // null leaves the field untouched, so the first press shows that the terms check comes
        // before any email check.
        assertEquals(activity.getString(R.string.error_not_accept_terms), continueWith(activity, null));
        click(activity, R.id.ready_checkbox);
        assertEquals(activity.getString(R.string.error_empty_email), continueWith(activity, ""));
        // An address without an @ is reported as invalid, a different message from the empty one.
        assertEquals(activity.getString(R.string.error_invalid_email), continueWith(activity, "new.player.lessons.example"));
        // EMAIL is an account the server already has. Its refusal arrives asynchronously, so the
        // error is awaited, not read from the return value.
        continueWith(activity, EMAIL);
        until(() -> text(activity, R.id.email_error).startsWith("There's already an account"));
        assertEquals("There's already an account with that email address: " + EMAIL, text(activity, R.id.email_error));

        continueWith(activity, "new.player@lessons.example");
        until(() -> "You have signed up successfully!".equals(dialogMessage()));
        assertEquals("You have signed up successfully!", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // next waits for the started activity, so it does not matter whether the dialog button or
        // the sign-up itself started it.
        assertEquals(WizardActivityApp.class.getName(), next(activity).getComponent().getClassName());
        // The session keeps the new address once sign-up succeeds.
        assertEquals("new.player@lessons.example", UserSession.getInstance().getEmail());

        // the stand-in now knows the account
        LoginViewModel check = new LoginViewModel();
        // A fresh view model asks the server directly, so the answer cannot come from state held
        // by the activity.
        check.checkEmail("new.player@lessons.example");
        assertTrue(await(check.getAccountExists()));
    }

    @Test
    public void leavingWhileTheTermsLoadClosesTheScreen() {
        server.stop(); // the terms never come: the loading dialog stays up
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        click(controller.get(), R.id.btn_create_account);
        // Runs the whole teardown, including saving state, while the loading dialog is still up;
        // the test passes only if none of these steps throws.
        controller.pause().stop().saveInstanceState(new Bundle()).destroy();
        assertTrue(controller.get().isDestroyed());
    }


    private static String continueWith(LoginActivity activity, String email) {
        // null means keep whatever text the field already holds.
        if (email != null) {
            ((TextView) activity.findViewById(R.id.email_input)).setText(email);
        }
        // The accept button runs the terms check and the email checks, and click idles the looper
        // so the error is set before it is read.
        click(activity, R.id.btn_accept_terms);
        return text(activity, R.id.email_error);
    }
}
