package com.brivivel.android.app.widget.behavior.animators;

import android.content.Context;
import android.view.View;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.SessionExtensionsKt;
import com.brivivel.android.app.utils.TimeUtils;

import org.threeten.bp.ZoneId;

/**
 * Session screen title: the session's title fades into the toolbar as the app bar collapses.
 */
public class SessionDetailsTitleAnimatorImpl extends DefaultDetailsTitleAnimatorImpl {

    public SessionDetailsTitleAnimatorImpl(View view, Session session, CharSequence title, ZoneId timezone) {
        super(view, title);
    }

    /**
     * The session's start date and time and its end time, e.g. "12 Mar 2024, 10:00 – 11:30", in
     * the given timezone, or in the session's own when it is null.
     */
    public static String extractSubtitle(Context context, Session session, ZoneId timezone) {
        return TimeUtils.formatDateTime(context, SessionExtensionsKt.startTimeRelativeTo(session, timezone))
                + " – "
                + TimeUtils.formatLocalTime(context, SessionExtensionsKt.endTimeRelativeTo(session, timezone));
    }
}
