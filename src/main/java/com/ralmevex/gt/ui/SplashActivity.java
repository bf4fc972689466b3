/*
 * An entry screen that chooses where the app goes next and then closes itself. It takes the first
 * path segment of the launching link, if there is one, as a lesson link. It then sends the user to
 * onboarding when onboarding is unfinished, to login when no API token is stored, and otherwise to
 * WizardActivityApp, with the lesson link passed along as an extra.
 */
package com.ralmevex.gt.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ralmevex.gt.R;
import com.ralmevex.gt.ui.login.LoginActivity;
import com.ralmevex.gt.ui.onboarding.OnboardingFirstActivity;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import app.prefs.UserSession;

import java.util.List;

public class SplashActivity extends AppCompatActivity {

    public void hideActionBar() {
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException unused) {
            Log.d("LessonsApp", "Failed to hide Action bar.");
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hideActionBar();
        setContentView(R.layout.activity_splash);
        Uri data = getIntent().getData();
        Intent intent;
        // Stays null when the intent has no data or the path has no segments, and is still put as
        // the extra in that case.
        String lessonLink = null;
        if (data != null) {
            List<String> pathSegments = data.getPathSegments();
            if (!pathSegments.isEmpty()) {
                lessonLink = pathSegments.get(0);
            }
        }
        // Onboarding is checked before the token, so an unfinished onboarding takes precedence
        // even when a token exists.
        if (!UserSession.getInstance().isOnboardingCompleted()) {
            intent = new Intent(getApplicationContext(), OnboardingFirstActivity.class);
        } else if (UserSession.getInstance().getApiToken() == null) {
            intent = new Intent(getApplicationContext(), LoginActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), WizardActivityApp.class);
        }
        intent.putExtra("lesson_link", lessonLink);
        startActivity(intent);
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
