package com.brivivel.android.app.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws the wrapped drawable clipped by a downward curve along its bottom edge. The curve's depth
 * is radius times the multiplier; with a depth of 0 the drawable is drawn as is.
 */
public class BottomCurveDrawable extends Drawable implements Drawable.Callback {

    public final Drawable drawable;
    public final Path clipPath = new Path();
    public float radius;
    public float radiusMultiplier = 1.0f;

    public BottomCurveDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    public void setRadius(float radius) {
        this.radius = radius;
        updatePath(getBounds());
        invalidateSelf();
    }

    public void setRadiusMultiplier(float radiusMultiplier) {
        this.radiusMultiplier = radiusMultiplier;
        updatePath(getBounds());
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
        updatePath(bounds);
    }

    private void updatePath(Rect bounds) {
        clipPath.reset();
        float depth = Math.max(0f, Math.min(radius * radiusMultiplier, bounds.height()));
        clipPath.moveTo(bounds.left, bounds.top);
        clipPath.lineTo(bounds.right, bounds.top);
        clipPath.lineTo(bounds.right, bounds.bottom - depth);
        // The quadratic control point sits below the bottom so the curve's lowest point is the
        // bottom edge in the middle.
        clipPath.quadTo(bounds.exactCenterX(), bounds.bottom + depth, bounds.left, bounds.bottom - depth);
        clipPath.close();
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        if (radius * radiusMultiplier <= 0f) {
            drawable.draw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable == null ? -1 : drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable == null ? -1 : drawable.getIntrinsicHeight();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
