/*
 * Exercises the login form of LoginActivity. The first test moves from a wrong password to empty
 * fields to valid credentials. It checks the error text, that nothing starts and no token is
 * stored until login succeeds, and what the session holds afterwards. The second test sets the
 * default time zone so that local time is six in the morning. It then feeds a paid login response
 * with a noon expiry straight into the view model's live data.
 */
package app.login;

import static com.ralmevex.gt.testing.Screens.click;
import static com.ralmevex.gt.testing.Screens.next;
import static com.ralmevex.gt.testing.Screens.text;
import static com.ralmevex.gt.testing.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ralmevex.gt.R;
import com.ralmevex.gt.model.LoginResponse;
import com.ralmevex.gt.testing.StandInTest;
import com.ralmevex.gt.ui.login.LoginActivity;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.prefs.UserSession;
import app.viewmodel.LoginViewModel;

public class LoginFragmentTest extends StandInTest {

    @Test
    public void wrongOrEmptyCredentialsShowTheErrorTheRightOnesOpenTheMainScreen() {
        LoginActivity activity = loginForm();
        String error = activity.getString(R.string.error_login_message);

        // A wrong password for the known email; the error comes only after the server answers,
        // hence the wait.
        type(activity, EMAIL, "guitar12");
        click(activity, R.id.btn_onBoardinglogin);
        until(() -> error.equals(text(activity, R.id.txt_errorLogin)));
        assertEquals(error, text(activity, R.id.txt_errorLogin));

        ((TextView) activity.findViewById(R.id.txt_errorLogin)).setText("");
        type(activity, EMAIL, "");
        click(activity, R.id.btn_onBoardinglogin);
        // No wait here: the empty fields must be rejected at once, without a request.
        assertEquals(error, text(activity, R.id.txt_errorLogin));
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertNull(UserSession.getInstance().getApiToken());

        type(activity, EMAIL, PASSWORD);
        click(activity, R.id.btn_onBoardinglogin);
        assertEquals(WizardActivityApp.class.getName(), next(activity).getComponent().getClassName());
        assertNotNull(UserSession.getInstance().getApiToken());
        assertEquals(EMAIL, UserSession.getInstance().getEmail());
        assertFalse(UserSession.getInstance().isPaid());
    }

    /** A paid period that ends at 12:xx today is still running in the morning (24-hour clock). */
    @Test
    public void aPaidPeriodEndingAtNoonStillCountsBeforeNoon() {
        TimeZone zone = TimeZone.getDefault();
        long now = System.currentTimeMillis(), day = 24 * 3600_000L;
        // Trace: if the clock reads 22:00 UTC, 6h minus 22h is -16h, floorMod gives +8h, and 22:00
        // plus 8h is 06:00 local.
        long offset = Math.floorMod(6 * 3600_000L - now % day, day); // it is six in the morning there
        // Offsets of twelve hours or more are moved back a day, so 20h becomes -4h and the offset
        // stays within half a day either way.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset >= day / 2 ? offset - day : offset), "six-am"));
        try {
            // The date is formatted in the new default zone, so the noon expiry falls on the same
            // local day as the six o'clock now.
            String noon = new SimpleDateFormat("yyyy-MM-dd").format(new Date(now)) + " 12:30:00";
            LoginResponse paid = new Gson().fromJson("{\"status\":\"success\",\"token\":\"t\",\"user_id\":\"1001\","
                    + "\"payment_status\":\"paid\",\"expiration_date\":\"" + noon + "\"}", LoginResponse.class);
            LoginActivity activity = loginForm();
            LoginViewModel viewModel = new ViewModelProvider(activity).get(LoginViewModel.class);
            ((MutableLiveData<LoginResponse>) viewModel.getLoginResult()).setValue(paid);
            assertTrue(UserSession.getInstance().isPaid());
        } finally {
            TimeZone.setDefault(zone);
            // Restores the zone and the shared session for later tests.
            UserSession.getInstance().setAccountTier("unpaid");
        }
    }

    private static LoginActivity loginForm() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This button on the first screen opens the form with the email and password fields.
        click(activity, R.id.btn_login);
        return activity;
    }

    private static void type(LoginActivity activity, String email, String password) {
        ((TextView) activity.findViewById(R.id.txt_onboardingUsername)).setText(email);
        ((TextView) activity.findViewById(R.id.txt_onboardingPassword)).setText(password);
    }
}
