/*
 * Draws a progress value from 0 to 100 as a filled rectangle in the theme's colorAccent. The fill
 * grows from the layout-direction start, so under right-to-left layout it starts at the right
 * edge.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Flat horizontal bar filled from the start up to a percentage, in the theme's accent color.
 */
public class SimpleProgressBar extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 0..100
     */
    public int progress;

    public SimpleProgressBar(Context context) {
        this(context, null);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        // Gray is used when the theme does not define colorAccent.
        paint.setColor(a.getColor(0, Color.GRAY));
        a.recycle();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to 0..100; for example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 300 px view at 40 fills 300 * 40 / 100 = 120 px.
        float width = getWidth() * progress / 100f;
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            canvas.drawRect(getWidth() - width, 0, getWidth(), getHeight(), paint);
        } else {
            canvas.drawRect(0, 0, width, getHeight(), paint);
        }
    }
}
