/*
 * Image view whose background is always wrapped in a BottomCurveDrawable. The curve radius and the
 * radius multiplier are stored here and pushed to the wrapper whenever they change.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivivel.android.app.utils.BottomCurveDrawable;

public class BottomCurveView extends AppCompatImageView {
    public BottomCurveView(Context context) {
        this(context, null);
    }

    public BottomCurveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // If the superclass constructor set a background, it was wrapped before the field
        // initializer set curveFactor to 1.0f, so the wrapper received 0. This call pushes the
        // initialized factor to it.
        updateCurveFactor(curveFactor);
    }

    public BottomCurveDrawable backgroundDrawable;
    public float curveRadius;
    public float curveFactor = 1.0f;

    @Override
    public void setBackground(Drawable newBackground) {
        // When the current wrapper is passed back in, the identity check recognizes it and does
        // not wrap it again inside a second wrapper.
        if (newBackground != backgroundDrawable) {
            backgroundDrawable = new BottomCurveDrawable(newBackground);
            backgroundDrawable.setRadius(curveRadius);
            backgroundDrawable.setRadiusMultiplier(curveFactor);
        }
        super.setBackground(backgroundDrawable);
    }

    public void setCurveRadius(final float curveRadius) {
        // Before any background exists, the radius is only stored and is applied at the next
        // setBackground.
        this.curveRadius = curveRadius;
        if (null != backgroundDrawable) {
            backgroundDrawable.setRadius(curveRadius);
            invalidate();
        }
    }

    public void updateCurveFactor(float curveFactor) {
        this.curveFactor = curveFactor;
        if (backgroundDrawable != null) {
            backgroundDrawable.setRadiusMultiplier(curveFactor);
            invalidate();
        }
    }
}
