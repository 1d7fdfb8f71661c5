package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.events.Event;

import org.threeten.bp.LocalDate;

import java.util.Comparator;

/**
 * Orders events by their card dates. Events without the date a comparator looks at go last.
 */
public final class EventsComparator {

    private EventsComparator() {
    }

    /**
     * Ongoing events (started on or before the date, not yet ended) first, then upcoming ones by
     * start date, then past ones, most recent first.
     */
    public static Comparator<Event> forDate(final LocalDate date) {
        return (lhs, rhs) -> {
            int lhsGroup = group(lhs, date);
            int rhsGroup = group(rhs, date);
            if (lhsGroup != rhsGroup) {
                return lhsGroup - rhsGroup;
            }
            if (lhsGroup == 2) {
                return compareDates(rhs.card().endDate(), lhs.card().endDate());
            }
            return compareDates(lhs.card().startDate(), rhs.card().startDate());
        };
    }

    /**
     * Past events, the most recently ended first.
     */
    public static Comparator<Event> past() {
        return (lhs, rhs) -> compareDates(rhs.card().endDate(), lhs.card().endDate());
    }

    /**
     * Upcoming events, the earliest start first.
     */
    public static Comparator<Event> future() {
        return (lhs, rhs) -> compareDates(lhs.card().startDate(), rhs.card().startDate());
    }

    private static int group(Event event, LocalDate date) {
        LocalDate start = event.card().startDate();
        LocalDate end = event.card().endDate();
        if (end != null && end.isBefore(date)) {
            return 2;
        }
        if (start != null && !start.isAfter(date)) {
            return 0;
        }
        return 1;
    }

    // Nulls sort after any date (for either order), so undated events stay at the end.
    private static int compareDates(LocalDate lhs, LocalDate rhs) {
        if (lhs == null) {
            return rhs == null ? 0 : 1;
        }
        if (rhs == null) {
            return -1;
        }
        return lhs.compareTo(rhs);
    }
}
