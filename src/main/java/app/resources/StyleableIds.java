/*
 * Exposes the TextViewPlus attribute array under one name, so the custom text, button and radio
 * views all read their font from the same styleable set.
 */
package app.resources;

import com.ralmevex.gt.R;

/**
 * Attribute sets read by the app's own views. textViewPlusAttrs is the font attribute of
 * TextViewPlus, ButtonPlus and RadioButtonPlus (res/values/attrs.xml); index 0 is the asset path of
 * the font.
 */
public final class StyleableIds {
    public static final int[] textViewPlusAttrs = R.styleable.TextViewPlus;

    private StyleableIds() {
    }
}
