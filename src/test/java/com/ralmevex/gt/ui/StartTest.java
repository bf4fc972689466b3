/*
 * Covers where SplashActivity sends the user. A fresh install goes to OnboardingFirstActivity, and
 * the splash finishes. A signed-in user opening a web link goes to WizardActivityApp with the
 * link's path as the lesson_link extra. The last test starts the main screen and waits for a
 * dashboard title.
 */
package com.ralmevex.gt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.ralmevex.gt.testing.ScreenTest;
import com.ralmevex.gt.ui.onboarding.OnboardingFirstActivity;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The launcher routes a new install to onboarding and a signed-in user, with the deep link's
 * first path segment, to the main screen, which shows the dashboard loaded from the server.
 */
public class StartTest extends ScreenTest {

    @Test
    public void firstLaunchOpensOnboarding() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The splash starts its next screen during setup, so the intent is read at once, without
        // waiting.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(OnboardingFirstActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signedInDeepLinkOpensTheMainScreenWithItsLink() {
        // signIn must run before the splash is built, since the route is chosen while it is set
        // up.
        signIn();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.lessons.example/free-guitar-lessons"));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WizardActivityApp.class.getName(), next.getComponent().getClassName());
        // The extra holds only the path segment, without the leading slash.
        assertEquals("free-guitar-lessons", next.getStringExtra("lesson_link"));
    }

    @Test
    public void mainScreenShowsTheDashboardFromTheServer() {
        startMain();
        // waitFor comes from ScreenTest, and the title it looks for must come from the server's
        // dashboard answer.
        waitFor(main, "First Songs");
    }
}
