/*
 * Reads device-class flags from boolean resources and pins an activity's orientation to match.
 * Non-tablets are always set to portrait. Tablets are held in whatever orientation the
 * configuration reports at the moment of the call.
 */
package app.helper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.ralmevex.gt.GTApplication;
import com.ralmevex.gt.R;

public class OrientationHelper {

    /**
     * The value comes from R.bool.isLandscape, so it depends on which resource variant the system
     * picked for the current configuration.
     */
    public static boolean isLandscape() {
        return GTApplication.getAppContext().getResources().getBoolean(R.bool.isLandscape);
    }
    public static boolean isTablet() {
        return GTApplication.getAppContext().getResources().getBoolean(R.bool.isTablet);
    }

    public static void lockOrientation(Activity activity) {
        //don't let tablets rotate
        if(!isTablet()) {
            // Non-tablets get portrait whatever their current orientation is.
            activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else{
            // The orientation is read from the application context's configuration, not from the
            // activity's.
            int currentOrientation = GTApplication.getAppContext().getResources()
                    .getConfiguration().orientation;
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                // Any other reported value, such as undefined, falls here. NOSENSOR stops
                // sensor-driven rotation.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            }
        }

    }
}
