/*
 * A shared RxJava 1 function that accepts any Throwable and returns null, discarding the error.
 */
package app.rx.handlers;

import rx.functions.Func1;

public final class IgnoreErrorAltFunc implements Func1<Throwable, Void> {
    public static final IgnoreErrorAltFunc INSTANCE = new IgnoreErrorAltFunc();

    private IgnoreErrorAltFunc() {}

    @Override
    public final Void call(Throwable ignored) {
        return null;
    }
}
