/*
 * Wraps a view's context in a ContextThemeWrapper that uses the themeOverlay style found in the
 * view's attributes or default style. It then applies any theme given by android:theme or the
 * library theme attribute on top of that style. The context is returned unchanged when no overlay
 * style is found, or when it already uses that style resource.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;

import app.resources2.Attr;

public class ThemeOverlayHelper {
   /**
    * Index 0 is android:theme and index 1 is the library theme attribute; readThemeId prefers
    * index 0.
    */
   private static final int[] themeAttrs = {
            android.R.attr.theme,
            Attr.theme
   };
    private static final int[] styleAttrs = {
            Attr.themeOverlay
    };

    // Wraps the context in the overlay style unless it already carries that style.
    @NonNull
    public static Context wrapWithTheme(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        boolean alreadyWrapped = false;
        int readStyleId = readStyleId(context, attributeSet, defStyleAttr, defStyleRes);
        Context result = context;
        if (context instanceof ContextThemeWrapper) {
            // A wrapper already built on this style resource is reused rather than wrapped again.
            if (((ContextThemeWrapper) context).getThemeResId() == readStyleId) {
                alreadyWrapped = true;
            }
        }
        // A zero id means no overlay style was found.
        if (readStyleId != 0) {
            if (!alreadyWrapped) {
                ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, readStyleId);
                int readThemeId = readThemeId(context, attributeSet);
                result = themeWrapper;
                if (readThemeId != 0) {
                    // Passing true as force makes values from the view's own theme override those
                    // from the overlay.
                    themeWrapper.getTheme().applyStyle(readThemeId, true);
                }
            }
        }
        return result;
    }

    private static int readThemeId(@NonNull Context context, AttributeSet attributeSet) {
        // No default style is passed here, so only the attribute set and the context theme are
        // consulted.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId = attributes.getResourceId(0, 0);
        int appThemeId = attributes.getResourceId(1, 0);
        // After recycle the TypedArray must not be used, which is why both ids are read first.
        attributes.recycle();
        // android:theme wins; if it is absent the library attribute is used; if neither is set, 0
        // is returned.
        if (resourceId == 0) {
            resourceId = appThemeId;
        }
        return resourceId;
    }

    private static int readStyleId(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Falls back to defStyleAttr and then defStyleRes when the attribute set has no overlay.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, styleAttrs, defStyleAttr, defStyleRes);
        int resourceId = attributes.getResourceId(0, 0);
        attributes.recycle();
        return resourceId;

    }
}
