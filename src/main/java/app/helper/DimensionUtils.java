package app.helper;

import android.content.Context;
import android.util.DisplayMetrics;

public class DimensionUtils {
    /**
     * Physical horizontal dpi over 160: 320 xdpi gives 2, so 10 dp is 20 px.
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().xdpi/DisplayMetrics.DENSITY_DEFAULT;
    }
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * getDensity(context));
    }
}
