/*
 * Contract for a presenter that delivers a list of attendee QR codes to its view and tells it
 * whether to show a page counter and a page indicator.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.attendee.AttendeeQRCode;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface AttendeeQRCodesPresenter extends Presenter<AttendeeQRCodesPresenter.View> {

    interface View {
        void onShowPageCounter(boolean show);
        void onShowPageIndicator(boolean show);
        void onQRCodesReceived(List<AttendeeQRCode> qrCodes);
    }
}
