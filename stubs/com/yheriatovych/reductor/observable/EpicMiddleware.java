/*
 * Part of the stand-in for the Reductor library (com.yheriatovych.reductor), which no registry serves:
 * a middleware that feeds the epic every action once the rest of the chain has handled it, and
 * dispatches, through the whole store, whatever the epic emits.
 */
package com.yheriatovych.reductor.observable;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class EpicMiddleware<State> implements Middleware<State> {
    private final Epic<State> epic;

    private EpicMiddleware(Epic<State> epic) {
        this.epic = epic;
    }

    public static <State> EpicMiddleware<State> create(Epic<State> epic) {
        return new EpicMiddleware<>(epic);
    }

    @Override
    public Dispatcher create(final Store<State> store, final Dispatcher nextDispatcher) {
        final Subject<Action, Action> actions = PublishSubject.<Action>create().toSerialized();
        epic.run(actions, store).subscribe(store::dispatch);
        return action -> {
            nextDispatcher.dispatch(action);
            if (action instanceof Action) {
                actions.onNext((Action) action);
            }
        };
    }
}
