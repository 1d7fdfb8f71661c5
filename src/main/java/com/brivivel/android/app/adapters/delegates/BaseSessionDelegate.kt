/*
 * Fills a BaseSessionViewHolder from a session, using the receiver delegate's timezone and
 * hideLocation settings. It sets the title, sets track colors when the session uses multiple
 * tracks, and formats the start and end times in that timezone. Layouts with separate start and
 * end views get the times there and the location in the description. Other layouts get one
 * combined time-and-location line.
 */
package com.brivivel.android.app.adapters.delegates

import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.features.items.endTimeRelativeTo
import com.brivivel.android.app.model.features.items.startTimeRelativeTo
import com.brivivel.android.app.utils.TimeUtils
import com.brivivel.android.app.utils.Utils

fun BaseSessionDelegate.bindData(holder: BaseSessionViewHolder, session: Session) {
    Utils.setValueOrHide(session.title(), holder.titleTextView)
    // When multiTracks is off, tracksView is not touched here at all.
    if (session.settings().multiTracks()){
        val context = holder.itemView.context
        val colors = Utils.getSessionTracksColors(context, session)
        // Sessions without track colors get a single light grey stroke
        holder.tracksView.setTrackColors(if(colors.isEmpty()) intArrayOf(0xFFEAEBEE.toInt()) else colors)
    }
    val context = holder.itemView.context
    val startTime = TimeUtils.formatLocalTime(context, session.startTimeRelativeTo(timezone))
    val endTime = TimeUtils.formatLocalTime(context, session.endTimeRelativeTo(timezone))
    val startTimeView = holder.startTimeView
    val endTimeView = holder.endTimeView
    // Both views must exist to use the split layout; if only one is present, the combined-text
    // branch is used.
    if (startTimeView != null && endTimeView != null) {
        startTimeView.text = startTime
        endTimeView.text = endTime
        Utils.setValueOrHide(session.location(), holder.descriptionTextView)
    } else {
        // For example, a start of 9:00, an end of 10:30 and the location Room B give "9:00 -
        // 10:30, Room B". An empty location or hideLocation set to true gives "9:00 - 10:30".
        val timeAndLocation = if (hideLocation ||session.location().isNullOrEmpty()){
            startTime + " - " + endTime
        } else {
            startTime + " - " + endTime + ", " + session.location()
        }
        holder.descriptionTextView.text = timeAndLocation
    }
}
