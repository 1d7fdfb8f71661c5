package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.DimensionUtilsKt;
import com.brivivel.android.app.utils.Utils;

/**
 * Attendee rows of the participant pickers: avatar, name, and company and position as far as the
 * hub settings show them. A tap toggles the attendee through the Selector, which decides whether
 * the attendee may be picked and keeps the selection; a picked row shows as activated.
 */
public class AttendeeParticipantDelegate extends BaseGuideDelegate<Attendee, AttendeeParticipantDelegate.ParticipantViewHolder> {

    /**
     * Keeps the selection of a participant picker.
     */
    public interface Selector {

        /**
         * Selects or unselects the attendee; true when the selection changed.
         */
        boolean onToggleAttendee(Attendee attendee);

        boolean multiSelectionEnabled();

        boolean isAttendeeSelected(Attendee attendee);

        /**
         * Whether the attendee may be picked, checked without telling the user why not.
         */
        boolean selectable(Attendee attendee);
    }

    /**
     * Opacity of rows whose attendee cannot be picked.
     */
    private static final float NOT_SELECTABLE_ALPHA = 0.5f;

    public final Context context;
    public final Selector selector;
    public final HubSettings hubSettings;

    public AttendeeParticipantDelegate(Context context, Selector selector, HubSettings hubSettings) {
        super(Attendee.class);
        this.context = context;
        this.selector = selector;
        this.hubSettings = hubSettings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_attendee_participant, parent, false);
        return new ParticipantViewHolder(view);
    }

    @Override
    public void bindItem(ParticipantViewHolder holder, Attendee attendee) {
        AvatarLoader.with(context)
                .forItem(attendee)
                .resize(holder.avatarSize)
                .into(holder.iconView);

        BadgeAttributes attrs = attendee.badge() == null ? null : attendee.badge().attrs();
        Utils.setValueOrHide(attendee.getTitle(), holder.nameView);
        Utils.setValueOrHide(attrs == null ? null : Utils.getAttendeeCompanyPosition(context,
                attrs.company(), attrs.position(), hubSettings), holder.infoView);

        holder.itemView.setAlpha(selector.selectable(attendee) ? 1f : NOT_SELECTABLE_ALPHA);
        bindSelection(holder, attendee);

        // The selector validates the tap and may tell the user why an attendee cannot be picked.
        holder.itemView.setOnClickListener(v -> {
            if (selector.onToggleAttendee(attendee)) {
                bindSelection(holder, attendee);
            }
        });
    }

    private void bindSelection(ParticipantViewHolder holder, Attendee attendee) {
        // In single choice a tap picks at once, so no row stays marked.
        holder.itemView.setActivated(selector.multiSelectionEnabled()
                && selector.isAttendeeSelected(attendee));
    }

    public static class ParticipantViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView infoView;

        /**
         * 56dp in pixels, as in the other participant rows.
         */
        public final int avatarSize = DimensionUtilsKt.dpToPx(56);

        public ParticipantViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.participant_icon);
            nameView = itemView.findViewById(R.id.participant_name);
            infoView = itemView.findViewById(R.id.participant_info);
        }
    }
}
