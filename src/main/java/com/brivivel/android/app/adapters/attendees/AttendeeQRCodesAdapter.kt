/*
 * Shows AttendeeQRCode items in a RecyclerView, building each row from the
 * adapter_item_attendee_qr_code layout and passing the item at that position to the holder's
 * onBind; the list comes from AbstractAdapterKt and is filled with swap.
 */
package com.brivivel.android.app.adapters.attendees

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.AbstractAdapterKt
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.model.attendee.AttendeeQRCode
import app.adapters.qrcode.AttendeeQrCodeViewHolder

class AttendeeQRCodesAdapter : AbstractAdapterKt<AttendeeQRCode, BaseViewHolderKt<AttendeeQRCode>>() {

    override fun onBindViewHolder(holder: BaseViewHolderKt<AttendeeQRCode>, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderKt<AttendeeQRCode> {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        val view = inflater.inflate(R.layout.adapter_item_attendee_qr_code, parent, false)
        return AttendeeQrCodeViewHolder(view)
    }
}
