package app.timeline.rx;

import q.v.a.f_2;

import rx.functions.Func1;

public final class DefaultValueOnError implements Func1<Throwable, f_2<Object, Object>> {
    public static final DefaultValueOnError INSTANCE = new DefaultValueOnError();

    private DefaultValueOnError() {}

    @Override
    public final f_2<Object, Object> call(Throwable ignored) {
        // Every error maps to the shared f_2.h value. The error itself is dropped.
        return f_2.h;
    }
}
