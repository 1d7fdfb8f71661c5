/*
 * Part of the stand-in for the Reductor library (com.yheriatovych.reductor), which no registry serves:
 * a readable, observable state.
 */
package com.yheriatovych.reductor;

public interface Cursor<State> {
    State getState();

    Cancelable subscribe(StateChangeListener<State> listener);
}
