/*
 * Base adapter holding one item list whose size is the item count; swap replaces the list.
 */
package com.brivivel.android.app.adapters.base

import androidx.recyclerview.widget.RecyclerView

abstract class AbstractAdapterKt<T, V: RecyclerView.ViewHolder> : RecyclerView.Adapter<V>() {

    var items: List<T> = mutableListOf<T>()
        private set

    override fun getItemCount(): Int {
        return items.size
    }

    @JvmOverloads
    fun swap(items: List<T>, notifyDataChanged: Boolean = true) {
        this.items = items
        // With false, the caller must notify the adapter itself.
        if (notifyDataChanged) {
            notifyDataSetChanged()
        }
    }
}
