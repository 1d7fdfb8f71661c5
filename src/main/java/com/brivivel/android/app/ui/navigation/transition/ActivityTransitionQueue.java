/*
 * Process-wide holder of one LinkedList of pending window transitions, reached via INSTANCE or
 * getInstance; poll removes its head, or returns null when empty.
 */
package com.brivivel.android.app.ui.navigation.transition;

import java.util.LinkedList;

public class ActivityTransitionQueue {

    public static final ActivityTransitionQueue INSTANCE = new ActivityTransitionQueue();

    public static ActivityTransitionQueue getInstance() {
        return INSTANCE;
    }


    public final LinkedList<PendingWindowTransition> queue = new LinkedList<>();

    public PendingWindowTransition poll() {
        return queue.poll();
    }
}
