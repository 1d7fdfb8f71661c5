/*
 * Records the color of each view whose background is a plain ColorDrawable, in both the start
 * scene and the end scene. For a view whose color changed, it builds an animator that blends the
 * end view's background from the start color to the end color. Views with any other kind of
 * background drawable record nothing, so createAnimator returns null for them and they keep their
 * background untouched.
 */
package com.brivivel.android.app.widget.behavior.transitions;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Animates the background color of a toolbar or app bar between the start and the end scene. Only
 * views with a plain color background take part.
 */
public class ToolbarBackgroundTransition extends Transition {

    public static final String PROPNAME_BACKGROUND_COLOR = "brivivel:toolbarbackground:color";
    private static final String[] TRANSITION_PROPERTIES = {PROPNAME_BACKGROUND_COLOR};

    @Override
    public String[] getTransitionProperties() {
        return TRANSITION_PROPERTIES;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    private void captureValues(TransitionValues transitionValues) {
        Drawable background = transitionValues.view.getBackground();
        if (background instanceof ColorDrawable) {
            // The color is stored as a boxed Integer and read back with that cast in
            // createAnimator.
            transitionValues.values.put(PROPNAME_BACKGROUND_COLOR, ((ColorDrawable) background).getColor());
        }
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null
                || !startValues.values.containsKey(PROPNAME_BACKGROUND_COLOR)
                || !endValues.values.containsKey(PROPNAME_BACKGROUND_COLOR)) {
            return null;
        }
        int startColor = (Integer) startValues.values.get(PROPNAME_BACKGROUND_COLOR);
        int endColor = (Integer) endValues.values.get(PROPNAME_BACKGROUND_COLOR);
        // Equal colors give no animator, so a toolbar whose color did not change is left alone.
        if (startColor == endColor) {
            return null;
        }
        View view = endValues.view;
        // The end view starts from the start color at once, so it does not flash its final color
        // before the first frame.
        view.setBackgroundColor(startColor);
        // ArgbEvaluator blends each of alpha, red, green and blue on its own, so red to blue
        // passes through purple tints rather than through the integer midpoint of the two packed
        // color values.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        animator.addUpdateListener(animation -> view.setBackgroundColor((Integer) animation.getAnimatedValue()));
        return animator;
    }
}
