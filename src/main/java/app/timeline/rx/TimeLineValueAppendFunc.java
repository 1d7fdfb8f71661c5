/*
 * Maps each polling period to the stored value, first passing both to
 * TimeLineAgregator.appendValue.
 */
package app.timeline.rx;

import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import rx.functions.Func1;

public final class TimeLineValueAppendFunc implements Func1<Long, Object> {
    private final Object value;

    public TimeLineValueAppendFunc(Object value) {
        this.value = value;
    }

    @Override
    public final Object call(Long pollingPeriod) {
        // Every call returns the object given to the constructor, whatever period arrives.
        Object value = this.value;
        TimeLineAgregator.appendValue(value, pollingPeriod);
        return value;
    }
}
