/*
 * Binds one notification into the platform two-line list layout. Subclasses supply getTitle and
 * may supply getText. For social stories with an actor, bindItem replaces the title with a message
 * built by NotificationsHelper. It also sets the title bold or normal from the seen flag and fills
 * both lines through Utils.setValueOrHide. actorName is the shared helper subclasses use to title
 * a row with the actor's badge name.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.model.attendee.NotificationAttendee;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.notifications.SocialStory;
import com.brivivel.android.app.utils.notifications.NotificationsHelper;
import com.brivivel.android.app.utils.Utils;

/**
 * Row of one kind of notification: a title line and an optional text line.
 */
public abstract class BaseNotificationDelegate<T extends Notification>
        extends BaseGuideDelegate<T, BaseNotificationDelegate.NotificationViewHolder> {

    public BaseNotificationDelegate(Class<T> itemClass) {
        super(itemClass);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflates from the parent's context, since this delegate holds no context of its own.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void bindItem(NotificationViewHolder holder, T item) {
        // a story says what its actor did; an unread notification stands out in bold
        CharSequence title = item instanceof SocialStory && ((SocialStory) item).entry() != null
                && ((SocialStory) item).entry().actor() != null
                ? NotificationsHelper.createStoryMessage(holder.itemView.getContext(), (SocialStory) item)
                : getTitle(item);
        Utils.setValueOrHide(title, holder.title);
        // The typeface is set on every bind, so a recycled row that was bold goes back to normal
        // for a seen notification.
        holder.title.setTypeface(null, item.seen() ? Typeface.NORMAL : Typeface.BOLD);
        // With the default getText this passes null for the second line.
        Utils.setValueOrHide(getText(item), holder.text);
    }

    public abstract CharSequence getTitle(T item);

    /**
     * No text line by default.
     */
    public CharSequence getText(T item) {
        return null;
    }

    /**
     * The actor's badge name, or null.
     */
    public static String actorName(NotificationAttendee actor) {
        // Returns null when the actor or its badge is missing. The title built from it is then
        // null.
        if (actor == null || actor.badge() == null) {
            return null;
        }
        return actor.badge().attrs().name();
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView text;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            // text1 and text2 are the two text view ids of simple_list_item_2.
            title = itemView.findViewById(android.R.id.text1);
            text = itemView.findViewById(android.R.id.text2);
        }
    }
}
