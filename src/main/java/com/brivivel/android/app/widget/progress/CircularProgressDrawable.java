/*
 * Draws a circular progress ring: a full background circle with an arc on top, kept square and
 * inset inside the drawable's bounds. Two ObjectAnimators drive the arc through setter methods
 * found by property name, and each setter invalidates the drawable so draw() runs again. In
 * indeterminate mode the arc grows and then shrinks around a rotating start. Each repeat of the
 * sweep animator flips modeAppearing and moves the start angle forward. In determinate mode only
 * the rotation animates, and the arc length is whatever currentSweepAngle holds.
 */
package com.brivivel.android.app.widget.progress;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

import com.brivivel.android.app.utils.AnimationUtils;

public class CircularProgressDrawable extends Drawable implements Animatable {
    //constants

    /**
     * Duration of animator responsible for the current angle property
     */
    public static final int ANGLE_ANIMATOR_DURATION = 2000;
    /**
     * Duration of animator responsible for the {@code currentSweepAngle} property
     */
    public static final int SWEEP_ANIMATOR_DURATION = 600;

    /**
     * Used as the full circle when the offset wraps, and as the end value of the rotation
     * animator.
     */
    public static final float MAX_SWEEP_ANGLE = 360f;
    /**
     * Smallest arc in indeterminate mode; with the sweep running 0..300 the drawn arc stays
     * between 30 and 330 degrees.
     */
    public static final int MIN_SWEEP_ANGLE = 30;
    /**
     * Smallest arc in determinate mode, so a progress of zero still draws a short arc.
     */
    public static final int MIN_SWEEP_PROGRESS = 5;

    //properties

    public final RectF bounds = new RectF();

    public boolean indeterminate;
    /**
     * Starts false, so the first sweep cycle draws the shrinking form; toggleAppearingMode flips
     * it on every sweep repeat.
     */
    public boolean modeAppearing;
    public boolean running;

    public final Interpolator angelInterpolator = AnimationUtils.LINEAR_INTERPOLATOR;
    public final Interpolator sweepInterpolator = AnimationUtils.DECELERATE_INTERPOLATOR;

    public final Paint backPaint;
    public final Paint progressPaint;
    /**
     * Subtracted from the rotation angle when drawing; it goes up by 60 degrees, modulo 360, each
     * time the appearing half begins.
     */
    public float currentGlobalAngleOffset;
    //properties for animations

    public float currentGlobalAngle;
    public float currentSweepAngle;
    public float borderWidth;
    public ObjectAnimator objectAnimatorAngle;
    public ObjectAnimator objectAnimatorSweep;

    public CircularProgressDrawable(int bkgColor, int progressColor, float strokeWidth) {
        borderWidth = strokeWidth;
        indeterminate = true;

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);

        // The copy takes the stroke width, style, round cap and anti-aliasing from progressPaint,
        // so both rings are drawn alike; only the color differs.
        backPaint = new Paint(progressPaint);
        backPaint.setColor(bkgColor);

