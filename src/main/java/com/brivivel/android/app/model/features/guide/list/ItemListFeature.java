/*
 * Holds the single item list of a list feature, such as exhibitors, speakers or sponsors, and
 * gives every subclass the same equality, hashing and parcelling. A subclass passes its
 * constructor to creator() as a Factory. The returned Creator reads the base fields and then the
 * list, in the order writeToParcel writes them, and rebuilds that subclass through the factory.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.base.AbstractFeature;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A feature that holds one list of items; each subclass names the list's JSON property and accessor.
 */
public abstract class ItemListFeature<T> extends AbstractFeature implements Parcelable {

    /**
     * Never null, because the constructor substitutes an empty list; the accessors and
     * writeToParcel therefore need no null check.
     */
    protected final List<T> items;

    protected ItemListFeature(String id, String type, String name, String icon, String sorting,
                              Map<String, Double> priority, List<T> items) {
        super(id, type, name, icon, sorting, priority);
        this.items = items != null ? items : Collections.<T>emptyList();
    }

    @Override
    public boolean equals(Object o) {
        // The cast relies on super.equals returning false for an object of another type. The items
        // are compared element by element with List.equals.
        return super.equals(o) && items.equals(((ItemListFeature<?>) o).items);
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR. For example, a base hash of 2 and an item hash of
        // 5 give 2000006 ^ 5 = 2000003.
        return super.hashCode() * 1000003 ^ items.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The creator reads five strings and a map before the list, so writeBase must emit exactly
        // those, in that order, before the list is written.
        writeBase(dest);
        dest.writeList(items);
    }

    /** A subclass's constructor, for its creator. */
    protected interface Factory<F, T> {
        F create(String id, String type, String name, String icon, String sorting,
                 Map<String, Double> priority, List<T> items);
    }

    /** The Parcelable creator of a subclass: reads what writeToParcel wrote. */
    protected static <F, T> Creator<F> creator(final Class<F> type, final Factory<F, T> factory) {
        return new Creator<F>() {
            @Override
            @SuppressWarnings("unchecked")
            public F createFromParcel(Parcel in) {
                // The subclass's class loader is used to resolve the classes of the parcelled
                // items while reading the map and the list.
                ClassLoader loader = type.getClassLoader();
                String id = in.readString(), kind = in.readString(), name = in.readString(), icon = in.readString();
                String sorting = in.readString();
                Map<String, Double> priority = in.readHashMap(loader);
                List<T> items = in.readArrayList(loader);
                // The second string read is the type, held here in kind; the factory receives the
                // values in the same positions the constructor declares.
                return factory.create(id, kind, name, icon, sorting, priority, items);
            }

            @Override
            @SuppressWarnings("unchecked")
            public F[] newArray(int size) {
                // Java cannot create a generic F[] with new, so the array is built reflectively
                // from the subclass's Class.
                return (F[]) Array.newInstance(type, size);
            }
        };
    }
}
