package com.brivivel.android.app.utils;

import com.github.andrewoma.dexx.collection.List;

/**
 * Helpers for the persistent (dexx) collections the reducers keep in their state.
 */
public class FunctionalUtils {

    /**
     * A new persistent list: the items of list followed by those of toAppend, in order. The given
     * list is not changed; a null toAppend adds nothing.
     */
    public static <T> List<T> appendAll(List<T> list, Iterable<? extends T> toAppend) {
        List<T> result = list;
        if (toAppend != null) {
            for (T item : toAppend) {
                result = result.append(item);
            }
        }
        return result;
    }
}
