/*
 * Part of the stand-in for the Reductor library (com.yheriatovych.reductor), which no registry serves:
 * helpers for epics.
 */
package com.yheriatovych.reductor.observable;

import com.yheriatovych.reductor.Action;
import rx.functions.Func1;

public final class Epics {
    private Epics() {
    }

    /** Keeps the actions of the given type. */
    public static Func1<Action, Boolean> ofType(final String type) {
        return action -> type.equals(action.type);
    }
}
