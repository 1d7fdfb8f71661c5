/*
 * Shows a leaderboard, optionally followed by one footer row. Each attendee row shows an avatar,
 * name, position, company, a bookmark control bound by AttendeeDelegate, a points label, a place
 * badge and a rating bar. The bar is colored by place and scaled against maxScore, which swap
 * takes from the first item. Changing the footer flag or the click listener triggers a full
 * refresh.
 */
package com.brivivel.android.app.adapters.attendees;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.RatingBarView;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.List;

import rx.functions.Action1;

public class LeaderboardAttendeeAdapter extends ListRecyclerViewAdapter<LeaderboardAttendee, RecyclerView.ViewHolder> {

    public Action1<LeaderboardAttendee> clickListener;

    public final Context mContext;
    public final AvatarLoader.Cache mAvatarCache;
    /**
     * When true, getItemCount adds one row for the footer.
     */
    public boolean showFooter;
    /**
     * Taken from the first item on swap and kept after an empty swap.
     */
    public int maxScore;
    public AttendeeDelegate attendeeDelegate;

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_FOOTER = 1;

    public LeaderboardAttendeeAdapter(final BaseAppActivity context,
                                      FollowBookmarkController followBookmark) {
        mContext = context;
        mAvatarCache = new AvatarLoader.Cache();
        attendeeDelegate = AttendeeDelegate.create(mContext, followBookmark, true);
    }

    @Override
    public int getItemViewType(final int position) {
        // The footer is only the last position. With 5 attendees and the footer on, the count is 6
        // and position 5 is the footer.
        if (!showFooter || position != getItemCount()-1) {
            return VIEW_TYPE_ITEM;
        } else {
            return VIEW_TYPE_FOOTER;
        }
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        if (showFooter) {
            count += 1;
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_attendee, parent, false);
            return new AttendeeViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.leaderboard_footer, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, final int position) {
        // Footer holders need no binding.
        if (paramViewHolder instanceof AttendeeViewHolder) {
            AttendeeViewHolder holder = (AttendeeViewHolder) paramViewHolder;


            final LeaderboardAttendee item = getItem(position);

            // The avatar cache is shared by all rows of this adapter.
            AvatarLoader
                    .with(mContext)
                    .forItem(item)
                    .resize(holder.dSize)
                    .placeholderCache(mAvatarCache, holder)
                    .into(holder.photo);

            Utils.setValueOrHide(item.name(), holder.name);
            Utils.setValueOrHide(item.position(), holder.position);
            Utils.setValueOrHide(item.company(), holder.company);

            // The bookmark is bound from the full attendee converted from the leaderboard item.
            attendeeDelegate.bindBookmark(holder, item.toFullAttendee());

            holder.ratingLayout.setVisibility(View.VISIBLE);
            holder.points.setText(getRatingText(item.score()));
            setupRatingBar(holder.ratingBar, item.leaderboardPosition(), item.score(), maxScore);

            holder.placeLayout.setVisibility(View.VISIBLE);
            holder.ratingPositionIcon.setImageResource(Utils.getPlaceIconRes(item.leaderboardPosition()));
            holder.place.setText(getRatingPlaceText(item.leaderboardPosition()));
            // Places 1 and 3 get white text; every other place, including 2, gets steel.
            int placeTextColorRes = item.leaderboardPosition() == 1 || item.leaderboardPosition() == 3 ? android.R.color.white : R.color.steel;
            holder.place.setTextColor(mContext.getResources().getColor(placeTextColorRes));

            View itemView = holder.itemView;
            if (clickListener != null) {
                // The item is looked up when clicked, using the position captured at bind time.
                itemView.setOnClickListener(v -> clickListener.call(getItem(position)));
            }
        }
    }

    @Override
    public void swap(List<LeaderboardAttendee> items) {
        // Scaling against the first item's score assumes the list arrives ordered by score,
        // highest first.
        super.swap(items);
        if (!items.isEmpty()) {
            maxScore = items.get(0).score();
        }
    }

    private String getRatingPlaceText(int place) {
        return String.valueOf(place);
    }

    private String getRatingText(int rating) {
        // The rating picks the plural form and is also the format argument, so 1 and 5 may use
        // different wording.
        return mContext.getResources().getQuantityString(R.plurals.d_rating_points, rating, rating);
    }

    /**
     * Places 1 to 3 get gold, silver and bronze gradients and all other places get metal, before
     * the rating and its maximum are applied.
     */
    private void setupRatingBar(RatingBarView ratingBar, int place, int rating, int maxRating) {
        switch (place) {
            case 1:
                ratingBar.setStartColor(mContext.getResources().getColor(R.color.gold_start_color));
                ratingBar.setEndColor(mContext.getResources().getColor(R.color.gold_end_color));
                break;
            case 2:
                ratingBar.setStartColor(mContext.getResources().getColor(R.color.silver_start_color));
                ratingBar.setEndColor(mContext.getResources().getColor(R.color.silver_end_color));
                break;
            case 3:
                ratingBar.setStartColor(mContext.getResources().getColor(R.color.bronze_start_color));
                ratingBar.setEndColor(mContext.getResources().getColor(R.color.bronze_end_color));
                break;
            default:
                ratingBar.setStartColor(mContext.getResources().getColor(R.color.metal_start_color));
                ratingBar.setEndColor(mContext.getResources().getColor(R.color.metal_end_color));
                break;
        }

        ratingBar.setRating(rating);
        ratingBar.setMaxRating(maxRating);
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        // A full refresh, because the row count changes.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(Action1<LeaderboardAttendee> listener) {
        this.clickListener = listener;
        // The refresh lets rows that are already bound pick up the click handler.
        notifyDataSetChanged();
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Adds the place and rating views to the base attendee holder; they are bound by
     * LeaderboardAttendeeAdapter$AttendeeViewHolder_ViewBinding.
     */
    public static class AttendeeViewHolder extends AttendeeDelegate.AttendeeViewHolder {

        // rating
        @BindView(R.id.place_layout)
        public View placeLayout;

        @BindView(R.id.rating_position_icon)
        public ImageView ratingPositionIcon;

        @BindView(R.id.place)
        public TextView place;

        @BindView(R.id.rating_layout)
        public View ratingLayout;

        @BindView(R.id.points)
        public TextView points;

        @BindView(R.id.rating_bar)
        public RatingBarView ratingBar;

        public AttendeeViewHolder(View view) {
            super(view);
        }
    }
}
