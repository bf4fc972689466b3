/*
 * Goes through onboarding. The first screen opens the six-page pager, and each page lights only
 * its own dot. The get-started button on the last page marks onboarding complete and starts
 * LoginActivity. The second test starts from a web link sent to SplashActivity and follows it
 * through onboarding and a login. It checks that the main screen still receives the link's path.
 */
package com.ralmevex.gt.ui.onboarding;

import static com.ralmevex.gt.testing.Screens.click;
import static com.ralmevex.gt.testing.Screens.next;
import static com.ralmevex.gt.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.StandInTest;
import com.ralmevex.gt.ui.SplashActivity;
import com.ralmevex.gt.ui.login.LoginActivity;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import org.junit.Test;

import app.prefs.UserSession;

public class OnboardingTest extends StandInTest {

    /**
     * Dot views in page order: DOTS[i] must show the selected drawable exactly when page i is
     * current.
     */
    private static final int[] DOTS = {R.id.indicator1, R.id.indicator2, R.id.indicator3, R.id.indicator4, R.id.indicator5, R.id.indicator6};

    @Test
    public void sixPagesWithDotsThenTheLastPageOpensLoginOnce() throws Exception {
        // The intent names the activity class, so Screens.open can load it by name.
        OnboardingFirstActivity first = open(new Intent(Intent.ACTION_MAIN).setClassName("com.ralmevex.gt", OnboardingFirstActivity.class.getName()));
        assertTrue(((TextView) first.findViewById(R.id.main_title)).getText().toString().contains("Fast"));
        click(first, R.id.btn_getStartedBegin);
        OnboardingActivity pages = open(next(first));

        ViewPager pager = pages.findViewById(R.id.onboarding_container);
        assertEquals(6, pager.getAdapter().getCount());
        for (int page = 0; page < 6; page++) {
            // Without smooth scrolling the page changes at once, and idling runs the page-change
            // callbacks before the dots are read.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (int dot = 0; dot < 6; dot++) {
                // Dots are told apart by the drawable resource their background was created from.
                int drawn = shadowOf(pages.findViewById(DOTS[dot]).getBackground()).getCreatedFromResId();
                assertEquals(dot == page ? R.drawable.indicator_selected : R.drawable.indicator_unselected, drawn);
            }
        }
        // Seeing every page does not complete onboarding; only the button does.
        assertFalse(UserSession.getInstance().isOnboardingCompleted());

        // After the loop the last page is current. The pager keeps neighbouring pages as children
        // too, so the button is picked by visibility.
        View button = shownGetStartedButton(pager);
        button.performClick();
        assertEquals(LoginActivity.class.getName(), next(pages).getComponent().getClassName());
        assertTrue(UserSession.getInstance().isOnboardingCompleted());
    }

    /** A link that starts a fresh install still opens its lessons once the user has logged in. */
    @Test
    public void theDeepLinkIsHandedOnThroughOnboardingAndLogin() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.lessons.example/free-guitar-lessons"));
        // The splash is opened on the link with its class set, and the screen it starts on a fresh
        // install is opened as the first onboarding screen.
        OnboardingFirstActivity first = open(next(open(link.setClassName("com.ralmevex.gt", SplashActivity.class.getName()))));
        click(first, R.id.btn_getStartedBegin);
        OnboardingActivity pages = open(next(first));
        ViewPager pager = pages.findViewById(R.id.onboarding_container);
        // Index 5 is the last of the six pages, the one whose get-started button shows.
        pager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        shownGetStartedButton(pager).performClick();

        LoginActivity login = open(next(pages));
        click(login, R.id.btn_login);
        ((TextView) login.findViewById(R.id.txt_onboardingUsername)).setText(EMAIL);
        ((TextView) login.findViewById(R.id.txt_onboardingPassword)).setText(PASSWORD);
        click(login, R.id.btn_onBoardinglogin);

        // next waits, so the login's server answer may arrive on another thread before the main
        // screen is started.
        Intent main = next(login);
        assertEquals(WizardActivityApp.class.getName(), main.getComponent().getClassName());
        // The path survives onboarding and login and arrives as the same extra the splash gives a
        // signed-in user.
        assertEquals("free-guitar-lessons", main.getStringExtra("lesson_link"));
    }

    private static View shownGetStartedButton(ViewPager pager) {
        // Takes the first child whose button is visible; if none is visible the test fails.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.btn_getStartedEnd);
            if (button.getVisibility() == View.VISIBLE) {
                return button;
            }
        }
        throw new AssertionError("no page shows the button");
    }
}
