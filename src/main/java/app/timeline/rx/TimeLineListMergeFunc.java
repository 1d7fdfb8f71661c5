/*
 * Combines three timeline lists by handing all of them to TimeLineAgregator.mergeLists and then
 * returning the first list itself.
 */
package app.timeline.rx;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import java.util.List;

import rx.functions.Func3;

public final class TimeLineListMergeFunc implements Func3<
    List<AbstractTimeLineContentItem>,
    List<AbstractTimeLineContentItem>,
    List<AbstractTimeLineContentItem>,
    List<AbstractTimeLineContentItem>>
{
    public static final TimeLineListMergeFunc INSTANCE = new TimeLineListMergeFunc();
    private TimeLineListMergeFunc(){}

    @Override
    public final List<AbstractTimeLineContentItem> call(
        List<AbstractTimeLineContentItem> all,
        List<AbstractTimeLineContentItem> updated,
        List<AbstractTimeLineContentItem> deleted)
    {
        // The first list object is returned after mergeLists runs, so any change the merge makes
        // reaches callers only through that same list. The updated and deleted lists are not
        // returned.
        TimeLineAgregator.mergeLists(all, updated, deleted);
        return all;
    }
}
