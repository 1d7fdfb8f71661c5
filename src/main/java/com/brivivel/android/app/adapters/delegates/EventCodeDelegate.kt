/*
 * Delegate for a single fixed row type: any EventCodeItem in the list is shown by inflating
 * adapter_item_event_code. Because EventCodeItem is an object, every occurrence is the same
 * instance. Binding only adds the row click from BaseDelegate.
 */
package com.brivivel.android.app.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.android.app.R

class EventCodeDelegate : BaseDelegate<EventCodeDelegate.EventCodeItem, EventCodeDelegate.EventCodeViewHolder>(EventCodeItem::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_event_code, parent, false)
        return EventCodeViewHolder(view)
    }

    object EventCodeItem

    class EventCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
