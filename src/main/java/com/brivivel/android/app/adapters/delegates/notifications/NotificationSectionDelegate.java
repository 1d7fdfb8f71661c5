/*
 * Binds the header row of one event's notifications. onBindViewHolder is overridden to bind
 * straight from the item list at the given position. bindItem sets the event name, then either
 * loads the event icon with Picasso or shows the stub icon, and wires the clear button to the
 * inherited clickListener. Each view is checked for null, so a layout that lacks one still binds.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.NotificationsListAdapter.NotificationSection;
import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * Header row of one event's notifications (layout event_notification_header): event icon and
 * name, and a clear button that calls the click listener with the section.
 */
public class NotificationSectionDelegate extends BaseGuideDelegate<NotificationSection, NotificationSectionDelegate.HeaderViewHolder> {

    public NotificationSectionDelegate() {
        super(NotificationSection.class);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.event_notification_header, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * The whole row is not clickable; only the clear button reports the section.
     */
    @Override
    public void onBindViewHolder(@NonNull Object items,
                                 int position,
                                 @NonNull RecyclerView.ViewHolder viewHolder,
                                 @NonNull List payloads) {
        // Casts items to a list and binds the entry at position. Payloads are ignored, so every
        // bind is a full rebind.
        bindItem((HeaderViewHolder) viewHolder, (NotificationSection) ((List<?>) items).get(position));
    }

    @Override
    public void bindItem(HeaderViewHolder holder, NotificationSection section) {
        // findViewById returns null when the inflated layout has no view with that id, hence each
        // check.
        if (holder.eventName != null) {
            holder.eventName.setText(section.getEventName());
        }
        if (holder.eventIcon != null) {
            if (section.getEventIcon() == null) {
                // Cancels any load still pending on this recycled view, so a late image from an
                // earlier section cannot replace the stub.
                PicassoProvider.get().cancelRequest(holder.eventIcon);
                // The stub may itself be null, which leaves the icon empty.
                holder.eventIcon.setImageDrawable(section.getStubIcon());
            } else {
                RequestCreator creator = PicassoProvider.get().load(section.getEventIcon());
                // Without a stub, no placeholder or error drawable is set for the load.
                if (section.getStubIcon() != null) {
                    creator.placeholder(section.getStubIcon());
                    creator.error(section.getStubIcon());
                }
                creator.into(holder.eventIcon);
            }
        }
        if (holder.clearButton != null) {
            // The listener reads clickListener at tap time, not at bind time, so one assigned
            // later still gets the section. While it is null, a tap does nothing.
            holder.clearButton.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.call(section);
                }
            });
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ImageView eventIcon;
        public final TextView eventName;
        public final View clearButton;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // Matches the ids in event_notification_header.
            eventIcon = itemView.findViewById(R.id.event_icon);
            eventName = itemView.findViewById(R.id.event_name);
            clearButton = itemView.findViewById(R.id.button_close);
        }
    }
}
