/*
 * Tests the side menu of WizardActivityApp against the test server. logIn creates a session whose
 * token is kept for later. click and until from Screens drive and poll the activity. The first
 * test walks through the account panel, rating, support and logout, then shows the server refuses
 * the old token. The second registers only a browser for the web store link, so rating must fall
 * back to it when no store app exists.
 */
package com.ralmevex.gt.ui.wizard;

import static com.ralmevex.gt.testing.Screens.click;
import static com.ralmevex.gt.testing.Screens.next;
import static com.ralmevex.gt.testing.Screens.text;
import static com.ralmevex.gt.testing.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.StandInTest;
import com.ralmevex.gt.ui.login.LoginActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.api.AccountApi;
import app.callback.ApiCallback;
import app.prefs.UserSession;

public class MenuDrawerTest extends StandInTest {

    @Test
    public void theMenuShowsTheAccountRatesOpensHelpAndLogsOut() {
        // The token is kept so that, after logout, it can be put back and shown to be rejected.
        String token = logIn().getToken();
        // setup takes the activity through create, start and resume, so its views are ready to
        // click.
        WizardActivityApp main = Robolectric.buildActivity(WizardActivityApp.class).setup().get();
        click(main, R.id.tabMenu);
        assertEquals(View.VISIBLE, main.findViewById(R.id.menu_layout).getVisibility());

        click(main, R.id.navAccount);
        // The account fields are filled from an asynchronous fetch, so the test waits for the
        // email before it checks the rest.
        until(() -> EMAIL.equals(text(main, R.id.textEmail)));
        assertEquals("student", text(main, R.id.textName));
        assertEquals("1001", text(main, R.id.textUserId));
        // The test user has not paid, so the membership line shows the free string.
        assertEquals(main.getString(R.string.account_membership_free), text(main, R.id.textMembershipInfo));

        click(main, R.id.navRate);
        assertEquals(Uri.parse("market://details?id=com.ralmevex.gt"), shadowOf(main).getNextStartedActivity().getData());
        click(main, R.id.contactSupport);
        // Contact support opens a link with ACTION_VIEW; only the action is checked, not where it
        // points.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());

        click(main, R.id.logoutButton);
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        // Logout starts the login screen and finishes the menu's activity.
        assertTrue(main.isFinishing());
        assertNull(UserSession.getInstance().getApiToken());
        // the stand-in no longer takes the old token
        UserSession.getInstance().setApiToken(token);
        AtomicReference<String> answer = new AtomicReference<>();
        AccountApi.fetchMe(new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                answer.set("signed in");
            }

            @Override
            public <T> void onFailure(T error) {
                answer.set("refused");
            }
        });
        // The callback runs asynchronously, so the test polls until one branch has set the answer.
        until(() -> answer.get() != null);
        assertEquals("refused", answer.get());
    }

    /** Without a store app the web store opens instead of the app failing. */
    @Test
    public void rateFallsBackToTheWebStore() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ralmevex.gt"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web link resolves to an activity; the market link has nothing registered.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checking on, starting an intent that no activity resolves throws, so the
        // market intent fails and the code must try the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        logIn();

        WizardActivityApp main = Robolectric.buildActivity(WizardActivityApp.class).setup().get();
        click(main, R.id.tabMenu);
        click(main, R.id.navRate);
        // The next started activity must carry the web store address, so the fallback was used.
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }
}
