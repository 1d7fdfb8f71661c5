/*
 * RecyclerView adapter that forwards view-type lookup, holder creation and binding to an
 * AdapterDelegatesManager. The manager is filled with the constructor's delegates in the order
 * given. Subclasses own the data and expose it through getItems, which is fetched again on every
 * call. That list must therefore match what the adapter last reported to RecyclerView, or
 * positions will point at the wrong items.
 */
package com.brivivel.android.app.adapters.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

abstract class BaseDelegatingAdapter(vararg delegates: BaseDelegate<*, out RecyclerView.ViewHolder>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegatesManager: AdapterDelegatesManager<List<*>> = AdapterDelegatesManager<List<*>>().apply {
        delegates.forEach { addDelegate(it) }
    }

    /**
     * Called on every view-type lookup and bind and never cached, so it should return the current
     * backing list cheaply.
     */
    protected abstract fun getItems(): List<Any>

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(getItems(), position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(getItems(), position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(getItems(), position, holder, payloads)
    }
}
