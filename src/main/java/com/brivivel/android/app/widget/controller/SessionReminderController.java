package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.RemindersProvider;
import com.brivivel.android.app.utils.Reminder;

import rx.Observable;

/**
 * Bookmarks of sessions and their reminders. A session is bookmarked when the briefcase holds a
 * visible schedule entry for it in this event (the hidden one, Reminder.HIDDEN, is kept only for a
 * registration). Reminders go through RemindersProvider, whose epics store the entry and set the
 * alarm.
 */
public class SessionReminderController {

    public final BriefcaseHelper briefcaseHelper;
    public final String eventId;
    public final KeenHelper keenHelper;
    public final RemindersProvider remindersProvider;

    public SessionReminderController(BriefcaseHelper briefcaseHelper, @BriefcaseEventId String eventId,
                                     KeenHelper keenHelper, RemindersProvider remindersProvider) {
        this.briefcaseHelper = briefcaseHelper;
        this.eventId = eventId;
        this.keenHelper = keenHelper;
        this.remindersProvider = remindersProvider;
    }

    public boolean isBookmarked(Session session) {
        return session != null && findEntry(session.id()) != null;
    }

    /**
     * Only sessions can be bookmarked here; any other item reads as not bookmarked.
     */
    public boolean isBookmarked(Bookmarkable bookmarkable) {
        return bookmarkable instanceof Session && isBookmarked((Session) bookmarkable);
    }

    /**
     * Bookmarks the session with no reminder, or removes its bookmark (and its alarm).
     */
    public void toggleBookmark(Session session) {
        if (isBookmarked(session)) {
            setReminder(session, Reminder.HIDDEN);
        } else {
            keenHelper.reportFavorite(session.id(), (int) Reminder.NONE.getMinutes());
            setReminder(session, Reminder.NONE);
        }
    }

    /**
     * The reminders epics store the session's entry in the briefcase and update its alarm.
     */
    public void setReminder(Session session, Reminder reminder) {
        remindersProvider.setReminder(session, reminder);
    }

    public Observable<Reminder> getReminderUpdates(String sessionId) {
        return remindersProvider.getReminderUpdates(sessionId);
    }

    private ScheduleBriefcase findEntry(String sessionId) {
        for (Briefcase briefcase : briefcaseHelper.getBriefcases()) {
            if (briefcase instanceof ScheduleBriefcase
                    && sessionId.equals(briefcase.targetId())
                    && (briefcase.event() == null || briefcase.event().equals(eventId))
                    && !briefcase.isBriefcaseHidden()) {
                return (ScheduleBriefcase) briefcase;
            }
        }
        return null;
    }
}
