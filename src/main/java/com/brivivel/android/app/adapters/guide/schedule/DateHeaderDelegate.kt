/*
 * Binds a LocalDate section header by reusing the time header's view holder class with a
 * date-specific layout.
 */
package com.brivivel.android.app.adapters.guide.schedule

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.delegates.BaseDelegate
import com.brivivel.android.app.adapters.delegates.SessionTimeHeaderDelegate.SectionHeaderViewHolder
import com.brivivel.android.app.utils.TimeUtils

import org.threeten.bp.LocalDate

class DateHeaderDelegate : BaseDelegate<LocalDate, SectionHeaderViewHolder>(LocalDate::class.java) {
    @SuppressLint("SetTextI18n")
    public override fun onBindViewHolder(holder: SectionHeaderViewHolder, item: LocalDate) {
        // Text is the locale-dependent month-and-day format followed by a comma and the year, and
        // the concatenation is why the SetTextI18n lint warning is suppressed.
        holder.headerTextView.text = TimeUtils.monthDayFormatter(holder.itemView.context).format(item) + ", " + item.year
    }

    /**
     * attachToRoot is false, so the RecyclerView attaches the inflated view itself.
     */
    public override fun onCreateViewHolder(parent: ViewGroup): SectionHeaderViewHolder =
            SectionHeaderViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_item_sessions_date_header, parent, false))

}
