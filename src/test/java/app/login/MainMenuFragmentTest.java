/*
 * With no active network, the first screen's create-account and restore buttons show the
 * no-internet dialog and go no further. The login button still opens its form.
 */
package app.login;

import static com.ralmevex.gt.testing.Screens.click;
import static com.ralmevex.gt.testing.Screens.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.AppTestRunner;
import com.ralmevex.gt.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(AppTestRunner.class)
public class MainMenuFragmentTest {

    @Test
    public void loginOpensItsFormAndOfflineTheOtherTwoShowTheNoInternetDialog() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A null active network makes the connectivity check report offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String noInternet = activity.getString(R.string.no_internet);

        click(activity, R.id.btn_create_account);
        assertEquals(noInternet, dialogMessage());
        // The terms text belongs to the account form, so its absence shows that form never opened.
        assertNull(activity.findViewById(R.id.txt_terms_full));
        // Clears the recorded dialog so that dialogMessage reads the one the restore click shows.
        ShadowAlertDialog.reset();
        click(activity, R.id.btn_restore);
        assertEquals(noInternet, dialogMessage());
        assertEquals(View.GONE, activity.findViewById(R.id.load_progressBar).getVisibility());

        click(activity, R.id.btn_login);
        assertNotNull(activity.findViewById(R.id.txt_onboardingUsername));
    }
}
