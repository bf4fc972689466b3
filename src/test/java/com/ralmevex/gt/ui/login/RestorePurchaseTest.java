package com.ralmevex.gt.ui.login;

import static com.ralmevex.gt.testing.Screens.click;
import static com.ralmevex.gt.testing.Screens.dialogMessage;
import static com.ralmevex.gt.testing.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.StandInTest;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.prefs.UserSession;

public class RestorePurchaseTest extends StandInTest {

    @Test
    public void restoreWithoutPlayShowsTheConnectionDialogAndNoSpinner() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.btn_restore);
        until(() -> dialogMessage() != null);
        assertEquals("There is problem with connecting Google Play.", dialogMessage());
        assertEquals(View.GONE, activity.findViewById(R.id.load_progressBar).getVisibility());
        assertFalse(UserSession.getInstance().isPaid());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    /** Play's answers that the app does not get here: no purchase of this app, and one the server refuses. */
    @Test
    public void aRestoreThatFindsNothingToRestoreEndsWithADialogNotASpinner() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Method playAnswer = LoginActivity.class.getDeclaredMethod("onPurchasesUpdated", BillingResult.class, List.class);
        playAnswer.setAccessible(true);

        activity.showProgress();
        Purchase other = new Purchase("{\"packageName\":\"com.example.other\",\"purchaseToken\":\"p1\"}", "");
        playAnswer.invoke(activity, BillingResult.newBuilder().setResponseCode(0).build(), List.of(other));
        until(() -> dialogMessage() != null);
        assertEquals(activity.getString(R.string.subscription_not_found), dialogMessage());
        assertEquals(View.GONE, activity.findViewById(R.id.load_progressBar).getVisibility());

        activity.showProgress();
        ShadowAlertDialog.reset();
        activity.restorePurchase("p2");
        until(() -> dialogMessage() != null);
        assertEquals("There is a problem with purchases.", dialogMessage());
        assertEquals(View.GONE, activity.findViewById(R.id.load_progressBar).getVisibility());
        assertFalse(UserSession.getInstance().isPaid());
    }
}
