/*
 * A shared combiner that returns its list unchanged and ignores the Void second argument, which
 * can carry no data.
 */
package app.timeline.rx;

import java.util.List;

import rx.functions.Func2;

public final class ListIgnoreVoidFunc<T>
    implements Func2<List<T>, Void, List<T>> {
    public static final ListIgnoreVoidFunc INSTANCE = new ListIgnoreVoidFunc();
    private ListIgnoreVoidFunc(){}

    @Override
    public final List<T> call(List<T> items, Void updateRequest) {
        return items;
    }
}
