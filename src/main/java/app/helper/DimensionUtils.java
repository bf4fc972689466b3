package app.helper;

import android.content.Context;

public class DimensionUtils {
    /**
     * The logical density, as the platform scales dp: 2 on a 320 dpi (xhdpi) screen, so 10 dp is
     * 20 px.
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * getDensity(context));
    }
}
