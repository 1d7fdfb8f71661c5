package com.brivivel.android.app.adapters.sections;

import java.util.List;

/**
 * The items of a SectionedListAdapter, in adapter order.
 */
public class SectionedList<T> {

    public final List<T> items;

    public SectionedList(List<T> items) {
        this.items = items;
    }

    public T get(int position) {
        return items.get(position);
    }

    public int size() {
        return items.size();
    }

    /**
     * Inserts item at index unless the list already holds an equal item.
     */
    public void addUniqueItem(int index, T item) {
        if (!items.contains(item)) {
            items.add(index, item);
        }
    }

    public void addUniqueItem(T item) {
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    public boolean remove(T item) {
        return items.remove(item);
    }

    public int indexOf(T item) {
        return items.indexOf(item);
    }

    public void clear() {
        items.clear();
    }
}
