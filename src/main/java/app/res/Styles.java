/*
 * Keeps one style attribute id under a short name, so widgets can pass it as their default style
 * attribute.
 */
package app.res;

import com.ralmevex.gt.R;

/** Default style attributes of the app.layout widgets. */
public final class Styles {
    /** The theme attribute that holds the button style (Material's materialButtonStyle). */
    public static final int BUTTON_STYLE = R.attr.materialButtonStyle;

    private Styles() {
    }
}
