/*
 * Draws a rating as a pill-shaped bar: a translucent track across the whole view, with a filled
 * part on top of it whose width is rating / maxRating of the view, shaded from startColor to
 * endColor. Each setter stores its value and invalidates. onDraw reads the four fields on every
 * pass and reuses one RectF for both shapes.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded horizontal bar filled to rating / maxRating with a gradient from the start to the end
 * color.
 */
public class RatingBarView extends View {

    /**
     * Translucent black with alpha 0x1F out of 0xFF, so the track only darkens what lies behind
     * it.
     */
    public static final int TRACK_COLOR = 0x1F000000;

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public int startColor;
    public int endColor;
    public int rating;
    public int maxRating;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(TRACK_COLOR);
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    public void setRating(int rating) {
        this.rating = rating;
        invalidate();
    }

    public void setMaxRating(int maxRating) {
        this.maxRating = maxRating;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height as the corner radius makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        // Draws only the track when there is no scale or no rating, which also avoids dividing by
        // zero below.
        if (maxRating <= 0 || rating <= 0) {
            return;
        }
        // Example: a rating of 3 out of 4 gives 0.75, so a 200 px view fills 150 px; a rating of 6
        // out of 4 is capped at 1 and fills the whole width.
        float fraction = Math.min(1f, (float) rating / maxRating);
        float width = getWidth() * fraction;
        // The gradient spans only the filled width, so the bar always ends in endColor however
        // short it is.
        barPaint.setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        rect.set(0, 0, width, getHeight());
        canvas.drawRoundRect(rect, radius, radius, barPaint);
    }
}
