/*
 * Binds Sponsor rows into the exhibitor layout and holder. Each bind sets the name and passes null
 * for the booth. It then loads the sponsor icon with the shared Picasso instance into a
 * GuideCircleIconTarget, with the organization placeholder for both loading and failure. Last, it
 * binds the bookmark through the parent. The one-argument factory gives rows with no controller
 * and no bookmark.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.GuideCircleIconTarget;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.squareup.picasso.RequestCreator;

/**
 * Lists Sponsor items: logo and name. Rows use the exhibitor row layout, without the booth.
 */
public class SponsorDelegate extends BaseFollowableDelegate<Sponsor> {

    public final Context context;

    public SponsorDelegate(Context context, FollowBookmarkController controller, boolean showBookmark) {
        super(Sponsor.class, controller, showBookmark);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_exhibitor, parent, false);
        return new SponsorViewHolder(view);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, Sponsor sponsor) {
        // The cast holds for holders made by onCreateViewHolder. Any other holder class throws
        // ClassCastException.
        SponsorViewHolder holder = (SponsorViewHolder) viewHolder;

        Utils.setValueOrHide(sponsor.name(), holder.name);
        // Sponsors have no booth, so the booth view that the exhibitor layout carries gets null.
        Utils.setValueOrHide(null, holder.booth);

        RequestCreator creator = PicassoProvider.get().load(sponsor.getIconUrl());
        // The same drawable is set as placeholder and error, so the row shows it while loading and
        // keeps it if the load fails.
        creator.placeholder(R.drawable.placeholder_organization);
        creator.error(R.drawable.placeholder_organization);
        // Loads into a GuideCircleIconTarget wrapping the image view, not straight into the view.
        creator.into(new GuideCircleIconTarget(holder.photoImageView));

        bindBookmark(holder, sponsor);
    }

    public static SponsorDelegate create(Context context) {
        // Null controller and showBookmark false, so the bookmark button is always hidden.
        return create(context, null, false);
    }

    public static SponsorDelegate create(Context context,
                                         FollowBookmarkController controller,
                                         boolean showBookmark) {
        return new SponsorDelegate(context, controller, showBookmark);
    }

    /**
     * Reuses the exhibitor holder's views, which match the exhibitor layout inflated above.
     */
    public static class SponsorViewHolder extends ExhibitorDelegate.ExhibitorViewHolder {
        public SponsorViewHolder(View itemView) {
            super(itemView);
        }
    }
}
