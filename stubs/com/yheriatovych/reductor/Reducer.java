/*
 * Part of the stand-in for the Reductor library (com.yheriatovych.reductor), which no registry serves:
 * the next state from the current one and an action; a null state asks for the initial one.
 */
package com.yheriatovych.reductor;

public interface Reducer<State> {
    State reduce(State state, Action action);
}
