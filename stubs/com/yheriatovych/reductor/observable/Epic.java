/*
 * Part of the stand-in for the Reductor library (com.yheriatovych.reductor), which no registry serves:
 * turns the stream of dispatched actions into a stream of new actions to dispatch.
 */
package com.yheriatovych.reductor.observable;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Store;
import rx.Observable;

public interface Epic<State> {
    Observable<Object> run(Observable<Action> actions, Store<State> store);
}
