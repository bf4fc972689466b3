/*
 * Sends analytics events with fixed names to AppsFlyer. There is one static method per event, and
 * each sends an empty value map with the application context from GTApplication. The request
 * listener reports the outcome only by writing a debug line under the tag GT_ANALYTICS. Nothing is
 * returned and no state is kept between calls, so callers cannot tell whether an event was
 * delivered.
 */
package app.helper;

import android.util.Log;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.ralmevex.gt.GTApplication;

import java.util.HashMap;

public class AnalyticsEvents {

    public static void logLoginEvent(){

        // This map is sent as the event's values. It stays empty, so only the event name is
        // recorded.
        HashMap<String, Object> eventValues = new HashMap<String, Object>();

        // The application context is used rather than an activity, so any screen or background
        // code can call this. The outcome comes back through the listener below.
        AppsFlyerLib.getInstance().logEvent(GTApplication.getAppContext(),  "af_login",
                eventValues,new AppsFlyerRequestListener(){
                    @Override
                    public void onSuccess() {
                        Log.d("GT_ANALYTICS", "af_login sent successfully.");
                    }

                    @Override
                    public void onError(int i, @NonNull String s) {
                        // The error code i and message s are not logged, so Logcat does not show
                        // the cause of a failure.
                        Log.d("GT_ANALYTICS", "af_login error happened.");
                    }
                });

    }

    /**
     * Same steps as logLoginEvent, but the event name "Lesson Viewed" is sent as written, spaces
     * included.
     */
    public static void logLessonViewed(){

        HashMap<String, Object> eventValues = new HashMap<String, Object>();

        AppsFlyerLib.getInstance().logEvent(GTApplication.getAppContext(),  "Lesson Viewed",
                eventValues,new AppsFlyerRequestListener(){
                    @Override
                    public void onSuccess() {
                        Log.d("GT_ANALYTICS", "Lesson Viewed sent successfully.");
                    }

                    @Override
                    public void onError(int i, @NonNull String s) {
                        Log.d("GT_ANALYTICS", "Lesson Viewed error happened.");
                    }
                });
    }

    /**
     * Same steps, with the event name "Make Free Account".
     */
    public static void logFreeAccountCreated(){

        HashMap<String, Object> eventValues = new HashMap<String, Object>();

        AppsFlyerLib.getInstance().logEvent(GTApplication.getAppContext(),  "Make Free Account",
                eventValues,new AppsFlyerRequestListener(){
                    @Override
                    public void onSuccess() {
                        Log.d("GT_ANALYTICS", "Make Free Account sent successfully.");
                    }

                    @Override
                    public void onError(int i, @NonNull String s) {
                        Log.d("GT_ANALYTICS", "Make Free Account error happened.");
                    }
                });
    }
    /**
     * Same steps, with the event name "Monthly Subscription".
     */
    public static void logMonthlySubscription(){

        HashMap<String, Object> eventValues = new HashMap<String, Object>();

        AppsFlyerLib.getInstance().logEvent(GTApplication.getAppContext(),  "Monthly Subscription",
                eventValues,new AppsFlyerRequestListener(){
                    @Override
                    public void onSuccess() {
                        Log.d("GT_ANALYTICS", "Monthly Subscription sent successfully.");
                    }

                    @Override
                    public void onError(int i, @NonNull String s) {
                        Log.d("GT_ANALYTICS", "Monthly Subscription error happened.");
                    }
                });
    }

    /**
     * Same steps, with the event name "Upgrade Page Viewed".
     */
    public static void logUpgradePageViewed(){

        HashMap<String, Object> eventValues = new HashMap<String, Object>();

        AppsFlyerLib.getInstance().logEvent(GTApplication.getAppContext(),  "Upgrade Page Viewed",
                eventValues,new AppsFlyerRequestListener(){
                    @Override
                    public void onSuccess() {
                        Log.d("GT_ANALYTICS", "Upgrade Page Viewed sent successfully.");
                    }

                    @Override
                    public void onError(int i, @NonNull String s) {
                        Log.d("GT_ANALYTICS", "Upgrade Page Viewed error happened.");
                    }
                });
    }

    /**
     * Same steps, with the event name "Yearly Subscription".
     */
    public static void logYearlySubscription(){

        HashMap<String, Object> eventValues = new HashMap<String, Object>();

        AppsFlyerLib.getInstance().logEvent(GTApplication.getAppContext(),  "Yearly Subscription",
                eventValues,new AppsFlyerRequestListener(){
                    @Override
                    public void onSuccess() {
                        Log.d("GT_ANALYTICS", "Yearly Subscription sent successfully.");
                    }

                    @Override
                    public void onError(int i, @NonNull String s) {
                        Log.d("GT_ANALYTICS", "Yearly Subscription error happened.");
                    }
                });
    }
}
