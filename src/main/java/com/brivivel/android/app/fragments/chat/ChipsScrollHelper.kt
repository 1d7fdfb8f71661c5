/*
 * Keeps a horizontal row of participant chips scrolled next to a search field and shows or hides
 * the search label while the row scrolls. Being the chip group's hierarchy listener, it switches
 * the scroll view into chip mode when the first chip arrives: it stops clipping to padding, adds a
 * scroll listener and clears the hint. It reverses all of this when the last chip leaves. Each
 * chip added also posts a SearchScrollRunnable that scrolls to the search field.
 */
package com.brivivel.android.app.fragments.chat

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.brivivel.android.app.R
import com.brivivel.android.app.widget.HorizontalScrollView
import com.google.android.material.chip.ChipGroup

class ChipsScrollHelper(view: View) : ViewGroup.OnHierarchyChangeListener {

    internal val chipGroup: ChipGroup = view.findViewById(R.id.participant_chips)
    internal val scrollView: HorizontalScrollView = view.findViewById(R.id.participant_chips_scroll)

    internal val searchField: EditText = view.findViewById(R.id.attendee_search)
    private val searchLabel: TextView = view.findViewById(R.id.search_label)

    /**
     * The search label offsets the chip row: its width is the scroll view's start padding and
     * its own padding is set in RTL (LayoutChangeListener).
     */
    internal val offsetView: View get() = searchLabel
    internal val paddingView: View get() = searchLabel

    init { chipGroup.setOnHierarchyChangeListener(this) }

    override fun onChildViewAdded(parent: View, child: View) {
        scrollView.apply {
            // A count of 1 means this is the first chip, so the scroll setup runs once per
            // empty-to-non-empty change.
            if (chipGroup.childCount == 1) {
                clipToPadding = false
                setScrollChangedListener(object : HorizontalScrollView.OnScrollChangeListener {
                    override fun onScrollChange(
                        view: View,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        val rtl = searchLabel.layoutDirection == View.LAYOUT_DIRECTION_RTL
                        // In LTR, with paddingEnd 16, a scrollX of 20 gives 4 > 0 and makes the
                        // label INVISIBLE, while a scrollX of 10 keeps it VISIBLE. In RTL, with
                        // right 500, paddingRight 40, width 400 and scrollX 100, the result is 40
                        // > 0 and the label becomes INVISIBLE.
                        val showLabel = if (!rtl) {
                            scrollX - searchLabel.paddingEnd > 0
                        } else {
                            chipGroup.right + scrollView.paddingRight - scrollView.width - scrollX > 0
                        }

                        searchLabel.visibility = if (showLabel) View.INVISIBLE else View.VISIBLE
                    }
                })
                searchField.hint = null
            }

            // Posted rather than run at once, so the scroll happens after the new chip has been
            // laid out.
            parent.post(SearchScrollRunnable(this, this@ChipsScrollHelper, parent))
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        scrollView.apply {
            // A count of 0 means the last chip is gone, which restores clipping, removes the
            // listener and brings back the search hint.
            if (chipGroup.childCount == 0) {
                clipToPadding = true
                setScrollChangedListener(null)
                searchField.setHint(R.string.search)
            }
        }
    }
}
