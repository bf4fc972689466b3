/*
 * A TextViewPlus, keeping its custom-font loading, that also draws a bright red diagonal line
 * across its whole width.
 */
package com.ralmevex.gt.ui.view.plus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.ralmevex.gt.R;

import app.helper.DimensionUtils;

public class StrikeTextViewPlus extends TextViewPlus {

    private Paint strikePaint;

    public StrikeTextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * The paint is built once in the constructor rather than in onDraw, which runs on every
     * redraw.
     */
    private void initPaint() {
        strikePaint = new Paint();
        strikePaint.setStyle(Paint.Style.STROKE);
        strikePaint.setStrokeWidth(DimensionUtils.dpToPx(getContext(), 2));
        strikePaint.setColor(getResources().getColor(R.color.red_bright, null));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        final int padding = DimensionUtils.dpToPx(getContext(), 10);
        // Drawn after the text so it lies on top, the line rises from 10 dp above the bottom-left
        // corner to 10 dp below the top-right. On a 40 dp tall view it runs from y 30 dp to y 10
        // dp.
        canvas.drawLine(
                0, getHeight() - padding,
                getWidth(), padding,
                strikePaint);
    }


}
