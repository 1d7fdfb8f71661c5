/*
 * Binds attendee rows. The avatar loads through AvatarLoader into the photo view at the holder's
 * dSize, the name comes from getTitle, and position and company come from the badge attributes
 * when their flags allow. Each text goes through Utils.setValueOrHide, and the bookmark is bound
 * through the base followable delegate. The flags are read at bind time, so a change affects only
 * rows bound after it.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Lists Attendee items: avatar, name, and optionally position and company, with a bookmark.
 */
public class AttendeeDelegate extends BaseFollowableDelegate<Attendee> {

    public final Context context;
    /**
     * One placeholder cache is shared by every row this delegate binds.
     */
    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();
    public boolean showCompany = true;
    public boolean showPosition = true;

    public AttendeeDelegate(Context context, FollowBookmarkController controller, boolean showBookmark) {
        super(Attendee.class, controller, showBookmark);
        this.context = context;
    }

    public void setShowCompany(boolean showCompany) {
        this.showCompany = showCompany;
    }

    public void setShowPosition(boolean showPosition) {
        this.showPosition = showPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_attendee, parent, false);
        return new AttendeeViewHolder(view);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, Attendee attendee) {
        AttendeeViewHolder holder = (AttendeeViewHolder) viewHolder;

        AvatarLoader
                .with(context)
                .forItem(attendee)
                .resize(holder.dSize)
                .placeholderCache(avatarCache, holder)
                .into(holder.photo);

        BadgeAttributes attrs = attendee.badge() == null ? null : attendee.badge().attrs();
        Utils.setValueOrHide(attendee.getTitle(), holder.name);
        // A flag that is off passes null, the same as a missing badge, so the view is treated as
        // having no value.
        Utils.setValueOrHide(showPosition && attrs != null ? attrs.position() : null, holder.position);
        Utils.setValueOrHide(showCompany && attrs != null ? attrs.company() : null, holder.company);

        bindBookmark(holder, attendee);
    }

    public static AttendeeDelegate create(Context context) {
        // Builds a delegate with no bookmark controller and the bookmark turned off.
        return create(context, null, false);
    }

    public static AttendeeDelegate create(Context context,
                                          FollowBookmarkController controller,
                                          boolean showBookmark) {
        return new AttendeeDelegate(context, controller, showBookmark);
    }

    public static class AttendeeViewHolder extends BaseFollowableViewHolder {
        @BindView(R.id.photo) public ImageView photo;
        @BindView(R.id.name) public TextView name;
        @BindView(R.id.position) public TextView position;
        @BindView(R.id.company) public TextView company;

        /**
         * Avatar size in pixels: the photo view's layout size.
         */
        public int dSize;

        public AttendeeViewHolder(View itemView) {
            super(itemView);
            // The layout width is taken as is: a wrap_content or match_parent width gives -2 or
            // -1, and missing LayoutParams give 0.
            dSize = photo.getLayoutParams() == null ? 0 : photo.getLayoutParams().width;
        }
    }
}
