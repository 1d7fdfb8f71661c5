/*
 * Feeds a RecyclerView with recommended sessions, rendering each one through its own
 * SessionDelegate and tracking which session ids are bookmarked. onCreateViewHolder builds a
 * delegate wired to the shared click listener. onBindViewHolder sizes the card, refreshes the
 * bookmark set from the reminder controller and binds the session. Callers replace the public
 * sessions list directly, and nothing in this adapter notifies the RecyclerView of changes.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

public class SessionRecommendationsAdapter extends RecyclerView.Adapter {

    public final SessionReminderController reminderController;

    /**
     * Starts as an immutable empty list, so getItemCount returns 0 until sessions are assigned.
     */
    public List<Session> sessions = Collections.emptyList();

    /**
     * Ids of sessions currently seen as bookmarked; it is rewritten on each bind from the reminder
     * controller and by each bookmark toggle callback.
     */
    public Set<String> bookmarkedIds = new HashSet<>();

    public final Action1<Session> clickListener;

    public final int itemWidth;


    public SessionRecommendationsAdapter(Context context,
                                         SessionReminderController reminderController,
                                         Action1<Session> clickListener,
                                         int horizontalPadding) {
        super();

        this.reminderController = reminderController;
        this.clickListener = clickListener;

        // Card width in pixels when more than one item is shown: the display width, minus
        // horizontalPadding, minus the value Utils.dipToPixels gives for 32. For example, a 1080
        // px display, 48 px padding and 96 for the 32 give 936.
        itemWidth = Utils.getDisplaySize(context).x - horizontalPadding - Utils.dipToPixels(context, 16 + 16);
    }

    /**
     * Adds or removes the session id; isBookmarked is unboxed here, so it must not be null.
     */
    public final void updateBookmark(Session session, Boolean isBookmarked) {
        if (isBookmarked) {
            bookmarkedIds.add(session.id());
        } else {
            bookmarkedIds.remove(session.id());
        }
    }

    public Session getItem(int position) {
        return sessions.get(position);
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A single recommendation spans the full width; with two or more, every card uses the
        // fixed itemWidth.
        if (this.getItemCount() == 1) {
            holder.itemView.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
        } else {
            holder.itemView.getLayoutParams().width = itemWidth;
        }
        // The params are set back because changing the width in place does not by itself request a
        // new layout.
        holder.itemView.setLayoutParams(holder.itemView.getLayoutParams());

        Session session = sessions.get(position);
        // Syncs the bookmark set with the controller before binding; the callback then keeps it
        // current when the user toggles the bookmark on this card.
        updateBookmark(session, reminderController.isBookmarked(session));
        holder.bind(session, aBoolean -> updateBookmark(session, aBoolean));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view holder gets its own delegate, given the adapter's click listener through
        // setClickListener so that the holder's card tap can reach it.
        SessionDelegate sessionDelegate =
                SessionDelegate.recommendedSession(parent.getContext(), reminderController);

        sessionDelegate.setClickListener(clickListener);

        SessionDelegate.SessionViewHolder sessionViewHolder =
                sessionDelegate.createSessionViewHolder(parent);

        return new ViewHolder(sessionViewHolder.itemView, sessionDelegate, sessionViewHolder);
    }

    public static class ViewHolder extends AbstractItemViewHolder<Session> {

        public final SessionDelegate sessionDelegate;
        public final SessionDelegate.SessionViewHolder sessionViewHolder;

        public ViewHolder(View itemView,
                          SessionDelegate sessionDelegate,
                          SessionDelegate.SessionViewHolder sessionViewHolder) {
            super(itemView);

            this.sessionDelegate = sessionDelegate;
            this.sessionViewHolder = sessionViewHolder;
        }

        /**
         * Binds the session and its bookmark callback through the delegate, then routes a tap on
         * the whole card to the delegate's clickListener with this item.
         */
        public void bind(Session item, Action1<Boolean> onBookmarkClick) {
            sessionDelegate.bindSessionViewHolder(sessionViewHolder, item, onBookmarkClick);
            itemView.setOnClickListener(v -> sessionDelegate.clickListener.call(item));
        }
    }
}
