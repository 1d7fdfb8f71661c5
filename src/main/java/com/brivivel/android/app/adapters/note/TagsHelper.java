/*
 * Builds a standalone tag view for a Bookmarkable by inflating the tag row layout with parent's
 * context, setting the title text, and then styling the leading area by the item's runtime type.
 * Sessions hide the icon and show one colored stroke per track. Places, sponsors and exhibitors
 * load an icon through the shared Picasso instance. Attendees and speakers load a round avatar
 * through AvatarLoader. Other Bookmarkable types get only the title, with the icon left as the
 * layout defines it.
 */
package com.brivivel.android.app.adapters.note;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.TracksStrokesView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class TagsHelper {

    public static View createTagView(Bookmarkable bookmarkable, ViewGroup parent) {

        final Context context = parent.getContext();

        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the caller must add the returned view to a parent itself.
        final View view = inflater.inflate(R.layout.adapter_item_tag, parent, false);

        TextView tagTextView = view.findViewById(R.id.tag_text);
        RoundedImageView tagIconView = view.findViewById(R.id.tag_icon);
        final LinearLayout tagTracksContainer = view.findViewById(R.id.tag_session_tracks_container);

        tagTextView.setText(bookmarkable.getTitle());

        if (bookmarkable instanceof Session) {
            Session session = (Session)bookmarkable;

            tagIconView.setVisibility(View.GONE);

            if (session.track().isEmpty()) {
                // With no tracks the stroke container is hidden as well as the icon, leaving only
                // the title.
                tagTracksContainer.setVisibility(View.GONE);
            }
            else {
                for (Track track : session.getTrackList(context)) {
                    TracksStrokesView tracksStrokesView = new TracksStrokesView(context);
                    // Each stroke wraps its width and fills the container's height; one
                    // TracksStrokesView is added per track, each given a one-element color array.
                    tracksStrokesView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    tracksStrokesView.setTrackColors(new int[]{track.parseColor()});
                    tagTracksContainer.addView(tracksStrokesView);
                }
                tagTracksContainer.setVisibility(View.VISIBLE);
            }
        }
        else if (bookmarkable instanceof Place) {
            final int padding = Utils.dipToPixels(context, 4);
            // Insets the place icon evenly on all four sides and turns off oval clipping so it is
            // drawn uncropped.
            tagIconView.setPadding(padding, padding, padding, padding);
            tagIconView.setOval(false);
            int groupIcon = ((Place) bookmarkable).getGroupIcon();
            Picasso picasso = PicassoProvider.get();
            // A zero group icon makes load throw IllegalArgumentException, before any request is
            // built.
            // Loads the local drawable resource through the shared Picasso instance, with no
            // callback.
            picasso.load(groupIcon).into(tagIconView, null);
        }
        else if (bookmarkable instanceof Attendee) {
            // Removes any background and clips to an oval before AvatarLoader places the
            // attendee's avatar at the size computed from 28.
            tagIconView.setBackground(null);
            tagIconView.setOval(true);
            final Attendee item = (Attendee) bookmarkable;
            final int dimen = Utils.dipToPixels(context, 28);
            AvatarLoader.with(context).forItem(item).resize(dimen).into(tagIconView);
        }
        else if (bookmarkable instanceof Sponsor || bookmarkable instanceof Exhibitor) {
            tagIconView.setOval(false);
            int padding = Utils.dipToPixels(context, 2);

            // Widens the icon by changing and reapplying its existing layout params. Each call
            // inflates a fresh view, so this width and the other per-type styling never carry over
            // to another tag.
            final ViewGroup.LayoutParams layoutParams = tagIconView.getLayoutParams();
            layoutParams.width = Utils.dipToPixels(context, 43);
            tagIconView.setLayoutParams(layoutParams);

            tagIconView.setPadding(padding, padding, padding, padding);

            final Picasso p = PicassoProvider.get();
            // Picasso's load throws on an empty String path but treats null as no request and
            // shows the placeholder; the URL passes through nullIfEmptyString before reaching it.
            final String url = Utils.nullIfEmptyString(bookmarkable.getIconUrl());
            RequestCreator creator = p.load(url);
            creator.placeholder(R.drawable.placeholder_organization);
            creator.error(R.drawable.placeholder_organization);
            creator.into(tagIconView, null);
        }
        else if (bookmarkable instanceof Speaker) {
            // Speakers get the same round avatar treatment as attendees, with the oval set before
            // the background is cleared.
            tagIconView.setOval(true);
            tagIconView.setBackground(null);

            final Speaker item = (Speaker) bookmarkable;
            final int dimen = Utils.dipToPixels(context, 28);
            AvatarLoader.with(context).forItem(item).resize(dimen).into(tagIconView);
        }
        return view;
    }

    public static class TagViewHolder {
        @BindView(R.id.tag_text) public TextView tagText;
    }
}
