/*
 * Part of the stand-in for the Reductor library (com.yheriatovych.reductor), which no registry serves:
 * holds the state, runs the reducer on each dispatched action after the middlewares, and tells its
 * subscribers of each new state.
 */
package com.yheriatovych.reductor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Store<State> implements Cursor<State>, Dispatcher {
    private static final String INIT_ACTION = "@@reductor/INIT";

    private final Reducer<State> reducer;
    private final List<StateChangeListener<State>> listeners = new CopyOnWriteArrayList<>();
    private final Dispatcher dispatcher;
    private final Object notifying = new Object();
    private volatile State state;

    /**
     * A null initial state is made by the reducer from an init action. The first middleware sees each
     * action first; the reducer runs after the last one.
     */
    public Store(Reducer<State> reducer, State initialState, Middleware<State>[] middlewares) {
        this.reducer = reducer;
        this.state = initialState != null ? initialState : reducer.reduce(null, new Action(INIT_ACTION));
        Dispatcher next = this::reduce;
        for (int i = middlewares.length - 1; i >= 0; i--) {
            next = middlewares[i].create(this, next);
        }
        this.dispatcher = next;
    }

    private void reduce(Object message) {
        if (!(message instanceof Action)) {
            return;
        }
        synchronized (this) {
            State old = state;
            State newState = reducer.reduce(old, (Action) message);
            if (newState == old) {
                return;
            }
            state = newState;
        }
        // one thread tells at a time, and each listener hears the newest state, so that a state that
        // another thread reduced meanwhile is never followed by an older one
        synchronized (notifying) {
            for (StateChangeListener<State> listener : listeners) {
                listener.onStateChanged(state);
            }
        }
    }

    @Override
    public void dispatch(Object action) {
        dispatcher.dispatch(action);
    }

    @Override
    public State getState() {
        return state;
    }

    @Override
    public Cancelable subscribe(StateChangeListener<State> listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }
}
