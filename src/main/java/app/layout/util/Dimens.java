/*
 * Converts density-independent pixels to pixels with the context's display metrics; 16 dp at
 * density 2 gives 32 px.
 */
package app.layout.util;

import android.content.Context;
import android.util.TypedValue;

/** Unit conversions. */
public final class Dimens {
    private Dimens() {
    }

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
