/*
 * Passes each Throwable to TimeLineAgregator.logError and returns null, so it fits where a
 * Throwable-to-Void function is expected.
 */
package app.timeline.rx;

import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import rx.functions.Func1;

public final class TimeLineErrorLogger implements Func1<Throwable, Void> {
    public static final TimeLineErrorLogger INSTANCE = new TimeLineErrorLogger();

    private TimeLineErrorLogger() {}

    @Override
    public final Void call(Throwable throwable) {
        TimeLineAgregator.logError(throwable);
        return null;
    }
}
