/*
 * Immutable pair of a list's first visible item index and that item's offset, carried across as a
 * Parcelable. writeToParcel writes item then offset, and createFromParcel reads them back in the
 * same order, so the two methods must be kept in step.
 */
package com.brivivel.android.app.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A scroll position in a list: the first visible item and its offset from the top.
 */
public class ListPosition implements Parcelable {

    public final int item;
    public final int offset;

    public ListPosition(int item, int offset) {
        this.item = item;
        this.offset = offset;
    }

    public static final Creator<ListPosition> CREATOR = new Creator<ListPosition>() {
        @Override
        public ListPosition createFromParcel(Parcel in) {
            return new ListPosition(in.readInt(), in.readInt());
        }

        @Override
        public ListPosition[] newArray(int size) {
            return new ListPosition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(item);
        dest.writeInt(offset);
    }
}
