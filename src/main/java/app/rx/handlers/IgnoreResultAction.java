/*
 * A shared RxJava 1 action that accepts any value and does nothing with it.
 */
package app.rx.handlers;

import rx.functions.Action1;

public final class IgnoreResultAction implements Action1 {
    public static final IgnoreResultAction INSTANCE = new IgnoreResultAction();

    private IgnoreResultAction() {}

    @Override
    public final void call(Object ignored) {
    }
}
