/*
 * Binds Session rows for schedule-day, filtered, search and recommended lists into the
 * registration session layout. The timezone and hideLocation chosen at construction are reported
 * through the overridden getters. bindSessionViewHolder lets the parent bind the session first,
 * then sets up the bookmark button through the reminder controller, reading the state back from
 * the controller after each toggle. All four factories pass a null timezone and false
 * hideLocation, so they differ only in controller and showBookmark.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import org.threeten.bp.ZoneId;

import rx.functions.Action1;

/**
 * Lists Session items. The factories name the list the rows are for; a reminder controller, when
 * given, drives the bookmark button.
 */
public class SessionDelegate extends AbstractSessionDelegate<Session, SessionDelegate.SessionViewHolder> {

    /**
     * Null means the rows carry no bookmark button, whatever showBookmark says.
     */
    public final SessionReminderController reminderController;
    public final boolean showBookmark;
    /**
     * Returned from getTimezone. Every factory here passes null.
     */
    public final ZoneId timezone;
    public final boolean hideLocation;

    public SessionDelegate(Context context,
                           SessionReminderController reminderController,
                           boolean showBookmark,
                           ZoneId timezone,
                           boolean hideLocation) {
        super(Session.class, context);
        this.reminderController = reminderController;
        this.showBookmark = showBookmark;
        this.timezone = timezone;
        this.hideLocation = hideLocation;
    }

    @Override
    public ZoneId getTimezone() {
        return timezone;
    }

    @Override
    public boolean getHideLocation() {
        return hideLocation;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Goes through createSessionViewHolder, which returns the concrete SessionViewHolder type
        // that other callers can use directly.
        return createSessionViewHolder(parent);
    }

    public SessionViewHolder createSessionViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_item_registration_session, parent, false);
        return new SessionViewHolder(view);
    }

    @Override
    public void bindItem(SessionViewHolder holder, Session session) {
        // Plain binding passes no callback, so a tap only toggles the bookmark and refreshes the
        // button.
        bindSessionViewHolder(holder, session, null);
    }

    /**
     * Binds the session and its bookmark. onBookmarkClick, if given, gets the new bookmark state
     * after each toggle.
     */
    public void bindSessionViewHolder(SessionViewHolder holder, Session session, Action1<Boolean> onBookmarkClick) {
        // The parent's binding runs first. The steps below only touch the bookmark button and its
        // listener.
        super.bindItem(holder, session);

        // The listener is cleared as well as the button hidden, so a recycled row that was bound
        // with a bookmark elsewhere cannot toggle this session.
        if (reminderController == null || !showBookmark) {
            holder.showBookmark(false);
            holder.setClickListener(null);
            return;
        }
        holder.showBookmark(true);
        holder.setBookmarked(reminderController.isBookmarked(session));
        holder.setClickListener(() -> {
            reminderController.toggleBookmark(session);
            // The state is read back from the controller instead of being inverted locally. The
            // button and the callback therefore show what the controller holds, even when a toggle
            // leaves the state unchanged.
            boolean bookmarked = reminderController.isBookmarked(session);
            holder.setBookmarked(bookmarked);
            holder.animate();
            if (onBookmarkClick != null) {
                // The callback gets the state after the toggle, for example true right after a
                // session is bookmarked.
                onBookmarkClick.call(bookmarked);
            }
        });
    }

    /**
     * Rows of a schedule day.
     */
    public static SessionDelegate daySession(Context context, SessionReminderController reminderController) {
        // Same settings as recommendedSession: the bookmark shows whenever the controller is
        // non-null.
        return new SessionDelegate(context, reminderController, true, null, false);
    }

    /**
     * Rows of a filtered session list.
     */
    public static SessionDelegate filteredSession(Context context,
                                                  SessionReminderController reminderController,
                                                  boolean showBookmark) {
        return new SessionDelegate(context, reminderController, showBookmark, null, false);
    }

    /**
     * Rows of search results; they carry no bookmark.
     */
    public static SessionDelegate searchingSession(Context context) {
        // Either the null controller or the false showBookmark alone would hide the bookmark in
        // bindSessionViewHolder.
        return new SessionDelegate(context, null, false, null, false);
    }

    /**
     * Cards of recommended sessions.
     */
    public static SessionDelegate recommendedSession(Context context, SessionReminderController reminderController) {
        return new SessionDelegate(context, reminderController, true, null, false);
    }

    /**
     * Adds nothing to BaseSessionViewHolder and gives this delegate its own holder type.
     */
    public static class SessionViewHolder extends BaseSessionViewHolder {
        public SessionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
