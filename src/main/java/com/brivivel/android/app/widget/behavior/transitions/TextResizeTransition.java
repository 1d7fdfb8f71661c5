/*
 * Records each text view's pixel text size in both the start scene and the end scene under one
 * property key. For a view whose size differs between the scenes, it builds a float animator that
 * resizes the end view from the start size to the end size. Views that are not text views record
 * nothing, so createAnimator returns null for them and the framework gives them no animation.
 */
package com.brivivel.android.app.widget.behavior.transitions;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Animates the text size of text views between the start and the end scene, for a title shared
 * between two screens with different text sizes.
 */
public class TextResizeTransition extends Transition {

    public static final String PROPNAME_TEXT_SIZE = "brivivel:textresize:textsize";
    private static final String[] TRANSITION_PROPERTIES = {PROPNAME_TEXT_SIZE};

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
        if (transitionValues.view instanceof TextView) {
            TextView view = (TextView) transitionValues.view;
            // getTextSize is in pixels, which is why sizes are later set with COMPLEX_UNIT_PX
            // instead of the default sp unit.
            transitionValues.values.put(PROPNAME_TEXT_SIZE, view.getTextSize());
        }
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null
                || !startValues.values.containsKey(PROPNAME_TEXT_SIZE)
                || !endValues.values.containsKey(PROPNAME_TEXT_SIZE)) {
            return null;
        }
        // captureValues stored the sizes as boxed Float, hence these casts.
        float startSize = (Float) startValues.values.get(PROPNAME_TEXT_SIZE);
        float endSize = (Float) endValues.values.get(PROPNAME_TEXT_SIZE);
        if (startSize == endSize) {
            return null;
        }
        TextView view = (TextView) endValues.view;
        // The end view is put back to the start size at once, so the animation begins from the
        // size the text had in the start scene rather than from its final size.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, startSize);
        ValueAnimator animator = ValueAnimator.ofFloat(startSize, endSize);
        // Each frame sets the size in pixels, so going from 40 to 20 passes through values such as
        // 30 midway.
        animator.addUpdateListener(animation ->
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) animation.getAnimatedValue()));
        return animator;
    }
}
