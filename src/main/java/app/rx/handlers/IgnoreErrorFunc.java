/*
 * A shared, stateless RxJava 1 function that maps every Throwable to null, so the error is
 * dropped.
 */
package app.rx.handlers;

import rx.functions.Func1;

public final class IgnoreErrorFunc implements Func1<Throwable, Void> {
    public static final IgnoreErrorFunc INSTANCE = new IgnoreErrorFunc();

    private IgnoreErrorFunc() {}

    @Override
    public final Void call(Throwable ignored) {
        return null;
    }
}
