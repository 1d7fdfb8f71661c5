/*
 * Shows an attendee QR code card. With a registration, the title is the attendee name and the
 * description holds the ticket id and ticket name on two lines. Without one, it falls back to a
 * generic title and a scan prompt, and the code image is always loaded from the item URL.
 */
package app.adapters.qrcode

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.model.attendee.AttendeeQRCode
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.images.PicassoProvider

class AttendeeQrCodeViewHolder(
        itemView: View
) : BaseViewHolderKt<AttendeeQRCode>(itemView) {

    val titleView: TextView by bindView(butterknife.R.id.title)

    val descriptionView: TextView by bindView(R.id.description)

    val qrCodeView: ImageView by bindView(R.id.qr_code_image)

    override fun onBind(data: AttendeeQRCode) {
        data as AttendeeQRCode

        titleView.text = data.registration?.attendeeName ?: context.getString(R.string.qr_code)

        descriptionView.text = data.registration
                ?.let {
                    context.getString(R.string.ticket_id, "${it.ticketId}\n${it.ticketName}")
                }
                ?: context.getString(R.string.contact_scan_message)

        PicassoProvider.get()
                .load(if (data.url.isNullOrBlank()) null else data.url)
                .noPlaceholder()
                .into(qrCodeView)
    }
}
