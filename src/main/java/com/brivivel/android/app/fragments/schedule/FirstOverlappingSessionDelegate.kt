/*
 * Adapter delegate that renders a FirstOverlappingSessionData row as two session views and a
 * pluralised counter. It fills both views through the shared bindData, supplying timezone and
 * hideLocation as the BaseSessionDelegate members.
 */
package com.brivivel.android.app.fragments.schedule

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.delegates.BaseDelegate
import com.brivivel.android.app.adapters.delegates.BaseSessionDelegate
import com.brivivel.android.app.adapters.delegates.bindData

import org.threeten.bp.ZoneId

class FirstOverlappingSessionDelegate(override val timezone: ZoneId)
    : BaseDelegate<FirstOverlappingSessionData, FirstOverlappingSessionVH>(FirstOverlappingSessionData::class.java),
        BaseSessionDelegate {
    /**
     * Always true, so bindData is told to hide the location for both sessions.
     */
    override val hideLocation: Boolean
        get() = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FirstOverlappingSessionVH(
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_first_overlapping_session, parent, false))
    }

    override fun onBindViewHolder(holder: FirstOverlappingSessionVH, item: FirstOverlappingSessionData) {
        bindData(holder.overlappingSessionVH, item.session)
        // Set after bindData, so this colour is the one that remains if bindData also colours the
        // title.
        holder.overlappingSessionVH.titleTextView.setTextColor(ContextCompat.getColor(holder.context, R.color.darth_vader))
        // The count both picks the plural form and fills the format argument; for example, 3
        // selects the form for 3 and shows 3.
        holder.previousSessionsCounter.text = holder.context.resources.getQuantityString(R.plurals.current_sessions,
                item.overlappedSessionsCount, item.overlappedSessionsCount)
        bindData(holder.overlappedSessionVH, item.overlappedSession)
    }
}
