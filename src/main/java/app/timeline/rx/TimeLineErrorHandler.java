/*
 * Passes each Throwable to TimeLineAgregator.handleError and returns null, so it fits where a
 * Throwable-to-Void function is expected.
 */
package app.timeline.rx;

import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import rx.functions.Func1;

public final class TimeLineErrorHandler implements Func1<Throwable, Void> {
    public static final TimeLineErrorHandler INSTANCE = new TimeLineErrorHandler();

    private TimeLineErrorHandler() {}

    @Override
    public final Void call(Throwable throwable) {
        TimeLineAgregator.handleError(throwable);
        return null;
    }
}
