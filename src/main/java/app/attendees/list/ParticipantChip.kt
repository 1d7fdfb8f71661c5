/*
 * Pairs an attendee with an integer chip id as a value type.
 */
package app.attendees.list

import com.brivivel.android.app.model.attendee.Attendee

data class ParticipantChip(val chipId: Int, val attendee: Attendee)
