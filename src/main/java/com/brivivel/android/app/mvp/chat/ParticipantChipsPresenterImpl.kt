/*
 * Keeps a list of participant chips in step with an attendee list and reports each change to the
 * view. updateChips diffs the chips' current attendees against the new list, and the callback
 * drives onInsert, onChange and onRemove, which edit chips and notify the view. Each chip gets a
 * generated id on insert, which removeChip and onChipSelected use to find it.
 */
package com.brivivel.android.app.mvp.chat

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import app.attendees.list.AttendeeDiffCallback
import app.attendees.list.ParticipantChip
import com.brivivel.android.app.utils.IdGenerator
import com.brivivel.android.app.model.attendee.Attendee
import com.brivivel.android.app.mvp.BasePresenterKt

class ParticipantChipsPresenterImpl : BasePresenterKt<ParticipantChipsPresenter.View>(), ParticipantChipsPresenter {

    /**
     * Its order is the old list the diff is computed from, so reported positions index into it.
     */
    @JvmField
    var chips = mutableListOf<ParticipantChip>()

    private fun onInsert(position: Int, attendee: Attendee) {
        chips.add(position, ParticipantChip(IdGenerator.generateId(), attendee))
        view?.onInsertChip(position, chips[position].chipId, attendee)
    }

    private fun onChange(position: Int, attendee: Attendee) {
        chips[position] = chips[position].copy(attendee = attendee)
        view?.onUpdateChip(position, attendee)
    }

    private fun onRemove(position: Int, attendee: Attendee) {
        // Finds the chip by attendee id rather than the position argument; with no match, nothing
        // is removed or reported.
        val index = chips.indexOfFirst { attendee.id() == it.attendee.id() }
        if (index != NO_POSITION) {
            view?.onRemoveChip(chips.removeAt(index).chipId, attendee)
        }
    }

    override fun onChipSelected(chipId: Int) {
        val selectedChip = chips.find { it.chipId == chipId }
        selectedChip?.let { chip ->
            view?.onParticipantChipSelected(chip.attendee)
        }
    }

    override fun removeChip(chipId: Int) {
        val index = chips.indexOfFirst { it.chipId == chipId }
        if (index != NO_POSITION) {
            view?.onRemoveChip(chipId, chips.removeAt(index).attendee)
        }
    }

    override fun updateChips(attendees: List<Attendee>) {
        val oldAttendees = chips.map { it.attendee }
        val diff = AttendeeDiffCallback(oldAttendees, attendees, ::onInsert, ::onChange, ::onRemove)
        val result = DiffUtil.calculateDiff(diff)
        result.dispatchUpdatesTo(diff)
    }
}
