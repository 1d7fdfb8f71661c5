/*
 * Renders RecyclerView section headers for LocalDateTime items. A factory picks a layout and a
 * converter from time to text, onCreateViewHolder inflates that layout into a holder that treats
 * its root view as a TextView, and onBindViewHolder writes the converter's text into it. Each
 * converter keeps its own cache, so a delegate instance reuses the text it has already built.
 */
package com.brivivel.android.app.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.android.app.R
import com.brivivel.android.app.utils.TimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class SessionTimeHeaderDelegate
private constructor(context: Context,
                    @LayoutRes val layout: Int,
                    private val toFormattedTime: (LocalDateTime) -> CharSequence): BaseDelegate<LocalDateTime, SessionTimeHeaderDelegate.SectionHeaderViewHolder>(LocalDateTime::class.java) {
  companion object {
    // Titles are cached per time, so each header text is built only once.
    fun toCommonTimeConverter(context: Context): (LocalDateTime) -> CharSequence {
      // These dates are fixed when the converter is built, so its labels stay tied to that day for
      // as long as it lives. For example, if it is built on the 10th, a time on the 9th shows the
      // yesterday string and a time on the 12th is formatted as month and day.
      val today = LocalDate.now()
      val yesterday = today.minusDays(1)
      val tomorrow = today.plusDays(1)
      val monthDayFormatter = TimeUtils.monthDayFormatter(context)
      val titleCache = mutableMapOf<LocalDateTime, CharSequence>()
      return { time ->
        titleCache.getOrPut(time) {
          val date = time.toLocalDate()
          when {
            today.isEqual(date) -> context.getString(R.string.today)
            yesterday.isEqual(date) -> context.getString(R.string.yesterday)
            tomorrow.isEqual(date) -> context.getString(R.string.tomorrow)
            else -> date.format(monthDayFormatter)
          }
        }
      }
    }

    fun scheduleSessionsTimeConverter(context: Context): (LocalDateTime) -> CharSequence {
      val titleCache = mutableMapOf<LocalDateTime, CharSequence>()
      return { time -> titleCache.getOrPut(time) { TimeUtils.formatLocalTime(context, time) } }
    }

    /**
     * Each factory call builds a new converter with its own empty cache.
     */
    fun forFilteredSessions(context: Context) = SessionTimeHeaderDelegate(context, R.layout.adapter_item_section_header, toCommonTimeConverter(context))

    fun forScheduleSessions(context: Context) = SessionTimeHeaderDelegate(context, R.layout.adapter_item_section_header, scheduleSessionsTimeConverter(context))

    @JvmStatic
    fun forSpeaker(context: Context) = SessionTimeHeaderDelegate(context, R.layout.adapter_item_speaker_sessions_header, toCommonTimeConverter(context))

    @JvmStatic
    fun forFavoritedSessions(context: Context) = SessionTimeHeaderDelegate(context, R.layout.adapter_item_session_header, toCommonTimeConverter(context))
  }

  class SectionHeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * The root of the inflated layout must be a TextView, or the cast throws when the holder is
     * created.
     */
    var headerTextView = itemView as TextView
  }

  private val context = context

  public override fun onCreateViewHolder(parent: ViewGroup) = createSessionHeaderViewHolder(parent)

  public override fun onBindViewHolder(holder: SectionHeaderViewHolder, item: LocalDateTime) {
    // The base class binds first, and then the text is set.
    super.onBindViewHolder(holder, item)
    bindSessionHeaderViewHolder(holder, item)
  }

  // Uses the same converter and cache as binding, so the title matches the header that is shown.
  fun getHeaderTitle(time: LocalDateTime) = toFormattedTime(time)

  fun bindSessionHeaderViewHolder(holder: SectionHeaderViewHolder, time: LocalDateTime) {
    holder.headerTextView.text = toFormattedTime(time)
  }

  fun createSessionHeaderViewHolder(viewGroup: ViewGroup): SectionHeaderViewHolder {
    val headerView = LayoutInflater.from(context)
        .inflate(layout, viewGroup, false)
    return SectionHeaderViewHolder(headerView)
  }
}
