/*
 * Checks that the forgot-password button on the login form starts ForgotPasswordActivity, and that
 * this activity loads the site's reset page in a WebView with JavaScript enabled.
 */
package com.ralmevex.gt.ui;

import static com.ralmevex.gt.testing.Screens.click;
import static com.ralmevex.gt.testing.Screens.next;
import static com.ralmevex.gt.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.testing.AppTestRunner;
import com.ralmevex.gt.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void theLoginFormOpensTheSitesResetPageInAWebView() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_login);
        click(login, R.id.btn_forgotPassword);
        // The activity is built from the very intent the login screen started, so any extras it
        // carries reach the page.
        ForgotPasswordActivity page = open(next(login));

        WebView webView = page.findViewById(R.id.webView);
        // The expected address is built from R.string.site_base_url plus the path and the app=true
        // query, so the test follows any change to that resource.
        assertEquals(page.getString(R.string.site_base_url) + "/forgot-password?app=true", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
