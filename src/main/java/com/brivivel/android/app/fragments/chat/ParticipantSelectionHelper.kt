/*
 * Tracks which attendees are picked when choosing chat participants and hands the result to a
 * listener as ChatParticipant objects. In single-choice mode a valid toggle sends one participant
 * to the listener at once. Otherwise each toggle adds or removes an attendee keyed by profile id
 * and notifies onSelectionChanged, and createParty later sends the whole selection.
 * onValidateSelection gates both toggling and whether an attendee is offered as selectable.
 */
package com.brivivel.android.app.fragments.chat

import com.brivivel.android.app.adapters.delegates.AttendeeParticipantDelegate
import com.brivivel.android.app.model.attendee.Attendee
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams
import com.brivivel.android.app.ui.navigation.params.isSingleChoice

class ParticipantSelectionHelper(private val selectionConfig: SelectParticipantsParams, private val selectionResultListener: (ArrayList<ChatParticipant>) -> Unit) : AttendeeParticipantDelegate.Selector {
    /**
     * Keyed by profile id, so one attendee cannot be selected twice. Insertion order is kept for
     * the callbacks and for createParty.
     */
    private val selectedAttendees = LinkedHashMap<String, Attendee>()

    /**
     * The flag is true when called from a toggle and false when only checking selectability. By
     * default every attendee is accepted.
     */
    var onValidateSelection: (attendee: Attendee, conditional: Boolean) -> Boolean = { _, _ -> true }
    var onSelectionChanged: ((selectedAttendees: List<Attendee>) -> Unit)? = null
    var onSelectionMaxReached: (() -> Unit)? = null

    /**
     * Returns true only when a multi-choice selection actually changed. Single choice, a rejected
     * attendee and a full selection all return false.
     */
    override fun onToggleAttendee(attendee: Attendee): Boolean {
        val attendeeVO = attendee.takeIf { onValidateSelection.invoke(it, true) }
        var multiTogglingEnabled = false
        attendeeVO?.let {
            if (selectionConfig.isSingleChoice) {
                selectionResultListener.invoke(arrayListOf(it.toChatParticipant()))
            } else {
                when {
                    isAttendeeSelected(it) -> {
                        selectedAttendees.remove(it.profile()!!.id())
                        notifyOnSelectionChanged()
                        multiTogglingEnabled = true
                    }
                    // Removal is checked first, so a full selection can still shrink.
                    !isAttendeesLimitReached() -> {
                        selectedAttendees[it.profile()!!.id()] = it
                        notifyOnSelectionChanged()
                        multiTogglingEnabled = true
                    }
                    else -> {
                        onSelectionMaxReached?.invoke()
                    }
                }
            }
        }
        return multiTogglingEnabled
    }

    override fun multiSelectionEnabled() = !selectionConfig.isSingleChoice

    private fun notifyOnSelectionChanged() {
        onSelectionChanged?.invoke(selectedAttendees.map { it.value })
    }

    /**
     * A limit of zero or less means unlimited. With a limit of 3 and three attendees selected, the
     * next addition calls onSelectionMaxReached instead.
     */
    private fun isAttendeesLimitReached(): Boolean {
        return selectionConfig.participantLimit > 0 && selectedAttendees.size == selectionConfig.participantLimit
    }

    fun createParty() {
        selectionResultListener.invoke(ArrayList<ChatParticipant>(selectedAttendees.map { it.value.toChatParticipant() }))
    }

    /**
     * Throws if the attendee has no profile, as toggling and uncheck do.
     */
    override fun isAttendeeSelected(attendee: Attendee) = selectedAttendees.containsKey(attendee.profile()!!.id())

    val selectedCount: Int
        get() = selectedAttendees.size

    override fun selectable(attendee: Attendee) = onValidateSelection.invoke(attendee, false)

    private fun Attendee.toChatParticipant() = ChatParticipant.Producer.from(this)

    /**
     * Skips validation and notifies even if the attendee was not selected.
     */
    fun uncheck(attendee: Attendee) {
        selectedAttendees.remove(attendee.profile()!!.id())
        notifyOnSelectionChanged()
    }
}
