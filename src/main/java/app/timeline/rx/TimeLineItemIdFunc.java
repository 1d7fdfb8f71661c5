/*
 * A shared RxJava 1 function that maps a timeline content item to its id field, turning a stream
 * of items into a stream of their ids.
 */
package app.timeline.rx;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import rx.functions.Func1;

public final class TimeLineItemIdFunc implements Func1<AbstractTimeLineContentItem, String> {
    public static final TimeLineItemIdFunc INSTANCE = new TimeLineItemIdFunc();

    private TimeLineItemIdFunc() {}

    @Override
    public final String call(AbstractTimeLineContentItem abstractTimeLineContentItem) {
        return abstractTimeLineContentItem.id;
    }
}
