/*
 * Keeps its own foreground drawable and paints it after the rounded image. Its bounds are kept
 * equal to the view size, and its state follows the view's drawable state. The drawable's callback
 * points at this view and verifyDrawable accepts it, so the foreground's own invalidations redraw
 * the view.
 */
package com.brivivel.android.app.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Rounded or oval image view that also draws a foreground (such as a border) over the image, on
 * every API level.
 */
public class RoundedForegroundImageView extends RoundedImageView {

    public Drawable foreground;

    public RoundedForegroundImageView(Context context) {
        super(context);
    }

    public RoundedForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedForegroundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setForeground(Drawable foreground) {
        // The previous foreground is detached so it can no longer invalidate this view.
        if (this.foreground != null) {
            this.foreground.setCallback(null);
        }
        this.foreground = foreground;
        if (foreground != null) {
            foreground.setCallback(this);
            // Bounds are set at once in case the view is already laid out; onSizeChanged keeps
            // them current after that.
            foreground.setBounds(0, 0, getWidth(), getHeight());
            if (foreground.isStateful()) {
                foreground.setState(getDrawableState());
            }
        }
        invalidate();
    }

    @Override
    public Drawable getForeground() {
        return foreground;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (foreground != null) {
            foreground.setBounds(0, 0, w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (foreground != null) {
            // Drawn after super.onDraw so it sits on top of the image.
            foreground.draw(canvas);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (foreground != null && foreground.isStateful()) {
            foreground.setState(getDrawableState());
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without this match, invalidations from the foreground, such as a pressed-state change,
        // would not redraw the view.
        return who == foreground || super.verifyDrawable(who);
    }
}
