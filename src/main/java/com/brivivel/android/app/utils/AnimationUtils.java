/*
 * Factory methods for property animators on views and plain objects, plus shared durations and
 * interpolators. Each method creates a new ObjectAnimator for one named property, sets a duration
 * and sometimes an interpolator, and returns it unstarted. Callers can then adjust it, add
 * listeners, combine several with sequence or together, and call start. Properties are found by
 * name through reflection on the target, so the target must expose a matching setter such as
 * setAlpha.
 */
package com.brivivel.android.app.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

public class AnimationUtils {

    /**
     * Durations are in milliseconds, as ObjectAnimator.setDuration expects.
     */
    public static final long ANIMATION_DURATION_NORMAL = 300L;
    public static final long ANIMATION_DURATION_FAST = 150L;
    public static final long ANIMATION_DURATION_LONG = 500L;

    /**
     * Interpolators keep no per-animation state, so one instance of each is shared by all
     * animators.
     */
    public static final AccelerateDecelerateInterpolator ACC_DEC_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Cubic Bezier from (0,0) to (1,1) with control points (0.645, 0.045) and (0.355, 1): slow
     * start, fast middle, slow end.
     */
    public static final Interpolator EASE_IN_OUT_CUBIC_INTERPOLATOR = new PathInterpolator(0.645f, 0.045f, 0.355f, 1f);

    /**
     * Unlike fadeIn and fadeOut, takes explicit start and end alpha values in the 0 to 1 range and
     * eases in and out.
     */
    public static ObjectAnimator changeAlpha(View view, float from, float to) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", from, to);
        alpha.setInterpolator(AnimationUtils.ACC_DEC_INTERPOLATOR);
        alpha.setDuration(AnimationUtils.ANIMATION_DURATION_FAST);
        return alpha;
    }

    @SuppressWarnings("unused")
    public static ObjectAnimator changeColor(Object target, String property, int... colors) {
        ObjectAnimator colorAnimation = changeProperty(target, property, colors);
        colorAnimation.setEvaluator(new ArgbEvaluator());
        colorAnimation.setDuration(ANIMATION_DURATION_FAST);
        return colorAnimation;
    }

    @SuppressWarnings("unused")
    public static ObjectAnimator changeProperty(Object target, String property, int... values) {
        ObjectAnimator colorAnimation = ObjectAnimator.ofInt(target, property, values);
        colorAnimation.setDuration(ANIMATION_DURATION_NORMAL);
        return colorAnimation;
    }

    /**
     * Targets a new plain Object with values 0 to 0, so running it changes no view.
     */
    public static ObjectAnimator emptyAnimation() {
        return ObjectAnimator.ofInt(new Object(), "", 0, 0);
    }

    /**
     * Int alpha from 0 to 255, for targets whose alpha setter takes an int; an argument typed as
     * View selects the float overload below instead, because Java picks the most specific
     * parameter type.
     */
    public static ObjectAnimator fadeIn(Object target) {
        ObjectAnimator animation = ObjectAnimator.ofInt(target, "alpha", 0, 255);
        animation.setDuration(ANIMATION_DURATION_FAST);
        return animation;
    }

    public static ObjectAnimator fadeOut(Object target) {
        ObjectAnimator animation = ObjectAnimator.ofInt(target, "alpha", 255, 0);
        animation.setDuration(ANIMATION_DURATION_FAST);
        return animation;
    }

    /**
     * true rotates about the Y axis from 180 to 0 degrees, false from 0 to 180; both take 300 ms.
     */
    public static Animator flip(View view, boolean flip) {
        return flip ? AnimationUtils.flip(view, 180f, 0f) : AnimationUtils.flip(view, 0f, 180f);
    }

    /**
     * Shrinking scaleX from 1 to 0 collapses the target horizontally around its pivot; the Up
     * variants reverse it.
     */
    public static ObjectAnimator scaleXDown(Object target) {
        ObjectAnimator scaleDown = ObjectAnimator.ofFloat(target, "scaleX", 1f, 0f);
        scaleDown.setDuration(ANIMATION_DURATION_FAST);
        return scaleDown;
    }

    public static ObjectAnimator scaleXUp(Object target) {
        ObjectAnimator scaleUp = ObjectAnimator.ofFloat(target, "scaleX", 0f, 1f);
        scaleUp.setDuration(ANIMATION_DURATION_FAST);
        return scaleUp;
    }

    public static ObjectAnimator scaleYDown(Object target) {
        ObjectAnimator scaleDown = ObjectAnimator.ofFloat(target, "scaleY", 1f, 0f);
        scaleDown.setDuration(ANIMATION_DURATION_FAST);
        return scaleDown;
    }

    public static ObjectAnimator scaleYUp(Object target) {
        ObjectAnimator scaleUp = ObjectAnimator.ofFloat(target, "scaleY", 0f, 1f);
        scaleUp.setDuration(ANIMATION_DURATION_FAST);
        return scaleUp;
    }

    /**
     * Each animator starts when the previous one ends, so the total length is the sum of their
     * durations.
     */
    public static AnimatorSet sequence(Animator... animators) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animators);
        return animatorSet;
    }

    /**
     * All animators start at once, and the set ends when the longest one finishes.
     */
    public static AnimatorSet together(Animator... animators) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        return animatorSet;
    }

    /**
     * With only an end value, the animation runs from the target's translationX at start time to
     * the given value.
     */
    public static ObjectAnimator translateX(Object target, float to) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(target, "translationX", to);
        animation.setInterpolator(ACC_DEC_INTERPOLATOR);
        animation.setDuration(ANIMATION_DURATION_FAST);
        return animation;
    }

    public static ObjectAnimator translateY(Object target, float to) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(target, "translationY", to);
        animation.setInterpolator(ACC_DEC_INTERPOLATOR);
        animation.setDuration(ANIMATION_DURATION_FAST);
        return animation;
    }

    /**
     * Overload taking explicit angles; flip(View, boolean) delegates here.
     */
    public static ObjectAnimator flip(View view, float from, float to) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "rotationY", from, to);
        animation.setDuration(AnimationUtils.ANIMATION_DURATION_NORMAL);
        return animation;
    }

    /**
     * Float alpha from 0 to 1 through View.setAlpha; no interpolator is set, so the ObjectAnimator
     * default applies.
     */
    public static ObjectAnimator fadeIn(View view) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animation.setDuration(ANIMATION_DURATION_FAST);
        return animation;
    }

    public static ObjectAnimator fadeOut(View view) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        animation.setDuration(ANIMATION_DURATION_FAST);
        return animation;
    }

    /**
     * With an explicit start value, the target jumps to from when the animation begins, whatever
     * its current position.
     */
    public static ObjectAnimator translateX(Object target, float from, float to) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(target, "translationX", from, to);
        animation.setInterpolator(ACC_DEC_INTERPOLATOR);
        animation.setDuration(ANIMATION_DURATION_FAST);
        return animation;
    }

    public static ObjectAnimator translateY(Object target, float from, float to) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(target, "translationY", from, to);
        animation.setInterpolator(ACC_DEC_INTERPOLATOR);
        animation.setDuration(ANIMATION_DURATION_FAST);
        return animation;
    }

    /**
     * Empty implementations of all four callbacks, so a subclass overrides only those it needs.
     */
    public static class CommonAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
