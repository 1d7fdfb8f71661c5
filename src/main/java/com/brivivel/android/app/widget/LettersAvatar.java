/*
 * Drawable that fills its bounds with a rectangle or circle in the constructor's color, then draws
 * the letters string in white, centred on top. The text size is recomputed from the bounds on
 * every draw. Its intrinsic size is the size field, which stays -1 until setSize is called; -1
 * tells views there is no intrinsic size, so the drawable takes whatever bounds they give it.
 * setAlpha and setColorFilter apply to both paints, so the shape and the letters fade and tint
 * together.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Placeholder avatar: the initials of a name, white, centred on a filled shape of the given color.
 */
public class LettersAvatar extends Drawable {

    public static final int SHAPE_RECTANGLE = 0;
    public static final int SHAPE_CIRCLE = 1;

    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final String letters;
    public int shape = SHAPE_RECTANGLE;
    public int size = -1;

    public LettersAvatar(Context context, int color, String letters) {
        // A null letters string becomes empty, so draw never receives null.
        this.letters = letters == null ? "" : letters;
        backgroundPaint.setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setShape(int shape) {
        this.shape = shape;
        invalidateSelf();
    }

    public void setSize(int size) {
        this.size = size;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (shape == SHAPE_CIRCLE) {
            // The circle uses the shorter side: bounds of 80 × 60 give radius 30, centred, and the
            // rest of the bounds stays transparent.
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, backgroundPaint);
        } else {
            canvas.drawRect(bounds, backgroundPaint);
        }

        // Text is 40 percent of the shorter side, e.g. 24 px for a 60 px avatar.
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) * 0.4f);
        // baseline so the text's vertical middle sits at the centre
        float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        // Because textPaint uses centre alignment, the x coordinate marks the middle of the text.
        canvas.drawText(letters, bounds.exactCenterX(), y, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the area outside the circle and any applied alpha leave see-through
        // pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
