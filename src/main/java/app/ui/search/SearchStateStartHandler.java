package app.ui.search;

import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;

import rx.functions.Func1;

/**
 * A shared instance with no state that passes each SearchState to expandedToVoid; it always
 * returns null.
 */
public final class SearchStateStartHandler implements Func1 {
    public static final SearchStateStartHandler INSTANCE = new SearchStateStartHandler();

    private SearchStateStartHandler() {
    }

    @Override
    public final Object call(Object state) {
        AbstractSearchableFragment.expandedToVoid((AbstractSearchableFragment.SearchState) state);
        return null;
    }
}
