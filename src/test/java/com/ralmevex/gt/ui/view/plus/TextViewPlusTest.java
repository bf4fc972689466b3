package com.ralmevex.gt.ui.view.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;


import com.ralmevex.gt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.OnboardingFirstBinding;

@RunWith(RobolectricTestRunner.class)
public class TextViewPlusTest {

    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void fontAttributeAppliesTheAssetFont() {
        OnboardingFirstBinding binding = OnboardingFirstBinding.inflate(LayoutInflater.from(context));
        TextViewPlus title = (TextViewPlus) binding.mainTitle;
        Typeface expected = Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_title));

        assertEquals(expected, title.getTypeface());
        assertNotEquals(Typeface.DEFAULT, title.getTypeface());
        // a font that is not in the assets is refused and the view keeps the one it has
        assertFalse(title.loadTypeface(context, "fonts/missing.ttf"));
        assertEquals(expected, title.getTypeface());
    }
}
