/*
 * Collects the two theme attribute ids the overlay helper reads, giving them short names in one
 * holder class that cannot be instantiated.
 */
package app.resources2;

import com.ralmevex.gt.R;

/** Theme attributes read by theme.ThemeOverlayHelper. */
public final class Attr {
    /** The app-namespace theme attribute (AppCompat), read after android:theme. */
    public static final int theme = R.attr.theme;
    /** Material's theme overlay attribute, naming the style a view's context is wrapped in. */
    public static final int themeOverlay = R.attr.materialThemeOverlay;

    private Attr() {
    }
}
