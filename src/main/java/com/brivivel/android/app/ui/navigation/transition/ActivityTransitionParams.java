/*
 * Immutable bundle of settings for opening a screen in a new activity. It holds whether to clear
 * the back stack, which views to share under which transition names, the window and shared-element
 * transitions, and flags for postponing the transition and for orientation handling. Instances
 * come from the nested Builder, whose build passes each builder field to the constructor in the
 * same order, while toBuilder goes the other way for a subset of fields. ScreenTransitionHelper
 * reads these fields to pick the target activity and the scene-transition options.
 */
package com.brivivel.android.app.ui.navigation.transition;

import android.transition.Transition;
import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ActivityTransitionParams implements TransitionParams {

    /**
     * Event to open the screen for; when null, ScreenTransitionHelper falls back to the calling
     * activity's event id.
     */
    public final String eventId;
    public final boolean clearBackStack;
    /**
     * Pairs of a view on the current screen and its transition name; the list is kept by
     * reference, so a params object built by Builder shares it with that builder.
     */
    public final List<Pair<View, String>> sharedElements;
    public final Transition enterTransition;
    public final Transition exitTransition;
    public final Transition reenterTransition;
    public final Transition returnTransition;
    public final Transition sharedElementEnterTransition;
    public final Transition sharedElementExitTransition;
    public final boolean postponeTransition;
    public final boolean orientationHandle;

    /**
     * Stores each argument as given with no null checks; a null transition counts as not set when
     * the helper decides whether to use window transitions.
     */
    public ActivityTransitionParams(
            String eventId,
            boolean clearBackStack,
            List<Pair<View, String>> sharedElements,
            Transition enterTransition,
            Transition exitTransition,
            Transition reenterTransition,
            Transition returnTransition,
            Transition sharedElementEnterTransition, Transition sharedElementExitTransition,
            boolean postponeTransition,
            boolean orientationHandle
    ) {
        this.eventId = eventId;
        this.clearBackStack = clearBackStack;
        this.sharedElements = sharedElements;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.reenterTransition = reenterTransition;
        this.returnTransition = returnTransition;
        this.sharedElementEnterTransition = sharedElementEnterTransition;
        this.sharedElementExitTransition = sharedElementExitTransition;
        this.postponeTransition = postponeTransition;
        this.orientationHandle = orientationHandle;
    }

    /**
     * Starts a new Builder carrying clearBackStack, the shared elements, and the enter, exit and
     * both shared-element transitions; eventId, reenter, return, postpone and orientation start at
     * builder defaults (null or false). Shared elements are appended to the new builder's own
     * empty list, so editing that builder leaves this object's list unchanged.
     */
    @Override
    public Builder toBuilder() {
        return new Builder()
                .clearBackStack(clearBackStack)
                .addSharedElements(sharedElements)
                .enterTransition(enterTransition)
                .exitTransition(exitTransition)
                .sharedElementEnterTransition(sharedElementEnterTransition)
                .sharedElementExitTransition(sharedElementExitTransition);
    }

    /**
     * Mutable, chainable collector for the same fields; every setter returns this, and unset
     * fields stay null or false.
     */
    public static class Builder implements TransitionParams.Builder {
        public String eventId;
        public boolean clearBackStack;
        /**
         * Starts empty rather than null, so both add methods can append without a check and build
         * never passes a null list.
         */
        public List<Pair<View, String>> sharedElements = new ArrayList<>();
        public Transition enterTransition;
        public Transition exitTransition;
        public Transition reenterTransition;
        public Transition returnTransition;
        public Transition sharedElementEnterTransition;
        public Transition sharedElementExitTransition;
        public boolean postponeTransition;
        public boolean orientationHandle;

        /**
         * Appends one view/name pair; duplicates are kept, since the list does no de-duplication.
         */
        public Builder addSharedElement(View view, String name) {
            sharedElements.add(new Pair<View, String>(view, name));
            return this;
        }

        /**
         * Appends all pairs in their order; a null list throws NullPointerException from addAll.
         */
        public Builder addSharedElements(List<Pair<View, String>> shared) {
            sharedElements.addAll(shared);
            return this;
        }


        public Builder clearBackStack(boolean clearBackStack) {
            this.clearBackStack = clearBackStack;
            return this;
        }

        public Builder enterTransition(Transition transition) {
            this.enterTransition = transition;
            return this;
        }

        public Builder eventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder exitTransition(Transition transition) {
            this.exitTransition = transition;
            return this;
        }

        public Builder orientationHandle(boolean handle) {
            this.orientationHandle = handle;
            return this;
        }

        public Builder postponeTransition(boolean postponeTransition) {
            this.postponeTransition = postponeTransition;
            return this;
        }

        public Builder reenterTransition(Transition transition) {
            this.reenterTransition = transition;
            return this;
        }

        public Builder returnTransition(Transition transition) {
            this.returnTransition = transition;
            return this;
        }

        public Builder sharedElementEnterTransition(Transition transition) {
            this.sharedElementEnterTransition = transition;
            return this;
        }

        public Builder sharedElementExitTransition(Transition transition) {
            this.sharedElementExitTransition = transition;
            return this;
        }

        /**
         * Passes the current field values straight to the constructor; the shared-element list
         * goes in by reference, so pairs added to this builder afterwards also show up in the
         * built params.
         */
        @Override
        public ActivityTransitionParams build() {
            return new ActivityTransitionParams(
                    eventId,
                    clearBackStack,
                    sharedElements,
                    enterTransition,
                    exitTransition,
                    reenterTransition,
                    returnTransition,
                    sharedElementEnterTransition,
                    sharedElementExitTransition,
                    postponeTransition,
                    orientationHandle
            );
        }
    }
}
