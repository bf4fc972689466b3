/*
 * A TextView that takes its font from an asset file named by the customFont XML attribute. That
 * font is loaded in the constructor, and loadTypeface switches it later. StrikeTextViewPlus builds
 * on this class.
 */
package com.ralmevex.gt.ui.view.plus;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import app.resources.StyleableIds;

import com.ralmevex.gt.R;

public class TextViewPlus extends TextView {

    public TextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        readTypefaceAttribute(context, attrs);
    }

    private void readTypefaceAttribute(Context context, AttributeSet attrs) {
        // The TypedArray is recycled after the font name is read and loaded.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.textViewPlusAttrs);
        String typeface = typedArray.getString(R.styleable.TextViewPlus_customFont);
        loadTypeface(context, typeface);

        typedArray.recycle();
    }

    public boolean loadTypeface(Context context, String typeface) {
        Typeface tf;

        try {
            // A failure such as an unknown asset path is caught, logged under "TextView" and
            // returned as false, so the view keeps the typeface it already had.
            tf = Typeface.createFromAsset(context.getAssets(), typeface);
        } catch (Exception e) {
            Log.e("TextView", "Could not get typeface: " + e.getMessage());
            return false;
        }

        setTypeface(tf);
        return true;
    }


}
