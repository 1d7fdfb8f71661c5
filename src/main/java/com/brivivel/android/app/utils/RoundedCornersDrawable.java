/*
 * Clips a wrapped drawable to a rounded rectangle whose four corner radii are stored as start and
 * end and mapped to left and right by the rtL flag. Every setter and every bounds change rebuilds
 * one cached Path through updatePath, and draw clips the canvas to that Path before the wrapped
 * drawable draws, so drawing allocates nothing. Writing the public fields directly leaves the path
 * unchanged until the next setter call or bounds change.
 */
package com.brivivel.android.app.utils;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;

/**
 * Wraps a drawable and clips it to a rectangle with rounded corners. Each corner has its own
 * radius, named by start and end; with rtL set, start is the right side. The setters return the
 * drawable, so they can be chained.
 */
public class RoundedCornersDrawable extends DrawableWrapper {

    /**
     * Radii are in the same units as the bounds; start and end are logical sides, turned into left
     * and right only inside updatePath.
     */
    public float topStartRadius;
    public float topEndRadius;
    public float bottomEndRadius;
    public float bottomStartRadius;
    public boolean rtL;

    /**
     * Reused on every rebuild; radii holds an x and a y radius per corner in the order top-left,
     * top-right, bottom-right, bottom-left, as Path.addRoundRect reads it.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float[] radii = new float[8];

    public RoundedCornersDrawable(Drawable drawable) {
        super(drawable);
    }

    public static RoundedCornersDrawable wrap(Drawable drawable) {
        return new RoundedCornersDrawable(drawable);
    }

    public static RoundedCornersDrawable colorDrawable(int color) {
        return wrap(new ColorDrawable(color));
    }

    /**
     * A drawable of the given color that shows a ripple when pressed.
     */
    public static RoundedCornersDrawable rippleDrawable(int color) {
        // Because draw clips the wrapper, both the ripple and its colour content stay inside the
        // rounded shape.
        return wrap(new RippleDrawable(ColorStateList.valueOf(color), new ColorDrawable(color), null));
    }

    public boolean isRtL() {
        return rtL;
    }

    public RoundedCornersDrawable setRtL(boolean rtL) {
        this.rtL = rtL;
        // The flag decides which stored radius lands on which physical side, so the path must be
        // rebuilt at once.
        updatePath(getBounds());
        return this;
    }

    /**
     * Sets all four corners to the same radius.
     */
    public RoundedCornersDrawable setRadius(float radius) {
        // For example, setRadius(8f) gives every corner an 8 by 8 arc.
        topStartRadius = topEndRadius = bottomEndRadius = bottomStartRadius = radius;
        updatePath(getBounds());
        return this;
    }

    public RoundedCornersDrawable setRadius(int radius) {
        return setRadius((float) radius);
    }

    public RoundedCornersDrawable setTopStartRadius(float radius) {
        topStartRadius = radius;
        updatePath(getBounds());
        return this;
    }

    public RoundedCornersDrawable setTopEndRadius(float radius) {
        topEndRadius = radius;
        updatePath(getBounds());
        return this;
    }

    public RoundedCornersDrawable setBottomEndRadius(float radius) {
        bottomEndRadius = radius;
        updatePath(getBounds());
        return this;
    }

    public RoundedCornersDrawable setBottomStartRadius(float radius) {
        bottomStartRadius = radius;
        updatePath(getBounds());
        return this;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Without this rebuild the clip would keep the old size and cut off or leave gaps around
        // the resized drawable.
        updatePath(bounds);
    }

    private void updatePath(Rect bounds) {
        // Example: with rtL true, topStartRadius 10 and topEndRadius 0, top-left gets 0 and
        // top-right gets 10, so the start corner sits on the right.
        float topLeft = rtL ? topEndRadius : topStartRadius;
        float topRight = rtL ? topStartRadius : topEndRadius;
        float bottomRight = rtL ? bottomStartRadius : bottomEndRadius;
        float bottomLeft = rtL ? bottomEndRadius : bottomStartRadius;
        // Equal x and y radii make each corner a circular arc.
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        rect.set(bounds);
        // Reset first; otherwise each rebuild would add another round rect to the same path.
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // Requests a redraw so the new shape shows without waiting for another cause.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring to this count keeps the clip from affecting later drawing on the
        // same canvas.
        int saveCount = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
