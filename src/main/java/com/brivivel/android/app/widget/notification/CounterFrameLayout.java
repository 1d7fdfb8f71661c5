package com.brivivel.android.app.widget.notification;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.graphics.ColorUtils;

/**
 * Frame with a counter badge in its top end corner, drawn over its children while the counter is
 * shown and its value is positive. An empty frame is at least as big as the badge, so it can serve
 * as a counter on its own.
 */
public class CounterFrameLayout extends FrameLayout {

    public static final int MAX_COUNTER = 99;

    public final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF badgeRect = new RectF();
    public final float badgeRadius;
    private int counterValue;
    public boolean counterShown = true;

    public CounterFrameLayout(Context context) {
        this(context, null);
    }

    public CounterFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounterFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        badgeRadius = 9 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * density);
        textPaint.setFakeBoldText(true);
        setCounterColor(CounterDrawableWrapper.BADGE_COLOR);
        setMinimumWidth(Math.round(2 * badgeRadius));
        setMinimumHeight(Math.round(2 * badgeRadius));
    }

    public int getCounterValue() {
        return counterValue;
    }

    public void setCounterValue(int counterValue) {
        this.counterValue = counterValue;
        invalidate();
    }

    /**
     * The badge color; the number is drawn white on dark colors and dark on light ones.
     */
    public void setCounterColor(int color) {
        badgePaint.setColor(color);
        textPaint.setColor(ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE);
        invalidate();
    }

    public void showCounter(boolean show) {
        counterShown = show;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!counterShown || counterValue <= 0) {
            return;
        }
        String text = counterValue > MAX_COUNTER ? MAX_COUNTER + "+" : String.valueOf(counterValue);
        // A pill wide enough for the text, never narrower than a circle.
        float width = Math.max(2 * badgeRadius, textPaint.measureText(text) + badgeRadius);
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            badgeRect.set(0, 0, width, 2 * badgeRadius);
        } else {
            badgeRect.set(getWidth() - width, 0, getWidth(), 2 * badgeRadius);
        }
        canvas.drawRoundRect(badgeRect, badgeRadius, badgeRadius, badgePaint);
        canvas.drawText(text, badgeRect.centerX(),
                badgeRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
