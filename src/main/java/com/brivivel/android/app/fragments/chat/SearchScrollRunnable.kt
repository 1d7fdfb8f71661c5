/*
 * Scrolls the chip row smoothly to the search field's left edge. It is posted after each chip is
 * added, so it runs after layout.
 */
package com.brivivel.android.app.fragments.chat

import android.view.View

import com.brivivel.android.app.widget.HorizontalScrollView

class SearchScrollRunnable(
    private val scrollView: HorizontalScrollView,
    private val helper: ChipsScrollHelper,
    parent: View) : Runnable {

    override fun run() {
        scrollView.smoothScrollTo(helper.searchField.left, 0)
    }
}
