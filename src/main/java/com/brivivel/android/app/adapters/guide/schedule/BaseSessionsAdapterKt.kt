/*
 * Flattens sessions into one list in which each distinct start time appears once as a header,
 * followed by the sessions that start at that time.
 */
package com.brivivel.android.app.adapters.guide.schedule

import androidx.recyclerview.widget.RecyclerView

import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.features.items.startTimeRelativeTo

import java.util.TreeMap

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

abstract class BaseSessionsAdapterKt(val timezone: ZoneId? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    open fun groupSessionsByTime(sessions: List<Session>): List<Any> {
        val result = mutableListOf<Any>()

        // TreeMap keys keep start times in ascending order, so time headers come out
        // chronologically, while sessions sharing a time keep their input order.
        val sessionsByTime = TreeMap<LocalDateTime, MutableList<Session>>()
        for (session in sessions) {
            val time = session.startTimeRelativeTo(timezone)
            sessionsByTime.getOrPut(time) { mutableListOf<Session>() }
                    .add(session)
        }

        for ((time, sessionsAtTime) in sessionsByTime) {
            result.add(time)
            result.addAll(sessionsAtTime)
        }
        return result
    }
}
