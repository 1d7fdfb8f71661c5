/*
 * Drives the schedule screen: attach subscribes to the schedule stream for scheduleId and, on each
 * emission, pairs the feature with its selected ticket to set the registration mode, the
 * notification banner, the now button and the first scroll. Notification state and whether the
 * selected day is empty live in two BehaviorSubjects that are combined, so the banner renders only
 * after both have a value. A flag armed by onCreate makes the next schedule emission either
 * restore a list position saved today or scroll to the session nearest the current event time. The
 * other methods pass view actions to the schedule configs provider or to shared preferences.
 */
package com.brivivel.android.app.mvp.schedule

import android.content.SharedPreferences
import android.os.Bundle

import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.data.reductor.ScheduleConfig
import com.brivivel.android.app.data.reductor.ScheduleMode
import com.brivivel.android.app.model.features.guide.ScheduleFeature
import com.brivivel.android.app.model.features.items.Day
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.mvp.BasePresenter
import com.brivivel.android.app.providers.datasets.AppConfigsProvider
import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider
import com.brivivel.android.app.providers.datasets.ScheduleProvider
import com.brivivel.android.app.providers.extensions.timezone
import com.brivivel.android.app.providers.extensions.isModificationDisabled
import com.brivivel.android.app.providers.extensions.isRegistrationEnabled
import com.brivivel.android.app.utils.AppMetadataHelper
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.rx.mapNotNull
import com.jakewharton.rx.transformer.ReplayingShare

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

import java.util.concurrent.TimeUnit

