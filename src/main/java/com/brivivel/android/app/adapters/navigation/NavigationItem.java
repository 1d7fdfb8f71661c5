package com.brivivel.android.app.adapters.navigation;

import com.brivivel.android.app.adapters.sections.SectionedListAdapter;

/**
 * One row of the navigation menu: a section title, a feature, an event or the header. The type's
 * ordinal is the row's view type.
 */
public class NavigationItem implements SectionedListAdapter.Item {

    public enum Type {
        SECTION,
        FEATURE,
        EVENT,
        HEADER
    }

    public final Object data;
    public final Type type;
    /**
     * Position of the item within its section; -1 when it has none.
     */
    public final int position;

    public NavigationItem(Object data, Type type, int position) {
        this.data = data;
        this.type = type;
        this.position = position;
    }

    @SuppressWarnings("unchecked")
    public <X> X get() {
        return (X) data;
    }

    public Type getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getViewType() {
        return type.ordinal();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigationItem)) return false;
        NavigationItem that = (NavigationItem) o;
        return type == that.type
                && (data == null ? that.data == null : data.equals(that.data));
    }

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + (data == null ? 0 : data.hashCode());
    }
}
