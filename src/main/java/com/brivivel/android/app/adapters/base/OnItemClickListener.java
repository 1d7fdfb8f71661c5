/*
 * Callback that receives the single item the user clicked.
 */
package com.brivivel.android.app.adapters.base;

public interface OnItemClickListener<T> {

    void onItemClick(T item);
}
