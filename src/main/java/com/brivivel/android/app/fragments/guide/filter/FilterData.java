package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcelable;

/**
 * Filter state of a filtered list screen. It travels in arguments and results, so it is
 * Parcelable.
 */
public interface FilterData extends Parcelable {

    /**
     * Number of filters the user has applied; pseudo-entries such as "all" do not count.
     */
    int appliedFilters();

    void clear();

    /**
     * True when nothing is selected, which means no filtering.
     */
    boolean isEmpty();
}
