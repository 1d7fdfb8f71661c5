/*
 * Wraps an icon drawable and paints a badge over the top right corner of its bounds, after drawing
 * the icon itself. The counter takes precedence: a positive counterValue draws a number in a
 * circle. Otherwise the mark flag draws a smaller plain dot, and with neither only the icon shows.
 * Each setter calls invalidateSelf so the host redraws.
 */
package com.brivivel.android.app.widget.notification;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Icon with a red badge in its top end corner: the counter value when positive, or a plain dot
 * when only the notification mark is on.
 */
public class CounterDrawableWrapper extends DrawableWrapper {

    public static final int BADGE_COLOR = 0xFFF44336;
    public static final int MAX_COUNTER = 99;

    public final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float density;
    public int counterValue;
    public boolean showNotificationMark;

    public CounterDrawableWrapper(Context context, Drawable drawable) {
        // mutate keeps tint and state changes on this copy from reaching other drawables loaded
        // from the same resource. DrawableCompat.wrap lets tinting work on older platform
        // versions.
        super(DrawableCompat.wrap(drawable.mutate()));
        density = context.getResources().getDisplayMetrics().density;
        badgePaint.setColor(BADGE_COLOR);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(9 * density);
        textPaint.setFakeBoldText(true);
    }

    public int getCounterValue() {
        return counterValue;
    }

    public void setCounterValue(int counterValue) {
        this.counterValue = counterValue;
        invalidateSelf();
    }

    public void showNotificationMark(boolean show) {
        this.showNotificationMark = show;
        invalidateSelf();
    }

    @Override
    public void setTint(int tint) {
        // Tint goes to the wrapped icon only, leaving the badge paints unchanged.
        DrawableCompat.setTint(getWrappedDrawable(), tint);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        if (counterValue > 0) {
            // Values above 99 are capped: 150 shows as 99+, while 7 shows as 7.
            String text = counterValue > MAX_COUNTER ? MAX_COUNTER + "+" : String.valueOf(counterValue);
            float radius = 7 * density;
            // At density 3 the radius is 21 pixels, so the circle's center sits 21 pixels in from
            // the right and top of the bounds and the circle touches both edges.
            float cx = bounds.right - radius;
            float cy = bounds.top + radius;
            canvas.drawCircle(cx, cy, radius, badgePaint);
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down and centers the glyphs vertically on cy.
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        } else if (showNotificationMark) {
            float radius = 4 * density;
            canvas.drawCircle(bounds.right - radius, bounds.top + radius, radius, badgePaint);
        }
    }
}
