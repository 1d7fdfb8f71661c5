/*
 * On every layout change of the view it observes, restores the given start and end padding on the
 * search label when the label is right-to-left. It then pads the chip scroll view so the chips
 * start after the label's measured width and end inside the label's end padding.
 */
package com.brivivel.android.app.fragments.chat

import android.view.View
import android.widget.TextView

class LayoutChangeListener(private val searchLabel: TextView, private val startPadding: Int, private val endPadding: Int, private val helper: ParticipantChipsHelper) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (searchLabel.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            searchLabel.setPaddingRelative(
                    startPadding,
                    searchLabel.paddingTop,
                    endPadding,
                    searchLabel.paddingBottom)
        }

        helper.participantChipsScroll.setPaddingRelative(
                searchLabel.measuredWidth,
                helper.participantChipsScroll.paddingTop,
                searchLabel.paddingEnd,
                helper.participantChipsScroll.paddingBottom)
    }
}
