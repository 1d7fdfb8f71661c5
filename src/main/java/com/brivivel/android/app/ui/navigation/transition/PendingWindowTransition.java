package com.brivivel.android.app.ui.navigation.transition;

/**
 * Window transitions queued by the starting activity in ActivityTransitionQueue, for the started
 * activity to take and apply to its window.
 */
public class PendingWindowTransition {

    public final ActivityTransitionParams params;

    public PendingWindowTransition(ActivityTransitionParams params) {
        this.params = params;
    }
}
