/*
 * Drives the event timeline list. setItems takes a mixed list of posts, quick polls,
 * recent-attendee items and ads, and each RecyclerView call is handed to the
 * AdapterDelegatesManager, which picks the delegate whose isForViewType accepts the item's class.
 * The delegates inflate their rows, fill them from the item and route taps to the Listener given
 * to the constructor. bindPost is static, so a post can be shown in any view that holds the post
 * row's ids.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.ads.AdsViewHolder;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.attachment.AttachmentKt;
import com.brivivel.android.app.model.timeline.attachment.PhotoAttachment;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.brivivel.android.app.utils.images.PicassoProvider;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the event timeline. Rows are shown by the delegates added to delegatesManager: a post,
 * a quick poll, the recently joined attendees, a sponsored ad. What the user taps goes to the listener.
 */
public class TimeLineAdapter extends BaseSocialContentAdapter {

    /**
     * What the user does on the timeline's rows.
     */
    public interface Listener {
        void onPostClick(TimeLinePost post);

        void onPhotoClick(TimeLinePost post);

        void onLikeClick(TimeLinePost post);

        /**
         * optionId is the id of the tapped option's button. A vote can only come while the poll
         * has no votedOptionId, because the buttons are disabled otherwise.
         */
        void onVote(QuickPollEntry poll, String optionId);

        /**
         * Fires from the ad's action button, which is visible only when the ad has a link.
         */
        void onAdAction(Advertisement ad);
    }

    /**
     * The manager asks the delegates, in the order they were added, which one takes an item. Each
     * delegate checks a different class.
     */
    public final AdapterDelegatesManager<List<?>> delegatesManager = new AdapterDelegatesManager<>();

    /**
     * The list is typed Object so the four row kinds can share it; each delegate casts an item
     * back only after its instanceof check.
     */
    public List<Object> items = new ArrayList<>();

    public final Listener listener;

    public TimeLineAdapter(Listener listener) {
        this.listener = listener;
        delegatesManager.addDelegate(new PostDelegate());
        delegatesManager.addDelegate(new PollDelegate());
        delegatesManager.addDelegate(new RecentDelegate());
        delegatesManager.addDelegate(new AdDelegate());
    }

