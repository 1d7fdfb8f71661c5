/*
 * Holds what a fragment swap needs in order to animate: shared-element pairs of view and
 * transition name, plus enter, exit and shared-element transitions. The Builder collects these
 * values step by step and build() snapshots them into a params object. toBuilder() goes the other
 * way, so an existing object can be adjusted and rebuilt.
 */
package com.brivivel.android.app.ui.navigation.transition;

import android.view.View;

import androidx.core.util.Pair;
import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings for replacing a fragment within the current activity. Null transitions mean "not
 * requested". The shared element list is stored as passed, not copied.
 */
public class FragmentTransitionParams implements TransitionParams {

    /**
     * Each pair links a view in the current screen to the transition name it should match in the
     * next one.
     */
    public final List<Pair<View, String>> sharedElements;
    public final Transition enterTransition;
    public final Transition exitTransition;
    public final Transition sharedElementEnterTransition;
    public final Transition sharedElementReturnTransition;

    public FragmentTransitionParams(
            List<Pair<View, String>> sharedElements,
            Transition enterTransition,
            Transition exitTransition,
            Transition sharedElementEnterTransition,
            Transition sharedElementReturnTransition
    ) {
        this.sharedElements = sharedElements;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.sharedElementEnterTransition = sharedElementEnterTransition;
        this.sharedElementReturnTransition = sharedElementReturnTransition;
    }

    @Override
    public Builder toBuilder() {
        // This copies the shared elements into the builder's own list, so adding more to the
        // builder leaves this object's list unchanged. A null sharedElements here would throw,
        // because addAll rejects null.
        return new Builder()
                .addSharedElements(sharedElements)
                .enterTransition(enterTransition)
                .exitTransition(exitTransition)
                .sharedElementEnterTransition(sharedElementEnterTransition)
                .sharedElementReturnTransition(sharedElementReturnTransition);
    }

    public static class Builder implements TransitionParams.Builder {
        /**
         * This list starts empty, so build() without any added elements yields an empty list, not
         * null.
         */
        public List<Pair<View, String>> sharedElements = new ArrayList<>();
        public Transition enterTransition;
        public Transition exitTransition;
        public Transition sharedElementEnterTransition;
        public Transition sharedElementReturnTransition;

        public Builder addSharedElement(View view, String name) {
            // Duplicates are not filtered; adding the same view twice stores two pairs.
            sharedElements.add(new Pair<View, String>(view, name));
            return this;
        }

        public Builder addSharedElements(List<Pair<View, String>> shared) {
            // This appends to any elements already added rather than replacing them; a null
            // argument throws a NullPointerException.
            sharedElements.addAll(shared);
            return this;
        }

        public Builder enterTransition(Transition transition) {
            this.enterTransition = transition;
            return this;
        }

        public Builder exitTransition(Transition transition) {
            this.exitTransition = transition;
            return this;
        }

        public Builder sharedElementEnterTransition(Transition transition) {
            this.sharedElementEnterTransition = transition;
            return this;
        }

        public Builder sharedElementReturnTransition(Transition transition) {
            this.sharedElementReturnTransition = transition;
            return this;
        }

        @Override
        public FragmentTransitionParams build() {
            // The builder's own list is handed over, not copied. Adding elements to this builder
            // after build() therefore also changes the list of the params already built.
            return new FragmentTransitionParams(
                    sharedElements,
                    enterTransition,
                    exitTransition,
                    sharedElementEnterTransition,
                    sharedElementReturnTransition
            );
        }
    }
}
