package com.brivivel.android.app.ui.navigation.transition;

/**
 * How a screen is shown: ActivityTransitionParams start it in a new activity, FragmentTransitionParams
 * show it inside the current activity.
 */
public interface TransitionParams {

    Builder toBuilder();

    interface Builder {
        TransitionParams build();
    }

    static ActivityTransitionParams.Builder buildActivityTransition() {
        return new ActivityTransitionParams.Builder();
    }

    static FragmentTransitionParams.Builder buildFragmentTransition() {
        return new FragmentTransitionParams.Builder();
    }
}
