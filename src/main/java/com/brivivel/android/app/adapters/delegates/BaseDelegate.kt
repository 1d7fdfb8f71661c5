/*
 * Adapter delegate that claims every list position whose item is an instance of itemClass. The
 * untyped bind call casts the holder and item and hands them to the typed onBindViewHolder. By
 * default that method wires a whole-row click to clickListener. Subclasses supply
 * onCreateViewHolder, and when they override the typed bind they call super to keep the click.
 */
package com.brivivel.android.app.adapters.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import rx.functions.Action1

abstract class BaseDelegate<Item, ItemViewHolder : RecyclerView.ViewHolder>(val itemClass: Class<Item>) : AdapterDelegate<List<*>>() {

    var clickListener: Action1<Item>? = null

    override fun isForViewType(objects: List<*>, position: Int): Boolean {
        return itemClass.isInstance(objects[position])
    }

    /**
     * Payloads are ignored and null items are skipped, so a null entry leaves the holder showing
     * whatever it was last bound to.
     */
    override fun onBindViewHolder(objects: List<*>, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = objects[position]
        if (item != null) {
            onBindViewHolder(viewHolder as ItemViewHolder, item as Item)
        }
    }

    protected abstract override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    protected open fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        // The listener is read when the click happens, so setting clickListener after binding
        // still takes effect; while it is null, clicks do nothing.
        holder.itemView.setOnClickListener { clickListener?.call(item) }
    }
}
