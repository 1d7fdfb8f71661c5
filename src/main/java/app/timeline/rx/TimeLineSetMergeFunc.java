/*
 * Passes the item list and a set of id strings to TimeLineAgregator.mergeSet, then returns that
 * same list object as the combined value.
 */
package app.timeline.rx;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import java.util.List;
import java.util.Set;

import rx.functions.Func2;

public final class TimeLineSetMergeFunc
    implements Func2<List<AbstractTimeLineContentItem>, Set<String>, List<AbstractTimeLineContentItem>> {
    public static final TimeLineSetMergeFunc INSTANCE = new TimeLineSetMergeFunc();
    private TimeLineSetMergeFunc(){}

    @Override
    public final List<AbstractTimeLineContentItem> call(List<AbstractTimeLineContentItem> items, Set<String> updateRequest) {
        // No copy is made, so the caller receives whatever state mergeSet leaves in items.
        TimeLineAgregator.mergeSet(items, updateRequest);
        return items;
    }
}
