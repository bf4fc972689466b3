/*
 * Checks two custom views under Robolectric with the app theme applied. A title view inflated from
 * the onboarding layout must take its font from the asset path that a string resource names, and
 * must keep that font when asked to load one that does not exist. A loop marker must measure in
 * density-scaled pixels, not in the screen's physical dpi. Both tests share one themed context, so
 * the layout and the view resolve theme attributes as the app does.
 */
package com.ralmevex.gt.ui.view.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;


import com.ralmevex.gt.R;
import com.ralmevex.gt.ui.tutorial.detail.LoopMarkerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.OnboardingFirstBinding;

@RunWith(RobolectricTestRunner.class)
public class TextViewPlusTest {

    /**
     * Wrapping the application in AppTheme lets inflation and custom view constructors resolve the
     * theme's attributes; a bare application context may not carry them.
     */
    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void fontAttributeAppliesTheAssetFont() {
        OnboardingFirstBinding binding = OnboardingFirstBinding.inflate(LayoutInflater.from(context));
        TextViewPlus title = (TextViewPlus) binding.mainTitle;
        // The expected typeface is built from the same asset path that R.string.font_title holds,
        // so the test follows any change to that resource.
        Typeface expected = Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_title));

        assertEquals(expected, title.getTypeface());
        // Comparing with DEFAULT catches the case where loading failed quietly and the view kept
        // the platform font.
        assertNotEquals(Typeface.DEFAULT, title.getTypeface());
        // a font that is not in the assets is refused and the view keeps the one it has
        assertFalse(title.loadTypeface(context, "fonts/missing.ttf"));
        // The font is checked again after the failed load, because a false return alone would not
        // show whether the old typeface was replaced.
        assertEquals(expected, title.getTypeface());
    }

    @Test
    public void loopMarkerIsSizedInDpWhateverThePhysicalDpi() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        metrics.xdpi = 441; // a real screen's dpi, not its density bucket's
        LoopMarkerView marker = new LoopMarkerView(context, null);
        marker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // The marker should measure 70 by 85 dp, rounded to whole pixels from density alone; at
        // density 2.0 that is 140 by 170 px, and changing xdpi to 441 must not alter it.
        assertEquals(Math.round(70 * metrics.density), marker.getMeasuredWidth());
        assertEquals(Math.round(85 * metrics.density), marker.getMeasuredHeight());
    }
}
