/*
 * Formats dates, times, durations and relative ages for display, taking patterns, unit
 * abbreviations and phrases from string resources and the locale from the context's configuration.
 * Epoch-millisecond timestamps become LocalDateTime values in the system default zone through
 * getDateTimeFromTimestamp, and the other formatters build on that. getRelativeTimeSpanString
 * sorts a gap into one of the fixed *_IN_MILLIS bands and hands gaps shorter than a week to
 * getRelativeDayString, which counts calendar days instead. getDateSpan and getShortDateSpan share
 * one layout that drops repeated year, month or day parts and always end with the end year.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.DateFormat;
import android.text.format.Time;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.Event;

import java.util.Date;
import java.util.Locale;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.Temporal;

public class TimeUtils {

    public static final long SECOND_IN_MILLIS = 1000;
    public static final long MINUTE_IN_MILLIS = 60
            * SECOND_IN_MILLIS;
    public static final long HOUR_IN_MILLIS = 60
            * MINUTE_IN_MILLIS;
    public static final long DAY_IN_MILLIS = 24
            * HOUR_IN_MILLIS;
    public static final long WEEK_IN_MILLIS = 7
            * DAY_IN_MILLIS;
    /**
     * These are approximations: a month is 4 weeks (28 days) and a year is 12 such months (336
     * days), so in getRelativeTimeSpanString a 30-day gap already reads as 1 month and a 340-day
     * gap as 1 year.
     */
    public static final long MONTH_IN_MILLIS = 4
            * WEEK_IN_MILLIS;
    public static final long YEAR_IN_MILLIS = 12
            * MONTH_IN_MILLIS;

    /**
     * Builds a "time ago" phrase from only the largest whole unit elapsed, wrapped in the time_ago
     * resource; a null temporal gives the unknown string.
     */
    public static String aLongTimeAgoIn(final Temporal temporal, Context context) {
        if (temporal == null) {
            return context.getString(R.string.unknown);
        }

        LocalDateTime now = LocalDateTime.now();
        // Positive when the temporal lies in the past; a future temporal makes every count below
        // negative, so it falls through to less_a_minute.
        Duration duration = Duration.between(temporal, now);


        long eventDuration = duration.getSeconds();
        // Each count comes from the same total seconds and only the largest nonzero one is used:
        // 90000 s gives days = 1, so the text is 1 plus the day abbreviation; 3700 s gives days 0
        // and hours 1.
        long days = eventDuration / 24 / 60 / 60;
        long hours = eventDuration / 60 / 60;
        long minutes = eventDuration / 60;
        String timeWrapper;

        if (days > 0) {
            timeWrapper = days + context.getString(R.string.day_abbreviation);
        }
        else if (hours > 0) {
            timeWrapper = hours + context.getString(R.string.hour_abbreviation);
        }
        else if (minutes > 0) {
            timeWrapper = minutes + context.getString(R.string.minutes_abbreviation);
        }
        else {
            return context.getString(R.string.less_a_minute);
        }

        timeWrapper = context.getString(R.string.time_ago, timeWrapper);
        return timeWrapper;

    }

    /**
     * Takes a duration in seconds. 125 gives "02:05"; 3725 gives hours 1, minutes 2, seconds 5, so
     * "1:02:05". Hours are taken modulo 24, so only the part under a day is shown.
     */
    public static String durationToString(long duration) {
        int seconds = (int) duration % 60;
        int minutes = (int) ((duration / 60) % 60);
        int hours = (int) ((duration / (60 * 60)) % 24);
        if (hours == 0) {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
        else {
            return String.format(Locale.getDefault(), "%01d:%02d:%02d", hours, minutes, seconds);
        }
    }

    public static String formatDateTime(Context context, long timestamp) {
        return formatDateTime(context, getDateTimeFromTimestamp(timestamp));
    }

    /**
     * Returns null for a null input; otherwise the medium date pattern in the context locale, a
     * comma, then the time text from formatLocalTime.
     */
    public static String formatDateTime(Context context, LocalDateTime dateTime) {
        if (dateTime == null) {
            return null;
        }
        String datePattern = context.getString(R.string.medium_date_pattern);

        String parts = new StringBuilder()
                .append(dateTime.format(DateTimeFormatter.ofPattern(datePattern, getLocale(context))))
                .append(", ")
                .append(formatLocalTime(context, dateTime))
                .toString();

        return parts;
    }

    /**
     * Converts back to an instant in the system zone so that Android's DateFormat.getTimeFormat
     * applies the device's 12 or 24 hour setting to the time.
     */
    public static String formatLocalTime(Context context, LocalDateTime time) {
        ZoneId zone = ZoneId.systemDefault();
        ZonedDateTime zonedTime = ZonedDateTime.of(time, zone);

        Date date = DateTimeUtils.toDate(zonedTime.toInstant());
        return DateFormat.getTimeFormat(context).format(date);
    }

    public static LocalDate getDateFromTimestamp(long timestamp) {
        return getDateTimeFromTimestamp(timestamp).toLocalDate();
    }

    /**
     * Formats the range with the long date pattern and appends ", " plus the end year in every
     * branch, so the start year is written out only when the two years differ. Returns null if
     * either date is null; the pattern is read from resources before that check.
     */
    public static String getDateSpan(final Context context, final LocalDate startDate, final LocalDate endDate) {

        final String pattern = context.getString(R.string.long_date_pattern);
        if (startDate == null || endDate == null) {
            return null;
        }

        final Locale locale = getLocale(context);
        final StringBuilder dateBuilder = new StringBuilder();


        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, locale);
        // Different years: start date, ", ", start year, " - ", end date. Same year but different
        // months: both formatted dates joined by " - ". Same month: only the day numbers form a
        // range. Same day: one formatted date.
        if (startDate.getYear() != endDate.getYear()) {
            dateBuilder
                    .append(startDate.format(formatter))
                    .append(", ")
                    .append(startDate.getYear())
                    .append(" - ")
                    .append(endDate.format(formatter));
        } else if (startDate.getMonthValue() != endDate.getMonthValue()) {
            dateBuilder
                    .append(startDate.format(formatter))
                    .append(" - ")
                    .append(endDate.format(formatter));
        } else if (startDate.getDayOfMonth() != endDate.getDayOfMonth()) {
            final StringBuilder daysBuilder = new StringBuilder();
            daysBuilder.append(startDate.getDayOfMonth());
            daysBuilder.append(" - ");
            daysBuilder.append(endDate.getDayOfMonth());

            final String textStartDate = startDate.format(formatter);
            final String textEndDay = String.valueOf(startDate.getDayOfMonth());

            // Replaces the start day number inside the formatted start date with the day range, so
            // a text containing 3, for days 3 and 7, ends up containing "3 - 7"; String.replace
            // changes every place that number appears in the text.
            dateBuilder.append(textStartDate.replace(textEndDay, daysBuilder.toString()));
        } else {
            dateBuilder.append(startDate.format(formatter));
        }

        dateBuilder.append(", ").append(endDate.getYear());

        return dateBuilder.toString();
    }

    /**
     * Reads the epoch milliseconds in the system default zone, so the result depends on the device
     * time zone.
     */
    public static LocalDateTime getDateTimeFromTimestamp(long timestamp) {
        Instant inst = Instant.ofEpochMilli(timestamp);
        ZoneId zone = ZoneId.systemDefault();

        return LocalDateTime.ofInstant(inst, zone);
    }

    public static Locale getLocale(Context context) {
        final Configuration configuration = context.getResources().getConfiguration();
        return configuration.locale;
    }

    /**
     * Compares calendar days rather than elapsed hours: each timestamp becomes a Julian day using
     * its own GMT offset, and the absolute difference picks the text. A gap of one day gives "1"
     * plus the day abbreviation when now is after when, and the tomorrow string otherwise. A gap
     * of zero gives today, and a larger gap gives the count plus the day abbreviation.
     */
    public static String getRelativeDayString(final long when, final long now, final Context context) {

        int dayDiff;
        boolean isUpcomingTime = now > when;

        Time time1 = new Time();
        time1.set(when);

        int t1 = time1.getJulianDay(when, time1.gmtoff);

        Time time2 = new Time();
        time2.set(now);

        int t2 = time1.getJulianDay(now, time2.gmtoff);

        dayDiff = Math.abs(t2 - t1);

        if (dayDiff == 1) {
            if (isUpcomingTime) {
                return new StringBuilder()
                        .append("1")
                        .append(context.getString(R.string.day_abbreviation))
                        .toString();
            } else {
                return context.getString(R.string.tomorrow);
            }
        } else if (dayDiff == 0) {
            return context.getString(R.string.today);
        } else {
            return dayDiff + context.getString(R.string.day_abbreviation);
        }
    }

    /**
     * Uses the absolute gap, so past and future times read the same. Under a minute gives
     * capitalized now; under an hour, whole minutes (150000 ms gives 2); under a day, whole hours.
     * Gaps shorter than a week go to calendar-day counting, and longer ones divide by the
     * approximate week, month and year lengths, so 10 days gives 1 week.
     */
    public static String getRelativeTimeSpanString(final long when, final Context context) {

        long now = System.currentTimeMillis();

        long difference = Math.abs(now - when);

        if (difference < MINUTE_IN_MILLIS) {
            return Utils.capitalize(context.getString(R.string.now));
        } else if (difference < HOUR_IN_MILLIS) {
            final long minutes = difference / MINUTE_IN_MILLIS;
            return minutes + context.getString(R.string.minutes_abbreviation);
        } else if (difference < DAY_IN_MILLIS) {
            final long hours = difference / HOUR_IN_MILLIS;
            return hours + context.getString(R.string.hour_abbreviation);
        }

        if (difference < WEEK_IN_MILLIS) {
            return getRelativeDayString(when, now, context);
        } else if (difference < MONTH_IN_MILLIS) {
            final long weeks = difference / WEEK_IN_MILLIS;
            return weeks + context.getString(R.string.week_abbreviation);
        } else if (difference < YEAR_IN_MILLIS) {
            final long months = difference / MONTH_IN_MILLIS;
            return months + context.getString(R.string.month_abbreviation);
        } else {
            final long years = difference / YEAR_IN_MILLIS;
            return years + context.getString(R.string.year_abbreviation);
        }
    }

    /**
     * Same layout as getDateSpan, except that the range branches use the medium date pattern and
     * only a single day uses the long pattern.
     */
    public static String getShortDateSpan(final Context context, final LocalDate startDate, final LocalDate endDate) {

        final String pattern = context.getString(R.string.medium_date_pattern);
        final String longPattern = context.getString(R.string.long_date_pattern);
        if (startDate == null || endDate == null) {
            return null;
        }

        final Locale locale = getLocale(context);
        final StringBuilder dateBuilder = new StringBuilder();

        if (startDate.getYear() != endDate.getYear()) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern).withLocale(locale);

            dateBuilder
                    .append(startDate.format(formatter))
                    .append(", ")
                    .append(startDate.getYear())
                    .append(" - ")
                    .append(endDate.format(formatter));
        } else if (startDate.getMonthValue() != endDate.getMonthValue()) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern).withLocale(locale);

            dateBuilder
                    .append(startDate.format(formatter))
                    .append(" - ")
                    .append(endDate.format(formatter));
        } else if (startDate.getDayOfMonth() != endDate.getDayOfMonth()) {
            final DateTimeFormatter format = DateTimeFormatter
                    .ofPattern(pattern)
                    .withLocale(locale);
            final StringBuilder daysBuilder = new StringBuilder();
            daysBuilder.append(startDate.getDayOfMonth());
            daysBuilder.append(" - ");
            daysBuilder.append(endDate.getDayOfMonth());

            final String textStartDate = startDate.format(format);
            final String textEndDay = String.valueOf(startDate.getDayOfMonth());

            dateBuilder.append(textStartDate.replace(textEndDay, daysBuilder.toString()));
        } else {
            DateTimeFormatter formatter =
                    DateTimeFormatter.ofPattern(longPattern).withLocale(locale);
            dateBuilder.append(startDate.format(formatter));
        }

        dateBuilder.append(", ").append(endDate.getYear());

        return dateBuilder.toString();
    }

    /**
     * Inclusive on both ends: true from the start day through the end day, and false if either
     * card date is null.
     */
    public static boolean isHappeningNow(Event event) {
        LocalDate eventStartDate = event.card().startDate();
        LocalDate eventEndDate = event.card().endDate();

        LocalDate today = LocalDate.now();

        return eventStartDate != null
                && eventEndDate != null
                && today.compareTo(eventStartDate) >= 0
                && today.compareTo(eventEndDate) <= 0;
    }

    /**
     * Builds a formatter from the long date pattern in the context locale, the same pattern
     * getDateSpan uses.
     */
    public static DateTimeFormatter monthDayFormatter(final Context context) {
        final String datePattern = context.getString(R.string.long_date_pattern);
        final Locale locale = getLocale(context);

        return DateTimeFormatter.ofPattern(datePattern, locale);
    }
}