class SchedulePresenterImpl(private val sharedPrefs: SharedPreferences,
                            private val appConfigsProvider: AppConfigsProvider,
                            val scheduleConfigsProvider: ScheduleConfigsProvider,
                            private val scheduleProvider: ScheduleProvider,
                            private val appMetadataHelper: AppMetadataHelper) : BasePresenter<SchedulePresenter.View>(), SchedulePresenter {

    companion object {
        /**
         * Shared-preferences key for the flag that onTooltipShown writes and wasTooltipShown
         * reads.
         */
        const val NOW_BUTTON_TOOLTIP_SHOWN_KEY = "now_button_tooltip_shown"
    }

    /**
     * Set by attachView and read by attach and most actions, so attachView must run first; reading
     * a lateinit property before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var scheduleId: String
    /**
     * Null until onCreate sets it to true; only the value true triggers the one-time restore or
     * scroll in attach, which then resets it to false.
     */
    private var needRestoreViewPosition: Boolean? = null

    /**
     * Fed by onSelectedDayEmpty; being a field, it keeps its last value, which a new subscription
     * in attach receives at once.
     */
    private var selectedDayIsEmptyUpdates: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private var notificationUpdates: BehaviorSubject<NotificationMode> = BehaviorSubject.create()

    /**
     * Compares dates in the given zone, so the result depends on the event timezone rather than on
     * the device's zone.
     */
    private fun containsToday(schedule: ScheduleFeature, timeZone: ZoneId): Boolean {
        val currentDate = LocalDate.now(timeZone)
        return schedule.days().any {
            it.date() == currentDate
        }
    }

    /**
     * Checks run in order: no config, a schedule not for registration or no registration all give
     * HIDDEN; with no ticket the result is NO_TICKET unless the user dismissed it; with a ticket,
     * MODIFICATION_DISABLED appears only if modification is disabled and that banner was not
     * dismissed.
     */
    private fun getNotificationMode(schedule: ScheduleFeature, ticket: RegistrationTicket?): NotificationMode {
        val scheduleId = schedule.id()
        val config = scheduleConfigsProvider.getConfig(scheduleId) ?: return NotificationMode.HIDDEN
        if (!schedule.forRegistration()) {
            return NotificationMode.HIDDEN
        }
        val registration = scheduleProvider.findRegistration(scheduleId) ?: return NotificationMode.HIDDEN
        return when {
            // hideNoTicketNotification and hideNoModification are the flags set through
            // hideNoTicketNotification and hideNoModificationNotification below, and they are read
            // again on the next schedule emission.
            ticket == null && config.hideNoTicketNotification -> NotificationMode.HIDDEN
            ticket == null -> NotificationMode.NO_TICKET
            registration.isModificationDisabled(ticket, schedule.timezone)
                    && !config.hideNoModification -> NotificationMode.MODIFICATION_DISABLED
            else -> NotificationMode.HIDDEN
        }
    }


    private fun isBookmarksAvailable(schedule: ScheduleFeature): Boolean {
        return appMetadataHelper.isSocial
                && !schedule.isPersonalized
                && !schedule.isRegistrationEnabled()
    }

    /**
     * The == false tests don't match null, so a ticket with either flag unknown is not in this
     * state.
     */
    private fun isInSRDidNotLaunchedYetState(ticket: RegistrationTicket): Boolean {
        return ticket.sessionRegistrationLaunched == false && ticket.isRegisteredForSessions == false
    }

    /**
     * Without a ticket the switcher shows only for a non-personalized registration; with a ticket
     * it hides while session registration hasn't launched, after launch if the user is not
     * registered for sessions, or when a personalized registration can't be modified, and
     * otherwise shows if the registration is non-personalized or the ticket has allowed sessions.
     */
    private fun isModeSwitcherVisible(schedule: ScheduleFeature, ticket: RegistrationTicket?): Boolean {
        val registration = scheduleProvider.findRegistration(schedule.id()) ?: return false
        if (ticket == null) return registration.isNotPersonalized
        if (isInSRDidNotLaunchedYetState(ticket)) return false
        if (ticket.sessionRegistrationLaunched == true && ticket.isRegisteredForSessions == false) return false
        if (!registration.isNotPersonalized && registration.isModificationDisabled(ticket, schedule.timezone)) return false
        return registration.isNotPersonalized || ticket.allowedSessions.isNotEmpty()
    }

    /**
     * Returns null unless the position has a timestamp whose date equals LocalDate.now(). A saved
     * day ID that is no longer among days is ignored. A known day without a stored list position
     * opens at item 0, offset 0.
     */
    private fun restoredPosition(days: List<Day>): ScheduleViewPosition? {
        val position = scheduleConfigsProvider.getViewPosition(scheduleId) ?: return null

        val today = LocalDate.now()
        val positionDate = position.timestamp?.toLocalDate()
        val positionSavedToday = positionDate == today

        if (!positionSavedToday) {
            return null
        }

        var dayId: String? = position.selectedDayID
        if (dayId != null && !days.any { it.id() == dayId }) dayId = null
        if (dayId != null) {
            val listPosition = position.dayPositionMap[dayId]
            return if (listPosition != null) {
                ScheduleViewPosition(dayId, listPosition.item, listPosition.offset)
            } else {
                ScheduleViewPosition(dayId, 0, 0)
            }
        }
        return null
    }

    /**
     * days must not be empty, since getNearestDay falls back to days.last(). Example: with days on
     * the 1st, 2nd and 4th and today the 3rd, the 4th is chosen and isCurrentDay is false; if
     * today is after every day, the last day is chosen.
     */
    private fun scrollToNearestDateTime(days: List<Day>, currentTimeAtEventTimezone: LocalDateTime, byUser: Boolean): Day? {
        val nearestDay = getNearestDay(days, currentTimeAtEventTimezone)
        nearestDay?.let {
            val sessions = it.sessions()
            val nearestSession = getNearestSession(sessions, currentTimeAtEventTimezone)
            val isCurrentDay = it.date() == currentTimeAtEventTimezone.toLocalDate()
            view?.setCurrentDaySession(it, nearestSession, byUser, isCurrentDay)
        }
        return nearestDay
    }

    /**
     * When the switcher is visible, a mode the user already picked is kept and only HIDDEN is
     * lifted to SHOW_FULL; when it is not visible the mode is forced to HIDDEN.
     */
    private fun updateMode(scheduleFeature: ScheduleFeature, registrationTicket: RegistrationTicket?) {
        when {
            isModeSwitcherVisible(scheduleFeature, registrationTicket) -> {
                val config = scheduleConfigsProvider.getConfig(scheduleId) ?: return
                if (config.scheduleMode == ScheduleMode.HIDDEN) {
                    scheduleConfigsProvider.selectMode(scheduleId, ScheduleMode.SHOW_FULL)
                }
            }
            else -> scheduleConfigsProvider.selectMode(scheduleId, ScheduleMode.HIDDEN)
        }
    }

    override fun attach(view: SchedulePresenter.View, cs: CompositeSubscription) {
        // ReplayingShare lets both subscribers below share one upstream subscription and gives a
        // late subscriber the latest feature.
        val scheduleUpdates = scheduleProvider.getScheduleUpdates(scheduleId)
                .compose(ReplayingShare.instance())

        cs.add(scheduleUpdates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { feature ->
                    this.view?.renderFeatureName(feature.name())
                }
        )

        // getSelectedTicket runs before observeOn, on whatever thread the schedule stream emits.
        val updates = scheduleUpdates
                .map { feature -> feature to scheduleProvider.getSelectedTicket(feature) }
                .observeOn(AndroidSchedulers.mainThread())

        cs.add(updates
                .subscribe { (schedule, ticket) ->
                    updateMode(schedule, ticket)
                    notificationUpdates.onNext(getNotificationMode(schedule, ticket))

                    val isPersonalized = schedule.isPersonalized
                    // ZoneId.of throws on an unknown zone ID; UTC is passed to errorSafeResult as
                    // the value to use in that case.
                    val timeZone = Utils.errorSafeResult(ScheduleTimeZoneSupplier(schedule), ZoneId.of("UTC"))

                    this.view?.renderContainer(true)
                    // The now button shows only for a personalized schedule that has a day dated
                    // today in the event timezone.
                    this.view?.renderNowButton(isPersonalized && containsToday(schedule, timeZone), wasTooltipShown())

                    this.view?.renderConfig(schedule, isBookmarksAvailable(schedule))

                    // Restore the saved list position once after creation, otherwise scroll to the current time
                    if (needRestoreViewPosition == true) {
                        // Reset before scrolling, so later schedule emissions leave the user's
                        // position alone until onCreate arms the flag again.
                        needRestoreViewPosition = false
                        val days = schedule.days()
                        val position = restoredPosition(days)
                        if (position != null) {
                            this.view?.restoreViewPosition(position)
                        } else {
                            // byUser is false here because this scroll happens by itself, unlike
                            // scrollToNow.
                            scrollToNearestDateTime(days, LocalDateTime.now(timeZone), false)
                        }
                    }
                }
        )

        // distinctUntilChanged compares whole configs before the mode is extracted, so a change in
        // another config field can emit the same mode again.
        cs.add(scheduleConfigsProvider.scheduleConfigUpdates(scheduleId)
                .distinctUntilChanged()
                .mapNotNull { it?.scheduleMode }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mode -> this.view?.renderScheduleMode(mode) }
        )

        cs.add(appConfigsProvider.viewState()
                .map { state -> state.loading() }
                .subscribe { loading -> this.view?.renderLoading(loading) }
        )

        // combineLatest emits nothing until both subjects have a value, then again whenever either
        // changes, so a change in day emptiness re-renders the current banner.
        cs.add(Observable.combineLatest(selectedDayIsEmptyUpdates, notificationUpdates,
                Func2<Boolean, NotificationMode, Pair<Boolean, NotificationMode>> { dayIsEmpty, mode -> dayIsEmpty to mode })
                .subscribe { (dayIsEmpty, mode) ->
                    when (mode) {
                        NotificationMode.HIDDEN -> this.view?.hideNotification()
                        NotificationMode.MODIFICATION_DISABLED -> this.view?.showNoModificationNotification(dayIsEmpty)
                        NotificationMode.NO_TICKET -> this.view?.showNoTicketNotification(dayIsEmpty)
                    }
                }
        )

        // Reloads session stats every 10 seconds for as long as this subscription stays in cs.
        cs.add(Observable.interval(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { scheduleConfigsProvider.reloadSessionsStats() }
        )
    }

    override fun attachView(view: SchedulePresenter.View, featureId: String?) {
        // Must precede super.attachView, since attach reads scheduleId.
        this.scheduleId = featureId ?: ""
        super.attachView(view)
    }

    override fun hideNoModificationNotification() {
        scheduleConfigsProvider.hideNoModificationNotification(scheduleId)
    }

    override fun hideNoTicketNotification() {
        scheduleConfigsProvider.hideNoTicketNotification(scheduleId)
    }

    override fun onCreate(savedState: Bundle?) {
        // Arms the one-time restore or scroll that runs on the next schedule emission handled in
        // attach.
        needRestoreViewPosition = true
    }

    override fun onDaySelected(day: Day) {
        scheduleConfigsProvider.saveSelectedDay(scheduleId, day.id())
    }

    override fun onSaveSessionListPosition(dayId: String, featureId: String, position: Int, offset: Int) {
        // Stored under the featureId argument, not under scheduleId.
        scheduleConfigsProvider.saveViewPosition(featureId, dayId, position, offset)
    }

    override fun onSelectedDayEmpty(empty: Boolean) {
        selectedDayIsEmptyUpdates.onNext(empty)
    }

    override fun onTooltipShown() {
        // apply() writes the preference asynchronously; the in-memory value is updated at once.
        sharedPrefs.edit().putBoolean(NOW_BUTTON_TOOLTIP_SHOWN_KEY, true).apply()
    }

    override fun reload() {
        appConfigsProvider.reload()
        scheduleConfigsProvider.reloadSessionsStats()
    }

    override fun scrollToNow() {
        // Each missing link, whether stage config, its data or the feature, ends the call without
        // scrolling or logging.
        val appStageConfig = appConfigsProvider.getAppStageConfig() ?: return
        val configDetails = appStageConfig.data() ?: return
        val scheduleFeature = configDetails.getFeatureById(scheduleId) as ScheduleFeature? ?: return
        val currentTimeAtEventTimezone = LocalDateTime.now(Utils.errorSafeResult(ScheduleTimeZoneSupplier(scheduleFeature), ZoneId.of("UTC")))

        scrollToNearestDateTime(scheduleFeature.days(), currentTimeAtEventTimezone, byUser = true)
        Logbook.logNowButtonClick()
    }

    override fun updateScheduleRegistrationMode(mode: ScheduleMode) {
        // A mode other than HIDDEN set here survives updateMode while the switcher stays visible.
        scheduleConfigsProvider.selectMode(scheduleId, mode)
    }

    override fun wasTooltipShown(): Boolean {
        return sharedPrefs.getBoolean(NOW_BUTTON_TOOLTIP_SHOWN_KEY, false)
    }

}
