package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.RemindersProvider;
import com.brivivel.android.app.utils.Reminder;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

/**
 * Tells which items of the event the user bookmarked (followed), from the briefcase, and toggles
 * them. The bookmarked ids are read again by update(); a toggle changes them at once.
 */
public class FollowBookmarkController {

    public final BriefcaseHelper briefcaseHelper;
    public final String eventId;
    public final RemindersProvider remindersProvider;
    public final Set<String> bookmarkedIds = new HashSet<>();

    public FollowBookmarkController(BriefcaseHelper briefcaseHelper, @BriefcaseEventId String eventId,
                                    RemindersProvider remindersProvider) {
        this.briefcaseHelper = briefcaseHelper;
        this.eventId = eventId;
        this.remindersProvider = remindersProvider;
        update();
    }

    /**
     * Re-reads the bookmarked ids from the briefcase: the visible entries of this event.
     */
    public void update() {
        bookmarkedIds.clear();
        for (Briefcase briefcase : briefcaseHelper.getBriefcases()) {
            if (isBookmark(briefcase)) {
                bookmarkedIds.add(briefcase.targetId());
            }
        }
    }

    public boolean isBookmarked(Object item) {
        String id = idOf(item);
        return id != null && bookmarkedIds.contains(id);
    }

    /**
     * Bookmarks the item, or removes its bookmark. A session keeps its briefcase entry when
     * removed, as the hidden one (Reminder.HIDDEN), for its registration; a speaker, exhibitor,
     * sponsor, place or attendee keeps its entry marked removed.
     */
    public void toggleBookmark(Object item) {
        String id = idOf(item);
        if (id == null) {
            return;
        }
        boolean bookmarked = bookmarkedIds.contains(id);
        if (item instanceof Session) {
            Session session = (Session) item;
            Reminder reminder = bookmarked ? Reminder.HIDDEN : Reminder.NONE;
            // the reminders epics store the entry and cancel the alarm of a reminder it had
            remindersProvider.setReminder(session, reminder);
        } else if (item instanceof Speaker || item instanceof Exhibitor || item instanceof Sponsor || item instanceof Place
                || item instanceof Attendee) {
            briefcaseHelper.add(BookmarkBriefcase.create(eventId, id, featureIdOf(item), kindOf(item), item instanceof Place
                    ? ((Place) item).name() : item instanceof Attendee ? ((Attendee) item).getTitle() : ((Bookmarkable) item).getTitle(),
                    bookmarked));
        } else {
            // The briefcase has no entry kind for other items, so their bookmark is not stored.
            Timber.w("No briefcase kind to bookmark %s", item.getClass().getSimpleName());
            return;
        }
        if (bookmarked) {
            bookmarkedIds.remove(id);
        } else {
            bookmarkedIds.add(id);
        }
    }

    private boolean isBookmark(Briefcase briefcase) {
        if (briefcase.isBriefcaseHidden() || briefcase.targetId() == null) {
            return false;
        }
        if (briefcase.event() != null && !briefcase.event().equals(eventId)) {
            return false;
        }
        // Notes and notification marks are kept in the briefcase too but are no bookmarks.
        return !Briefcase.TYPE_NOTE.equals(briefcase.type())
                && !Briefcase.TYPE_NOTIFICATION_READ.equals(briefcase.type())
                && !Briefcase.TYPE_NOTIFICATION_CLEAR.equals(briefcase.type());
    }

    /**
     * The kind of a bookmarked guide item other than a session.
     */
    public static String kindOf(Object item) {
        return item instanceof Speaker ? "speaker" : item instanceof Exhibitor ? "exhibitor"
                : item instanceof Sponsor ? "sponsor" : item instanceof Attendee ? "attendee" : "place";
    }

    public static String featureIdOf(Object item) {
        return item instanceof Speaker ? ((Speaker) item).featureId() : item instanceof Exhibitor ? ((Exhibitor) item).featureId()
                : item instanceof Sponsor ? ((Sponsor) item).featureId()
                : item instanceof Attendee ? FakeAttendeeFeature.FEATURE_ID : ((Place) item).featureId();
    }

    /**
     * The id the briefcase targets for the item, or null for an item without one.
     */
    public static String idOf(Object item) {
        if (item instanceof Session) {
            return ((Session) item).id();
        }
        if (item instanceof Attendee) {
            return ((Attendee) item).id();
        }
        if (item instanceof Identifiable) {
            return ((Identifiable) item).getId();
        }
        if (item instanceof AdsTarget) {
            return ((AdsTarget) item).getId();
        }
        if (item instanceof Place) {
            return ((Place) item).getId();
        }
        return null;
    }
}
