/*
 * Supplies page dates to the schedule tab strip from a list that setData replaces wholesale.
 */
package com.brivivel.android.app.adapters.schedule

import com.brivivel.android.app.widget.SchedulePagerTabStripView
import org.threeten.bp.LocalDate

class ScheduleDateTitleAdapter : SchedulePagerTabStripView.DateTitleAdapter {

    private var dateItems: List<LocalDate> = emptyList()

    override fun getItemCount(): Int = dateItems.size

    override fun getPageDate(position: Int): LocalDate {
        return dateItems[position]
    }

    /**
     * Returns null rather than -1 when the date is missing; if the date appears more than once,
     * returns its first position.
     */
    fun getItemPosition(date: LocalDate): Int? =
            dateItems.indexOf(date).takeIf { it != -1 }

    fun setData(dateItems: List<LocalDate>) {
        this.dateItems = dateItems
    }

}
