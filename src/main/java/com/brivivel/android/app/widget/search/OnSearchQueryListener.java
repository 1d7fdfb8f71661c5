package com.brivivel.android.app.widget.search;

public interface OnSearchQueryListener {

    /**
     * The user submitted the query.
     */
    void onStartSearch(String query);

    void onSearchQueryChanged(String newQuery);
}
