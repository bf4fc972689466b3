/*
 * Draws a fixed-size marker: a translucent gray rounded box with a white outline, plus a white
 * outlined tail pointing down below it. The label and time text views from the inflated layout sit
 * on top. onMeasure forces the size, and onLayout rebuilds the shape list whenever the bounds
 * change. dispatchDraw paints that list before the child views, and the setters store their values
 * and push them to the text views.
 */
package com.ralmevex.gt.ui.tutorial.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralmevex.gt.R;

import java.util.ArrayList;
import java.util.List;

import app.helper.DimensionUtils;
import app.helper.HashUtils;

public class LoopMarkerView extends FrameLayout {

    /**
     * Built by buildShapes and drawn in list order, so earlier entries lie under later ones; it
     * stays null until the first layout with changed bounds.
     */
    List<ShapeDrawable> drawables;

    private TextView labelView;

    private TextView timeView;

    private String label;

    private long time;

    public LoopMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_loop_marker, this);
        labelView = findViewById(R.id.marker_label);
        timeView = findViewById(R.id.marker_time);
    }

    /**
     * All coordinates are fractions of the view size. For a 70 x 85 dp view the box spans y 0 to
     * 59.5 dp and the tail's tip sits at x 35, y 85 dp.
     */
    private void buildShapes(int width, int height) {
        drawables = new ArrayList<>();
        float rLeftX = width * 0.1f;
        float rBottomY = height * 0.7f;

        float bLeftX = width * 0.5f;
        float bRightX = width * 0.9f;
        // The ovals reach 1.3 times the height, but the quarter arcs taken from them stop at their
        // centre line, which is the view's bottom edge.
        float bBottomY = height * 1.3f;

        PathShape bigRectPS = null;
        {
            Path bigRectPath = new Path();
            final float cornerRadius = DimensionUtils.dpToPx(getContext(), 8);
            final float leftX = 0;
            final float topY = 0;
            final float rightX = width;
            final float bottomY = rBottomY;
            RectF rect = new RectF(leftX, topY, rightX, bottomY);
            bigRectPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW);
            // Using the view size as the shape's standard size makes it draw at one-to-one scale
            // inside the bounds set below.
            bigRectPS = new PathShape(bigRectPath, width, height);
        }

        ShapeDrawable bigRectBg = new ShapeDrawable(bigRectPS);
        bigRectBg.setBounds(0, 0, width, height);
        bigRectBg.getPaint()
                .setColor(getResources().getColor(R.color.gray_translucent, null));
        bigRectBg.getPaint().setStyle(Paint.Style.FILL);
        drawables.add(bigRectBg);

        // Reuses the same rounded path and is added after the fill, so the outline is painted over
        // it.
        ShapeDrawable bigRect = new ShapeDrawable(bigRectPS);
        bigRect.setBounds(0, 0, width, height);
        bigRect.getPaint()
                .setColor(getResources().getColor(R.color.white, null));
        bigRect.getPaint().setStyle(Paint.Style.STROKE);
        bigRect.getPaint().setStrokeWidth(DimensionUtils.dpToPx(getContext(), 2));
        bigRect.getPaint().setAntiAlias(true);
        drawables.add(bigRect);

        Path arrowPath = new Path();
        arrowPath.moveTo(rLeftX, rBottomY);
        // Starting at 270 degrees (the top of the oval) and sweeping 90 clockwise, the arc runs
        // from (0.3w, 0.7h) down to the tip at (0.5w, h); forceMoveTo starts it as a new contour.
        arrowPath.arcTo(new RectF(rLeftX, rBottomY, bLeftX, bBottomY), 270, 90, true);
        // Starts at the tip, which is the left point of this oval, and rises to (0.7w, 0.7h); the
        // closing line then runs back along the box's bottom edge to (0.1w, 0.7h).
        arrowPath.arcTo(new RectF(bLeftX, rBottomY, bRightX, bBottomY), 180, 90, true);
        arrowPath.lineTo(rLeftX, rBottomY);
        PathShape arrowBottomPS = new PathShape(arrowPath, width, height);
        ShapeDrawable arrowBottom = new ShapeDrawable(arrowBottomPS);
        arrowBottom.setBounds(0, 0, width, height);
        // Copies the white 2 dp stroke settings, so the tail is outlined rather than filled.
        arrowBottom.getPaint().set(bigRect.getPaint());
        drawables.add(arrowBottom);
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        // clear background
        canvas.drawColor(Color.TRANSPARENT);
        // The shapes are drawn first so that the child text views, drawn by the superclass below,
        // appear over them.
        for (ShapeDrawable drawable : drawables) {
            drawable.draw(canvas);
        }
        canvas.save();
        super.dispatchDraw(canvas);
        canvas.restore();
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Rebuilding only when the bounds changed avoids allocating new drawables on every layout
        // pass.
        if (changed) {
            int width = right - left;
            int height = bottom - top;
            buildShapes(width, height);

        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs are EXACTLY, so the view is 70 x 85 dp whatever the parent asks for.
        int w = DimensionUtils.dpToPx(getContext(), 70);
        int h = DimensionUtils.dpToPx(getContext(), 85);
        int wSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        int hSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        super.onMeasure(wSpec, hSpec);
    }

    /**
     * The null check covers a layout that lacks the label view.
     */
    public void setLabel(String label) {
        this.label = label;
        if (labelView != null) {
            labelView.setText(label);
        }
    }

    public void setTime(long time) {
        this.time = time;
        if (timeView != null) {
            // The stored long is narrowed to int before HashUtils formats it.
            String formattedDuration = HashUtils.formatDuration((int) time);
            timeView.setText(formattedDuration);
        }
    }

    public String getLabel() {
        return label;
    }

    public long getTime() {
        return time;
    }
}
