/*
 * Part of the stand-in for the Reductor library (com.yheriatovych.reductor), which no registry serves:
 * wraps the dispatcher that comes after it in a store's chain.
 */
package com.yheriatovych.reductor;

public interface Middleware<State> {
    Dispatcher create(Store<State> store, Dispatcher nextDispatcher);
}
