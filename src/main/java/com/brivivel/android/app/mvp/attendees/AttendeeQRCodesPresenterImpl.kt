/*
 * On attach, this presenter reads the current attendee's barcodes and tells the view which paging
 * control to show. It does this before handing over the list.
 */
package com.brivivel.android.app.mvp.attendees

import com.brivivel.android.app.model.attendee.Attendee
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider

class AttendeeQRCodesPresenterImpl(
        private val attendeeProvider: UserAttendeeProvider
): BasePresenterKt<AttendeeQRCodesPresenter.View>(),
        AttendeeQRCodesPresenter {

    private fun updateIndicator(qrCodesCount: Int) {
        view?.run {
            when {
                qrCodesCount == 1 -> {
                    onShowPageCounter(false)
                    onShowPageIndicator(false)
                }
                // Two to five codes get the dot indicator. Six or more, and also zero, fall
                // through to else and show the counter instead.
                2 <= qrCodesCount && 5 >= qrCodesCount -> {
                    onShowPageCounter(false)
                    onShowPageIndicator(true)
                }
                else -> {
                    onShowPageCounter(true)
                    onShowPageIndicator(false)
                }
            }
        }
    }

    override fun onAttach() {
        // A missing attendee yields an empty list, so the count is zero.
        val qrCodes = attendeeProvider.attendee()?.barcodes() ?: emptyList()
        updateIndicator(qrCodes.size)
        view?.onQRCodesReceived(qrCodes)
    }
}
