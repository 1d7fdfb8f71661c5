package app.timeline.rx;

import rx.Observable;
import rx.functions.Func1;

public final class DefaultValueOnError implements Func1<Throwable, Observable<Object>> {
    public static final DefaultValueOnError INSTANCE = new DefaultValueOnError();

    private DefaultValueOnError() {}

    @Override
    public final Observable<Object> call(Throwable ignored) {
        // Every error maps to the shared Observable.empty() value. The error itself is dropped.
        return Observable.empty();
    }
}
