/*
 * Draws a CircularProgressDrawable inside the view's padding and runs its animation only while the
 * view is shown and attached to a window. Visibility and attach changes go through
 * updateAnimation, and detaching stops the drawable. As a result, the drawable stops whenever the
 * view is hidden or detached. The color is read from the theme's colorAccent attribute.
 */
package com.brivivel.android.app.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinning circular progress indicator in the theme's accent color. It spins while shown.
 */
public class MaterialProgressView extends View {

    public static final float STROKE_WIDTH_DP = 3;

    public final CircularProgressDrawable drawable;

    public MaterialProgressView(Context context) {
        this(context, null);
    }

    public MaterialProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        // Falls back to gray when the theme defines no accent color; the TypedArray must be
        // recycled after reading.
        int color = a.getColor(0, Color.GRAY);
        a.recycle();
        // 3dp becomes 6 pixels at density 2.
        float strokeWidth = STROKE_WIDTH_DP * context.getResources().getDisplayMetrics().density;
        drawable = new CircularProgressDrawable(Color.TRANSPARENT, color, strokeWidth);
        // The callback, together with verifyDrawable, lets each frame the drawable invalidates
        // redraw this view.
        drawable.setCallback(this);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * @param animate fade the view in instead of showing it at once
     */
    public void show(boolean animate) {
        // Fades in only from a non-visible state; a view that is already visible is left as it is.
        if (animate && getVisibility() != VISIBLE) {
            setAlpha(0f);
            setVisibility(VISIBLE);
            animate().alpha(1f).start();
        } else {
            show();
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A 48 by 48 view with 4 pixels of padding gives the drawable bounds 4, 4, 44, 44.
        drawable.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawable.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        drawable.stop();
        super.onDetachedFromWindow();
    }

    private void updateAnimation() {
        // isShown also checks the visibility of ancestors. The attach check covers visibility
        // changes that arrive before the view is in a window.
        if (isShown() && isAttachedToWindow()) {
            drawable.start();
        } else {
            drawable.stop();
        }
    }
}
