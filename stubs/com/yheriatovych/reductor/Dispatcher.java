/*
 * Part of the stand-in for the Reductor library (com.yheriatovych.reductor), which no registry serves:
 * what takes a dispatched action (or any other message a middleware understands).
 */
package com.yheriatovych.reductor;

public interface Dispatcher {
    void dispatch(Object action);
}
