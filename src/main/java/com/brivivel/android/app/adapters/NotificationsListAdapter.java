/*
 * Shows notifications in a RecyclerView as one flat list. A NotificationSection header is inserted
 * before each run of consecutive notifications that share an event, and every row is created and
 * bound through an AdapterDelegatesManager. setItems rebuilds the flat list, then derives three
 * section lookups from it: the header objects, their positions and each row's section index. The
 * sticky-header indexer methods answer from these lookups. Row ids come from an IdGenerator that
 * maps string keys to longs, and click listeners are handed on to the individual delegates.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.notifications.AnnouncementDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.ChatStoryDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.LikeDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.MentionDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.NotificationSectionDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.ReplyDelegate;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class NotificationsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderSectionIndexer {

    /**
     * The header delegate is registered under this fixed view type; the manager assigns view types
     * to the other delegates.
     */
    public static final int VIEW_TYPE_HEADER = 0;

    public final AdapterDelegatesManager<List<?>> delegatesManager;

    public final IdGenerator<String> idGenerator;

    public final NotificationSectionDelegate sectionDelegate;
    public final AnnouncementDelegate announcementDelegate;
    public final ReplyDelegate replyDelegate;
    public final MentionDelegate mentionDelegate;
    public final LikeDelegate likeDelegate;
    public final ChatStoryDelegate chatStoryDelegate;

    /**
     * Holds NotificationSection and Notification objects interleaved, in display order; every
     * position-based method indexes into this list.
     */
    public final List<Object> items;
    /**
     * These three lookups stay null until the first setItems, so the indexer methods guard against
     * null.
     */
    public NotificationSection[] sections;
    public List<Integer> sectionPositions;
    public int[] itemSections;

    public final Context context;

    public NotificationsListAdapter(Context context) {
        // Stable ids require getItemId to return the same id for the same row across updates,
        // which is why ids are built from notification ids instead of positions.
        setHasStableIds(true);

        this.context = context;

        this.items = new ArrayList<>();

        this.sectionDelegate = new NotificationSectionDelegate();
        this.announcementDelegate = new AnnouncementDelegate();
        this.replyDelegate = new ReplyDelegate();
        this.mentionDelegate = new MentionDelegate();
        this.likeDelegate = new LikeDelegate();
        this.chatStoryDelegate = new ChatStoryDelegate();

        idGenerator = new IdGenerator<>();

        // The false flag means another delegate may not replace the header delegate at
        // VIEW_TYPE_HEADER.
        delegatesManager = new AdapterDelegatesManager<List<?>>()
                .addDelegate(VIEW_TYPE_HEADER, false, sectionDelegate)
                .addDelegate(announcementDelegate)
                .addDelegate(replyDelegate)
                .addDelegate(mentionDelegate)
                .addDelegate(likeDelegate)
                .addDelegate(chatStoryDelegate);
    }

    private void clearSections() {
        sections = null;
        sectionPositions = null;
        itemSections = null;
    }

    /**
     * Walks the flat list once. For items [S0, N1, N2, S1, N3], sectionPositions becomes [0, 3]
     * and itemSections becomes [0, 0, 0, 1, 1].
     */
    private void buildSections() {
        final List<NotificationSection> sectionsList = new ArrayList<>();
        sectionPositions = new ArrayList<>();
        itemSections = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof NotificationSection) {
                sectionsList.add((NotificationSection) item);
                sectionPositions.add(i);
            }
            // A row that came before any header would get -1, but updateItems always starts a
            // non-empty list with a header.
            itemSections[i] = sectionsList.size() - 1;
        }

        sections = new NotificationSection[sectionsList.size()];
        sectionsList.toArray(sections);
    }

    /**
     * A header is added whenever the event differs from the previous notification's, so a repeated
     * event gets another header. Events A, A, B, A give S(A), N, N, S(B), N, S(A), N.
     */
    private void updateItems(List<Notification> newItems) {
        items.clear();

        Notification previous = null;
        for (Notification notification : newItems) {
            if (previous == null || !notification.event().equals(previous.event())) {
                final NotificationSection section = NotificationSection.from(context, notification.event(), notification.eventName(), notification.eventIcon());
                items.add(section);
            }
            items.add(notification);
            previous = notification;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        Object item = items.get(position);

        if (item instanceof Notification) {
            // Notifications are keyed by their own id, so a notification keeps its row id when it
            // moves.
            return idGenerator.getId(((Notification) item).getId());
        }
        if (item instanceof NotificationSection) {
            // A header is always followed by the first notification of its run, which keeps
            // headers for repeated runs of the same event distinct.
            return idGenerator.getId(((NotificationSection) item).eventId + "/" + ((Notification) items.get(position + 1)).getId());
        }

        // Any other kind of item shares the single key "none".
        return idGenerator.getId("none");
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    /**
     * The order matters because the sections are derived from the freshly rebuilt items; the full
     * refresh then covers headers that were added or removed.
     */
    public void setItems(List<Notification> items) {
        updateItems(items);
        clearSections();
        buildSections();
        notifyDataSetChanged();
    }

    /**
     * Only the reply, mention, like and chat-story delegates receive the listener; announcement
     * rows are not wired here.
     */
    public void setOnItemClickListener(final Action1<Notification> listener) {
        replyDelegate.setClickListener(listener::call);
        mentionDelegate.setClickListener(listener::call);
        likeDelegate.setClickListener(listener::call);
        chatStoryDelegate.setClickListener(listener::call);
    }

    /**
     * Clicks on a header deliver that header's NotificationSection.
     */
    public void setOnSectionClearListener(final Action1<NotificationSection> listener) {
        sectionDelegate.setClickListener(listener);
    }

    @Override
    public NotificationSection[] getSections() {
        return sections;
    }

    /**
     * Returns -1 when no sections exist or the position is negative, and clamps positions past the
     * end to the last row. With 5 rows, position 9 reads itemSections[4].
     */
    @Override
    public int getSectionForPosition(int position) {
        if (itemSections == null || itemSections.length == 0 || position < 0) {
            return -1;
        }
        if (position > itemSections.length - 1) {
            position = itemSections.length - 1;
        }
        return itemSections[position];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Returns -1 for any index outside the recorded header positions.
        if (sectionIndex < 0 || sectionPositions == null || sectionIndex >= sectionPositions.size()) {
            return -1;
        }
        return sectionPositions.get(sectionIndex);
    }

    /**
     * Binds the section into the sticky header layout through a new HeaderViewHolder each time;
     * sectionIndex must be a valid index into getSections().
     */
    @Override
    public void updateHeaderView(StickyHeaderLayout headerLayout, int sectionIndex) {
        final NotificationSectionDelegate.HeaderViewHolder headerViewHolder = new NotificationSectionDelegate.HeaderViewHolder(headerLayout);
        final NotificationSection headerItem = getSections()[sectionIndex];
        sectionDelegate.bindItem(headerViewHolder, headerItem);
    }

    /**
     * Header model for one event run. eventId also forms part of the header row's id key.
     */
    public static class NotificationSection {

        public final String eventId, eventName, eventIcon;
        /**
         * Placeholder drawable shown for the header icon.
         */
        public final Drawable stubIcon;

        public NotificationSection(String eventId, String eventName, String eventIcon, Drawable stubIcon) {
            this.eventId = eventId;
            this.eventName = eventName;
            this.eventIcon = eventIcon;
            this.stubIcon = stubIcon;
        }

        /**
         * Every section built from a notification gets the placeholder_event drawable as its stub
         * icon.
         */
        public static NotificationSection from(Context context, String eventId, String eventName, String eventIcon) {
            return new NotificationSection(
                    eventId,
                    eventName,
                    eventIcon,
                    ContextCompat.getDrawable(context, R.drawable.placeholder_event)
            );
        }

        public String getEventIcon() {
            return eventIcon;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventName() {
            return eventName;
        }

        public Drawable getStubIcon() {
            return stubIcon;
        }

        /**
         * Takes the name from the event's card and the icon URL from the card icon, read through
         * Utils.nullSafe.
         */
        public static NotificationSection from(Context context, Event event) {
            return new NotificationSection(
                    event.id(),
                    event.card().name(),
                    Utils.nullSafe(() -> event.card().icon().getURL()),
                    ContextCompat.getDrawable(context, R.drawable.placeholder_event)
            );
        }

        /**
         * An app-level header with no event id or icon URL, using the application's own icon as
         * the stub. In getItemId the null eventId concatenates as the text "null".
         */
        public static NotificationSection from(AppMetadataHelper appMetadataHelper) {
            return new NotificationSection(
                    null,
                    appMetadataHelper.getApplicationName(),
                    null,
                    appMetadataHelper.getApplicationIconDrawable()
            );
        }
    }
}