        // Creates the animators but does not start them; start() or setVisible(true, true) runs
        // them.
        setupAnimations();
    }

    /**
     * ObjectAnimator calls these getters to read the start value, because each animator is given
     * only an end value.
     */
    public float getCurrentGlobalAngle() {
        return currentGlobalAngle;
    }

    public float getCurrentSweepAngle() {
        return currentSweepAngle;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }


    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int w = bounds.width();
        int h = bounds.height();
        // Half of the spare width; for 100x60 bounds this gives 20, so the square is inset 20 px
        // on the left and right. If the height is larger the value is negative and the inset moves
        // to the top and bottom.
        int xEmptyPx = (w - h) / 2;
        int xEmptyPxLeft = xEmptyPx > 0 ? xEmptyPx : 0;
        int yEmptyPxTop = xEmptyPx < 0 ? -xEmptyPx : 0;

        //inset by half the stroke plus half a pixel, centering a square area
        this.bounds.left = borderWidth / 2 + bounds.left + 0.5f + xEmptyPxLeft;
        this.bounds.right = bounds.right - borderWidth / 2 - 0.5f - xEmptyPxLeft;
        this.bounds.top = borderWidth / 2 + bounds.top + 0.5f + yEmptyPxTop;
        this.bounds.bottom = bounds.bottom - borderWidth / 2 - 0.5f - yEmptyPxTop;
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the arc takes the alpha and the color filter; backPaint keeps its own.
        progressPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        progressPaint.setColorFilter(cf);
    }

    /**
     * The animators call these setters by property name on every frame, and invalidateSelf makes
     * each new value show up.
     */
    public void setCurrentGlobalAngle(float currentGlobalAngle) {
        this.currentGlobalAngle = currentGlobalAngle;
        invalidateSelf();
    }

    /**
     * Does not invalidate, so the new offset appears on the next draw.
     */
    public void setCurrentGlobalAngleOffset(float currentGlobalAngleOffset) {
        this.currentGlobalAngleOffset = currentGlobalAngleOffset;
    }

    public void setCurrentSweepAngle(float currentSweepAngle) {
        this.currentSweepAngle = currentSweepAngle;
        invalidateSelf();
    }

    //animations

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        updateAnimationState(visible, restart);
        return changed;
    }

    @Override
    public void start() {
        if (isRunning()) {
            return;
        }
        running = true;
        objectAnimatorAngle.start();
        // Determinate mode runs only the rotation animator; the sweep stays where the caller set
        // it.
        if (indeterminate) {
            objectAnimatorSweep.start();
        }
        invalidateSelf();
    }

    /**
     * If the drawable is already running, start() returns at once, so the mode changes but the
     * sweep animator stays as it was.
     */
    public void start(boolean indeterminate) {
        this.indeterminate = indeterminate;
        start();
    }

    @Override
    public void stop() {
        if (!isRunning()) {
            return;
        }
        running = false;
        // Both animators are cancelled whatever the mode, since either one may be running.
        objectAnimatorAngle.cancel();
        objectAnimatorSweep.cancel();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isVisible()) return;

        // The radius is half the inset width; the stroke is centred on that circle, so the
        // half-stroke inset keeps the ring inside the bounds.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f, backPaint);

        if (indeterminate) {
            animateIndeterminate(canvas);
        } else {
            animateDeterminate(canvas);
        }
    }

    private void animateDeterminate(Canvas canvas) {
        final float startAngle = currentGlobalAngle - currentGlobalAngleOffset;
        // Example: a sweep of 2 draws an arc of 5 degrees.
        final float sweepAngle = Math.max(currentSweepAngle, MIN_SWEEP_PROGRESS);
        canvas.drawArc(bounds, startAngle, sweepAngle, false, progressPaint);
    }

    private void animateIndeterminate(Canvas canvas) {
        float startAngle = currentGlobalAngle - currentGlobalAngleOffset;
        float sweepAngle = currentSweepAngle;
        // Example: global 90, offset 60, sweep 100 gives start 30. Appearing draws 130 degrees
        // from 30. Shrinking starts at 130 and draws 230 degrees, so the tail moves up to meet a
        // fixed head.
        if (!modeAppearing) {
            startAngle = startAngle + sweepAngle;
            sweepAngle = MAX_SWEEP_ANGLE - sweepAngle - MIN_SWEEP_ANGLE;
        } else {
            sweepAngle = sweepAngle + MIN_SWEEP_ANGLE;
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, false, progressPaint);
    }

    public static void onSweepRepeat(CircularProgressDrawable progressDrawable) {
        progressDrawable.toggleAppearingMode();
    }

    private void setupAnimations() {
        // With a single value the animator reads its start from the getter; at construction that
        // is 0, so each cycle runs 0 to 360 in 2000 ms.
        objectAnimatorAngle = ObjectAnimator.ofFloat(this, "currentGlobalAngle", MAX_SWEEP_ANGLE);
        objectAnimatorAngle.setInterpolator(angelInterpolator);
        objectAnimatorAngle.setDuration(ANGLE_ANIMATOR_DURATION);
        objectAnimatorAngle.setRepeatMode(ValueAnimator.RESTART);
        objectAnimatorAngle.setRepeatCount(ValueAnimator.INFINITE);

        // Each 600 ms cycle runs the sweep from 0 to 300, and every repeat hands control to
        // toggleAppearingMode.
        objectAnimatorSweep = ObjectAnimator.ofFloat(this, "currentSweepAngle", 300f);
        objectAnimatorSweep.setInterpolator(sweepInterpolator);
        objectAnimatorSweep.setDuration(SWEEP_ANIMATOR_DURATION);
        objectAnimatorSweep.setRepeatMode(ValueAnimator.RESTART);
        objectAnimatorSweep.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimatorSweep.addListener(new AnimationUtils.CommonAnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                CircularProgressDrawable.onSweepRepeat(CircularProgressDrawable.this);
            }
        });
    }

    private void toggleAppearingMode() {
        modeAppearing = !modeAppearing;
        if (modeAppearing) {
            // This keeps the arc continuous. A shrinking cycle ends with start offset + 300, and
            // 300 is the same as -60 modulo 360. Adding 60 to the offset when the next appearing
            // cycle begins, with the sweep back at 0, puts the start in the same place.
            currentGlobalAngleOffset = (currentGlobalAngleOffset + MAX_SWEEP_ANGLE / 6) % MAX_SWEEP_ANGLE;
        }
    }

    /**
     * Visible with restart starts the animators. Visible without restart leaves them as they are.
     * Invisible stops them.
     */
    private void updateAnimationState(boolean visible, boolean restart) {
        if (visible) {
            if (restart) {
                start();
            }
        } else {
            stop();
        }
    }
}
