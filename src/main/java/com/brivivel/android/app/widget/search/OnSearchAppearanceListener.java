/*
 * Callbacks SearchView makes right after it opens or closes.
 */
package com.brivivel.android.app.widget.search;

public interface OnSearchAppearanceListener {

    void onSearchOpened();

    void onSearchClosed();
}