    public void setItems(List<?> items) {
        // The list is copied and every row is rebound. No per-row change notices are sent.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The manager hands the item at position to each delegate's isForViewType. An item of any
        // other class has no delegate, and the manager throws.
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter's own list is passed, so the delegates read the same items that
        // getItemViewType checked. Their payloads arrive empty.
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    private static View inflate(ViewGroup parent, int layout) {
        // attachToRoot is false so that RecyclerView adds the row itself. The parent is still
        // passed so that the layout root's params are read.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * A post: its author, when, its text and photo, a like button and its counts.
     */
    class PostDelegate extends AdapterDelegate<List<?>> {
        @Override
        protected boolean isForViewType(@NonNull List<?> items, int position) {
            return items.get(position) instanceof TimeLinePost;
        }

        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            return new RecyclerView.ViewHolder(inflate(parent, R.layout.adapter_item_timeline_post)) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull List<?> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                        @NonNull List<Object> payloads) {
            TimeLinePost post = (TimeLinePost) items.get(position);
            View view = holder.itemView;
            // The listeners are set again on every bind, so a recycled row calls back with the
            // post it now shows.
            bindPost(view, post);
            view.setOnClickListener(v -> listener.onPostClick(post));
            // The post row layout must hold photo and like views, because these lookups are used
            // without a null check.
            view.findViewById(R.id.photo).setOnClickListener(v -> listener.onPhotoClick(post));
            view.findViewById(R.id.like).setOnClickListener(v -> listener.onLikeClick(post));
        }
    }

    /**
     * Shows the post in a view holding the post row's ids (the timeline row, the post details).
     */
    public static void bindPost(View view, TimeLinePost post) {
        ((TextView) view.findViewById(R.id.name)).setText(post.author == null ? null : post.author.name());
        ((TextView) view.findViewById(R.id.time_text_view)).setText(post.createdAt == null ? null
                : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(post.createdAt));
        ((TextView) view.findViewById(R.id.message_text_view)).setText(post.message);
        // photo, like and likes_comments_count are optional: a view without them gets only name,
        // time and message. Those three must be present, since they are used without a check.
        ImageView photo = view.findViewById(R.id.photo);
        // Only the first photo attachment is shown. With no photo attachment, the image view is
        // hidden.
        PhotoAttachment attachment = AttachmentKt.firstPhoto(post.attachments);
        if (photo != null) {
            // Visibility is set both ways because the view may be recycled from a post that had a
            // photo.
            photo.setVisibility(attachment == null ? View.GONE : View.VISIBLE);
            if (attachment != null) {
                PicassoProvider.get().load(attachment.getUrl()).into(photo);
            }
        }
        Button like = view.findViewById(R.id.like);
        if (like != null) {
            like.setText(post.liked ? R.string.timeline_liked : R.string.timeline_like);
        }
        TextView counts = view.findViewById(R.id.likes_comments_count);
        if (counts != null) {
            // For example, 3 likes and 0 comments give the two formatted strings, each filled with
            // its count, joined by " · ".
            counts.setText(view.getResources().getString(R.string.timeline_likes_count, post.likesCount) + " · "
                    + view.getResources().getString(R.string.timeline_comments_count, post.commentsCount));
        }
    }

    /**
     * A quick poll: the question and one button an answer, with its votes.
     */
    class PollDelegate extends AdapterDelegate<List<?>> {
        @Override
        protected boolean isForViewType(@NonNull List<?> items, int position) {
            return items.get(position) instanceof QuickPollTimeLineItem;
        }

        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            return new RecyclerView.ViewHolder(inflate(parent, R.layout.adapter_item_timeline_poll)) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull List<?> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                        @NonNull List<Object> payloads) {
            QuickPollEntry poll = ((QuickPollTimeLineItem) items.get(position)).entry;
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(poll.question);
            LinearLayout options = holder.itemView.findViewById(R.id.poll_options);
            // The holder may be recycled from another poll, so the old buttons are cleared before
            // one button per option is added. Without this, they would pile up.
            options.removeAllViews();
            for (QuickPollEntry.Option option : poll.options) {
                Button button = new Button(options.getContext());
                // votedOptionId may be null, which equals treats as no match, while option.id must
                // be non-null. With votedOptionId "b", option "b" gets the voted string, option
                // "a" gets the plain one, and both buttons are disabled.
                boolean voted = option.id.equals(poll.votedOptionId);
                button.setText(options.getResources().getString(
                        voted ? R.string.timeline_poll_voted : R.string.timeline_poll_option, option.text, option.votes));
                // one answer a user: a poll answered takes no other vote
                button.setEnabled(poll.votedOptionId == null);
                // Each button captures its own option id. Nothing here changes the poll, so the
                // row only changes when the items are set again.
                button.setOnClickListener(v -> listener.onVote(poll, option.id));
                options.addView(button);
            }
        }
    }

    /**
     * The attendees who joined the event lately, the newest first.
     */
    class RecentDelegate extends AdapterDelegate<List<?>> {
        @Override
        protected boolean isForViewType(@NonNull List<?> items, int position) {
            return items.get(position) instanceof RecentAttendeeItem;
        }

        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            // The recent layout's root must be a TextView, since onBindViewHolder casts itemView
            // to one.
            return new RecyclerView.ViewHolder(inflate(parent, R.layout.adapter_item_timeline_recent)) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull List<?> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                        @NonNull List<Object> payloads) {
            List<String> names = new ArrayList<>();
            // Names are joined in the order topRecents gives them, so two attendees give "A, B"
            // inside timeline_recently_joined, and none gives an empty string.
            for (AttendeeStripped attendee : ((RecentAttendeeItem) items.get(position)).topRecents()) {
                names.add(attendee.name());
            }
            ((TextView) holder.itemView).setText(holder.itemView.getResources()
                    .getString(R.string.timeline_recently_joined, String.join(", ", names)));
        }
    }

    /**
     * A sponsored ad: what it is about, its caption and a button to its link.
     */
    class AdDelegate extends AdapterDelegate<List<?>> {
        @Override
        protected boolean isForViewType(@NonNull List<?> items, int position) {
            return items.get(position) instanceof Advertisement;
        }

        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            // Ads get their own holder type so that onBindViewHolder can cast to AdsViewHolder and
            // reach its button.
            return new AdsViewHolder(inflate(parent, R.layout.adapter_item_ads));
        }

        @Override
        protected void onBindViewHolder(@NonNull List<?> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                        @NonNull List<Object> payloads) {
            Advertisement ad = (Advertisement) items.get(position);
            AdsViewHolder adHolder = (AdsViewHolder) holder;
            // bind fills the header, caption and icon. The button's visibility and click handler
            // are set here, after it.
            adHolder.bind(ad);
            // Visibility is set both ways because the holder may come from an ad that had a link.
            adHolder.mButton.setVisibility(ad.link() == null ? View.GONE : View.VISIBLE);
            adHolder.mButton.setOnClickListener(v -> listener.onAdAction(ad));
        }
    }
}
