/*
 * Finds the participant chip group, its horizontal scroll view, the search field and the search
 * label inside the given view, and wires their listeners once during init. Callers add, remove,
 * rename and check chips by id, and inserting or removing a chip clears the selection. Checking a
 * chip reaches onSelect through CheckedChangeListener, and clicking an unchecked chip reaches
 * onRemove through ChipClickListener, so these callbacks take effect only once the caller sets
 * them.
 */
package com.brivivel.android.app.fragments.chat

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.brivivel.android.app.R
import com.brivivel.android.app.utils.dpToPx
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.widget.HorizontalScrollView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class ParticipantChipsHelper(view: View) {

    val participantChips = view.findViewById(R.id.participant_chips) as ChipGroup
    val participantChipsScroll = view.findViewById(R.id.participant_chips_scroll) as HorizontalScrollView
    val searchEditText = view.findViewById(R.id.attendee_search) as EditText
    val searchLabel = view.findViewById(R.id.search_label) as TextView
    val chipsScroller = ChipsScrollHelper(view)

    var onSelect: ((Chip) -> Unit)? = null
    var onRemove: ((Chip) -> Unit)? = null

    private fun createChip(chipGroup : ChipGroup, id: Int, text: String): Chip {
        val chip = inflateChip(chipGroup.context).apply {
            this.id = id
            this.text = text
            this.isCheckable = true
            setOnClickListener(ChipClickListener(this, this@ParticipantChipsHelper, id, text))
        }
        return chip
    }

    /**
     * Inflated without a parent, so the chip is attached only when insertChip adds it to the
     * group.
     */
    private fun inflateChip(context: Context) = LayoutInflater.from(context).inflate(R.layout.widget_participant_chip, null) as Chip

    /**
     * Placed after the property declarations, so the views are already looked up when the setup
     * methods run.
     */
    init {
        setupSearchLabel()
        setupChipsScroll()
        setupChips()
    }

    private fun setupChips() {
        participantChips.setOnCheckedChangeListener(CheckedChangeListener(participantChips, this))
    }

    private fun setupChipsScroll() {
        val gestureDetector = GestureDetector(participantChipsScroll.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // A tap on an empty chip strip moves focus to the search field and shows the
                // keyboard instead.
                if (participantChips.childCount == 0) {
                    Utils.requestFocusAndKeyboard(searchEditText)
                }
                return super.onSingleTapConfirmed(e)
            }
        })

        participantChipsScroll.setOnTouchListener(ScrollTouchListener(gestureDetector))
    }

    private fun setupSearchLabel() {
        // The layout listener uses this as the label's end padding in right-to-left layouts, with
        // 16 dp as its start padding.
        val searchSpaceWidth = 4.dpToPx()
        val startPadding = 16.dpToPx()

        searchLabel.addOnLayoutChangeListener(LayoutChangeListener(searchLabel, startPadding, searchSpaceWidth, this))

        (searchLabel.parent as FrameLayout).layoutTransition.setDuration(150L)
    }

    fun clearSelection() {
        participantChips.clearCheck()
    }

    fun getSelectedChipId() = participantChips.getCheckedChipId()

    fun insertChip(position: Int, chipId: Int, text: String) {
        val newChip = createChip(participantChips, chipId, text)
        participantChips.addView(newChip, position)
        clearSelection()
    }

    fun removeChip(chipId: Int) {
        val chip = participantChips.findViewById<View>(chipId)
        participantChips.removeView(chip)
        clearSelection()
    }

    fun selectLast() {
        if (participantChips.childCount > 0) {
            val lastChip = participantChips.getChildAt(participantChips.childCount - 1)
            // With three chips this checks the child at index 2; an empty group is left unchanged.
            participantChips.check(lastChip.id)
        }
    }

    fun updateChip(chipId: Int, text: String) {
        participantChips.findViewById<Chip>(chipId).text = text
    }
}
