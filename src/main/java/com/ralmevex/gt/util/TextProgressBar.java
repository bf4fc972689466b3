/*
 * A progress bar that draws a white, centred loading caption over itself on each draw. setup
 * prepares the text and paint once, at construction.
 */
package com.ralmevex.gt.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.ralmevex.gt.R;

public class TextProgressBar extends ProgressBar {

    private Paint textPaint;

    private String loadingText;

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public void setup() {
        loadingText = getResources().getString(R.string.progress_bar_loading);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        // Multiplying by scaledDensity turns 12 sp into pixels so the text follows the font-size
        // setting; at a scaledDensity of 2 it is 24 px.
        float fontSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(fontSize);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect textBounds = new Rect();
        textPaint.getTextBounds(loadingText, 0, loadingText.length(), textBounds);
        // Subtracting the bounds' centre centres the visible glyphs. centerY is negative because
        // the glyphs sit above the baseline, so the baseline moves below the middle.
        int x = (getWidth() / 2) - textBounds.centerX();
        int y = (getHeight() / 2) - textBounds.centerY();
        canvas.drawText(loadingText, x, y, textPaint);
    }

}
