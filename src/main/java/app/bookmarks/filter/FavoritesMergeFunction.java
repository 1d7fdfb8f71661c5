/*
 * Shared RxJava reducer step: hands the accumulated Set and one BookmarkableFeature to
 * FavoritesNotesPagerFragment.mergeFeature and returns that same Set object, so every step of a
 * reduce shares one accumulator.
 */
package app.bookmarks.filter;

import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.features.BookmarkableFeature;

import java.util.Set;

import rx.functions.Func2;

public final class FavoritesMergeFunction implements Func2 {
    public static final FavoritesMergeFunction INSTANCE = new FavoritesMergeFunction();

    private FavoritesMergeFunction() {
    }

    @Override
    public final Object call(Object accumulated, Object feature) {
        Set set = (Set) accumulated;
        FavoritesNotesPagerFragment.mergeFeature(set, (BookmarkableFeature) feature);
        return set;
    }
}
