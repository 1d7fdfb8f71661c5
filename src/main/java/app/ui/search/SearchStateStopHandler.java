package app.ui.search;

import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;

import rx.functions.Func1;

/**
 * A shared instance with no state that passes each SearchState to collapsedToVoid; it always
 * returns null.
 */
public final class SearchStateStopHandler implements Func1 {
    public static final SearchStateStopHandler INSTANCE = new SearchStateStopHandler();

    private SearchStateStopHandler() {
    }

    @Override
    public final Object call(Object state) {
        AbstractSearchableFragment.collapsedToVoid((AbstractSearchableFragment.SearchState) state);
        return null;
    }
}
