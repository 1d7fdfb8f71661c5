/*
 * Part of the stand-in for the Reductor library (com.yheriatovych.reductor), which no registry serves:
 * cursors derived from other cursors.
 */
package com.yheriatovych.reductor;

public final class Cursors {
    private Cursors() {
    }

    /** A cursor of one slice of the given cursor's state; its listeners hear of the slice's changes only. */
    public static <T, R> Cursor<R> map(final Cursor<T> cursor, final Function<T, R> mapper) {
        return new Cursor<R>() {
            @Override
            public R getState() {
                return mapper.apply(cursor.getState());
            }

            @Override
            public Cancelable subscribe(final StateChangeListener<R> listener) {
                final Object[] last = {getState()};
                return cursor.subscribe(state -> {
                    R mapped = mapper.apply(state);
                    if (mapped == last[0] || (mapped != null && mapped.equals(last[0]))) {
                        return;
                    }
                    last[0] = mapped;
                    listener.onStateChanged(mapped);
                });
            }
        };
    }
}
