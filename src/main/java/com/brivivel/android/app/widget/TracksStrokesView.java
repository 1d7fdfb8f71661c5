/*
 * Draws one full-height colored strip per track color, side by side. Measuring asks for a fixed
 * strip width per color, and drawing then splits whatever width the view actually has evenly among
 * the colors.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Vertical colored strokes side by side, one per track color.
 */
public class TracksStrokesView extends View {

    public static final float STROKE_WIDTH_DP = 4;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int[] trackColors = new int[0];
    public int strokeWidth;

    public TracksStrokesView(Context context) {
        this(context, null);
    }

    public TracksStrokesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TracksStrokesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts the 4 dp strip width to pixels, dropping any fraction; for example, a density
        // of 2.5 gives 10 px.
        strokeWidth = (int) (STROKE_WIDTH_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setTrackColors(int[] trackColors) {
        // A null array is stored as an empty one, so measuring and drawing never have to check for
        // null.
        this.trackColors = trackColors == null ? new int[0] : trackColors;
        // A new layout is needed because the measured width depends on how many colors there are.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 3 colors at 10 px ask for 30 px; resolveSize keeps 30 unless the parent's spec
        // fixes the width or allows less than that.
        int width = resolveSize(trackColors.length * strokeWidth, widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (trackColors.length == 0) {
            return;
        }
        // Float widths let the strips share the space without leaving gaps; for example, 31 px
        // across 3 colors gives strips about 10.33 px wide.
        float width = (float) getWidth() / trackColors.length;
        for (int i = 0; i < trackColors.length; i++) {
            paint.setColor(trackColors[i]);
            canvas.drawRect(i * width, 0, (i + 1) * width, getHeight(), paint);
        }
    }
}
