/*
 * Checks under Robolectric that a context is wrapped in the style named by the
 * materialThemeOverlay attribute, that a context already wrapped with it comes back unchanged, and
 * that with no attributes no wrapper is made.
 */
package theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.ralmevex.gt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {

    @Test
    public void wrapsInTheOverlayOnce() {
        Context app = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark")
                .build();

        Context wrapped = ThemeOverlayHelper.wrapWithTheme(app, attrs, 0, 0);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // The same object must come back, so a second call adds no further layer of the same
        // overlay.
        assertSame(wrapped, ThemeOverlayHelper.wrapWithTheme(wrapped, attrs, 0, 0));
        // no overlay: the context as it was
        assertSame(app, ThemeOverlayHelper.wrapWithTheme(app, null, 0, 0));
    }
}
