/*
 * Binds Speaker rows into the attendee row layout and holder. Each bind loads the photo through
 * AvatarLoader at the holder's size, using a placeholder cache that belongs to the delegate and is
 * shared by all its rows. It then sets the name, position and company through Utils.setValueOrHide
 * and hands the bookmark to the parent's bindBookmark. The one-argument factory builds a delegate
 * with no controller and no bookmark.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Lists Speaker items: photo, name, position and company, with an optional bookmark. Rows use the
 * attendee row layout.
 */
public class SpeakerDelegate extends BaseFollowableDelegate<Speaker> {

    public final Context context;
    /**
     * One cache per delegate instance, so every speaker row this delegate binds shares it.
     */
    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();

    public SpeakerDelegate(Context context, FollowBookmarkController controller, boolean showBookmark) {
        super(Speaker.class, controller, showBookmark);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Goes through createViewHolder, which returns the concrete SpeakerViewHolder that other
        // callers can use directly.
        return createViewHolder(parent);
    }

    public SpeakerViewHolder createViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_attendee, parent, false);
        return new SpeakerViewHolder(view);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, Speaker speaker) {
        // The cast holds for holders made by onCreateViewHolder. A holder of another class throws
        // ClassCastException.
        bindViewHolder((SpeakerViewHolder) viewHolder, speaker);
    }

    public void bindViewHolder(SpeakerViewHolder holder, Speaker speaker) {
        // The avatar is resized to the holder's dSize, and the holder is passed to
        // placeholderCache together with the delegate-wide cache.
        AvatarLoader
                .with(context)
                .forItem(speaker)
                .resize(holder.dSize)
                .placeholderCache(avatarCache, holder)
                .into(holder.photo);

        Utils.setValueOrHide(speaker.getTitle(), holder.name);
        Utils.setValueOrHide(speaker.position(), holder.position);
        Utils.setValueOrHide(speaker.company(), holder.company);

        // The bookmark is bound after the text. With no controller or showBookmark false,
        // bindBookmark hides the button and clears its listener.
        bindBookmark(holder, speaker);
    }

    public static SpeakerDelegate create(Context context) {
        // Null controller and showBookmark false, so these rows never show a bookmark.
        return create(context, null, false);
    }

    public static SpeakerDelegate create(Context context,
                                         FollowBookmarkController controller,
                                         boolean showBookmark) {
        return new SpeakerDelegate(context, controller, showBookmark);
    }

    /**
     * Reuses the attendee holder's views, which match the attendee layout inflated in
     * createViewHolder.
     */
    public static class SpeakerViewHolder extends AttendeeDelegate.AttendeeViewHolder {
        public SpeakerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
