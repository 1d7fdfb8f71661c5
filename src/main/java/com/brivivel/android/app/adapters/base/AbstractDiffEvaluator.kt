/*
 * Compares an old and a new list for DiffUtil, with subclasses supplying item comparisons.
 * applyDiff computes the diff at most once, caches it in diffResult, and dispatches granular
 * updates to an AbstractAdapterKt, falling back to a full refresh.
 */
package com.brivivel.android.app.adapters.base

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractDiffEvaluator<T>(val oldItems: List<T>, val newItems: List<T>)
    : DiffUtil.Callback() {

    open fun hasOldItems(): Boolean {
        return !oldItems.isEmpty()
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    var diffResult: DiffUtil.DiffResult? = null

    fun <V : RecyclerView.ViewHolder> applyDiff(adapter: AbstractAdapterKt<T, V>) {
        calculate()
        // diffResult stays null when oldItems is empty, e.g. 0 old and 5 new items, so every row
        // is refreshed instead.
        if (diffResult != null) {
            diffResult?.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    // The diff is computed once and only when there were old items to compare against
    fun calculate() {
        if (diffResult == null && hasOldItems()) {
            diffResult = DiffUtil.calculateDiff(this)
        }
    }
}
