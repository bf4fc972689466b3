/*
 * Holds the user's session details, mostly in the app's shared preferences, which every getter
 * reads fresh. Setters store non-empty strings and remove the key for null or empty input, so the
 * getters fall back to their defaults. The account tier is kept only in memory on a lazily created
 * single instance and starts as unpaid. Changing the API token also resets the ApiClient.
 */
package app.prefs;

import android.text.TextUtils;

import com.ralmevex.gt.GTApplication;

import app.network.ApiClient;
import app.storage.PrefsHelper;

public class UserSession {
    private static UserSession instance;

    /**
     * The tier lives only in this object, not in preferences, so it starts as unpaid whenever a
     * new instance is created, such as in a new process.
     */
    private String accountTier = "unpaid";

    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }


    public void setApiToken(String apiToken) {
        if (apiToken != null && !TextUtils.isEmpty(apiToken)) {
            PrefsHelper.getPrefs(GTApplication.getAppContext()).edit().putString("apiToken", apiToken).apply();
        } else {
            PrefsHelper.getPrefs(GTApplication.getAppContext()).edit().remove("apiToken").apply();
        }

        // The reset runs on either branch, so it also happens when the token is cleared.
        ApiClient.getInstance().reset();
    }

    public void setUserId(String userId) {
        if (userId != null && !TextUtils.isEmpty(userId)) {
            // commit writes synchronously, unlike the apply calls elsewhere, so the user id is on
            // disk before this method returns.
            PrefsHelper.getPrefs(GTApplication.getAppContext()).edit().putString("user_id", userId).commit();
        } else {
            PrefsHelper.getPrefs(GTApplication.getAppContext()).edit().remove("user_id").commit();
        }
    }

    public void setEmail(String email) {
        if (email != null && !TextUtils.isEmpty(email)) {
            PrefsHelper.getPrefs(GTApplication.getAppContext()).edit().putString("email", email).apply();
        } else {
            PrefsHelper.getPrefs(GTApplication.getAppContext()).edit().remove("email").apply();
        }
    }

    public void setUsername(String username) {
        if (username != null && !TextUtils.isEmpty(username)) {
            PrefsHelper.getPrefs(GTApplication.getAppContext()).edit().putString("username", username).apply();
        } else {
            PrefsHelper.getPrefs(GTApplication.getAppContext()).edit().remove("username").apply();
        }
    }

    public void setUpgradeToken(String upgradeToken) {
        if (upgradeToken != null && !TextUtils.isEmpty(upgradeToken)) {
            PrefsHelper.getPrefs(GTApplication.getAppContext()).edit().putString("upgradeToken", upgradeToken).apply();
        } else {
            PrefsHelper.getPrefs(GTApplication.getAppContext()).edit().remove("upgradeToken").apply();
        }
    }

    public void setAccountTier(String accountTier) {
        this.accountTier = accountTier;
    }

    public void setUserHasAccepted(Boolean accepted) {
        PrefsHelper.getPrefs(GTApplication.getAppContext()).edit().putBoolean("userHasAccepted", accepted).apply();
    }

    public String getApiToken() {
        return PrefsHelper.getPrefs(GTApplication.getAppContext()).getString("apiToken", null);
    }

    public String getEmail() {
        return PrefsHelper.getPrefs(GTApplication.getAppContext()).getString("email", "");
    }

    public boolean isOnboardingCompleted() {
        return PrefsHelper.getPrefs(GTApplication.getAppContext()).getBoolean("pref_onboarding_completed", false);
    }

    public String getUpgradeToken() {
        return PrefsHelper.getPrefs(GTApplication.getAppContext()).getString("upgradeToken", null);
    }

    public String getUserId() {
        return PrefsHelper.getPrefs(GTApplication.getAppContext()).getString("user_id", null);
    }

    public String getUsername() {
        return PrefsHelper.getPrefs(GTApplication.getAppContext()).getString("username", "");
    }

    public boolean hasApiToken() {
        // Because setApiToken removes the key for null or empty input, this returns false after
        // such a call.
        return getApiToken() != null;
    }

    public boolean isPaid() {
        // The comparison ignores case, so "PAID" and "Paid" also count. Any other tier, including
        // the default unpaid, gives false.
        return accountTier.equalsIgnoreCase("paid");
    }

    public void setOnboardingCompleted() {
        PrefsHelper.getPrefs(GTApplication.getAppContext()).edit().putBoolean("pref_onboarding_completed", true).apply();
    }
}
