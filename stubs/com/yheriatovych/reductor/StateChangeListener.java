/*
 * Part of the stand-in for the Reductor library (com.yheriatovych.reductor), which no registry serves:
 * told of each new state of a cursor.
 */
package com.yheriatovych.reductor;

public interface StateChangeListener<State> {
    void onStateChanged(State state);
}
