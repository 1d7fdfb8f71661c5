package com.brivivel.android.app.fragments.schedule

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.delegates.BaseSessionViewHolder

/**
 * Row of the first of overlapping sessions: that session, how many sessions it overlaps, and the
 * session it is overlapped by, each shown as a plain session row.
 */
class FirstOverlappingSessionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context: Context = itemView.context
    val overlappingSessionVH = BaseSessionViewHolder(itemView.findViewById(R.id.overlapping_session))
    val previousSessionsCounter: TextView = itemView.findViewById(R.id.previous_sessions_counter)
    val overlappedSessionVH = BaseSessionViewHolder(itemView.findViewById(R.id.overlapped_session))
}
