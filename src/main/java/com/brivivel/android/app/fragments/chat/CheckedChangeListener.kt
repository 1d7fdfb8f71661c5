/*
 * Responds to a chip being checked in the participant chip group. It hands the chip to the
 * helper's onSelect callback, then smooth-scrolls the helper's scroll view just enough to show the
 * whole chip. The visible bounds are computed differently for right-to-left layouts.
 */
package com.brivivel.android.app.fragments.chat

import android.view.View

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class CheckedChangeListener(private val chipGroup: ChipGroup, private val helper: ParticipantChipsHelper) : ChipGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        // A cleared selection or an unchecked chip yields null, so nothing is reported or
        // scrolled.
        val chip = chipGroup.findViewById<Chip>(checkedId).run { if (this != null && isChecked) this else null }

        if (chip != null) {
            helper.onSelect?.invoke(chip)

            val scroller = helper.chipsScroller
            val scrollView = scroller.scrollView

            // Visible range of the scroll view, used to bring the selected chip fully into view
            val viewStart: Int
            val viewEnd: Int

            if (scroller.chipGroup.layoutDirection != View.LAYOUT_DIRECTION_RTL) {
                viewStart = scrollView.scrollX - scrollView.paddingLeft + scroller.chipGroup.chipSpacingHorizontal
                viewEnd = viewStart + scrollView.right - scrollView.paddingRight - scroller.chipGroup.chipSpacingHorizontal
            } else {
                viewStart = scrollView.scrollX - scrollView.paddingLeft - scroller.offsetView.width
                viewEnd = viewStart + scrollView.right - scroller.chipGroup.chipSpacingHorizontal - scroller.paddingView.paddingLeft
            }

            // For example, viewStart 100 and chip.left 80 scroll by -20. Otherwise, a chip ending
            // past viewEnd scrolls right by the amount it overflows.
            if (viewStart > chip.left) {
                scrollView.smoothScrollBy(chip.left - viewStart, 0)
            } else if (viewEnd < chip.right) {
                scrollView.smoothScrollBy(chip.right - viewEnd, 0)
            }
        }
    }
}
