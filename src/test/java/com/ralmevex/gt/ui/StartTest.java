package com.ralmevex.gt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmevex.gt.testing.StandInTest;
import com.ralmevex.gt.ui.onboarding.OnboardingFirstActivity;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.prefs.UserSession;

/**
 * J1: the launcher routes a new install to onboarding and a signed-in user, with the deep link's
 * first path segment, to the main screen, which shows the dashboard loaded from the server.
 */
public class StartTest extends StandInTest {

    @Test
    public void firstLaunchOpensOnboarding() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(OnboardingFirstActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signedInDeepLinkOpensTheMainScreenWithItsLink() {
        UserSession.getInstance().setOnboardingCompleted();
        logIn();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.lessons.example/free-guitar-lessons"));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WizardActivityApp.class.getName(), next.getComponent().getClassName());
        assertEquals("free-guitar-lessons", next.getStringExtra("lesson_link"));
    }

    @Test
    public void mainScreenShowsTheDashboardFromTheServer() throws InterruptedException {
        UserSession.getInstance().setOnboardingCompleted();
        logIn();
        WizardActivityApp main = Robolectric.buildActivity(WizardActivityApp.class).setup().get();
        View root = main.getWindow().getDecorView();

        long end = System.currentTimeMillis() + 10_000;
        while (!shows(root, "Stormy Harbor") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(shows(root, "Stormy Harbor"));
        assertTrue(shows(root, "First Songs"));
    }

    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
