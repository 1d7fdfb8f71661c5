/*
 * Pages through schedule days with one fragment per day, and also acts as the tab strip's date
 * source, so the pager and the tab strip read the same days list. Each page's fragment is built
 * from featureId and that day's id through ContentSwitcherCompat.
 */
package com.brivivel.android.app.adapters.schedule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brivivel.android.app.adapters.SavingFragmentStatePagerAdapter
import com.brivivel.android.app.fragments.schedule.DayFragment
import com.brivivel.android.app.model.features.items.Day
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat
import com.brivivel.android.app.ui.navigation.params.ScheduleDayParams
import com.brivivel.android.app.widget.SchedulePagerTabStripView
import org.threeten.bp.LocalDate

class ScheduleDaysAdapter(fm: FragmentManager,
                          val featureId: String)
  : SavingFragmentStatePagerAdapter<DayFragment>(fm), SchedulePagerTabStripView.DateTitleAdapter {

  var days: List<Day> = emptyList()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun getCount(): Int = days.size

  override fun getPageDate(position: Int): LocalDate = days[position].date()

  fun getDay(position: Int): Day = days[position]

  override fun getItem(position: Int): Fragment =
    ContentSwitcherCompat.asFragment(ScheduleDayParams(featureId, days[position].id()), DayFragment::class.java)

  /**
   * Returns the same value as getCount; getCount answers the pager and this answers the tab strip.
   */
  override fun getItemCount(): Int = days.size

  /**
   * A linear scan that returns the first index whose id equals dayID, or -1 when no day matches.
   */
  fun getPosition(dayID: String): Int {
    days.forEachIndexed { index, day ->
      if (day.id() == dayID) {
        return index
      }
    }

    return -1
  }
}
