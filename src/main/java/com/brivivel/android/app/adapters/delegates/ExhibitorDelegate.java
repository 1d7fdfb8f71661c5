/*
 * Adapter delegate for Exhibitor rows. It inflates adapter_item_exhibitor, shows the company name
 * and booth, and loads the exhibitor icon into a circular image target. It then hands bookmark
 * state to bindBookmark in BaseFollowableDelegate. The superclass receives Exhibitor.class, the
 * follow and bookmark controller, and the showBookmark flag. The one-argument create passes a null
 * controller and false for showBookmark.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.GuideCircleIconTarget;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.RequestCreator;

public class ExhibitorDelegate extends BaseFollowableDelegate {

    public final Context context;

    public ExhibitorDelegate(Context context,
                              boolean showBookmark,
                              FollowBookmarkController controller) {
        super(Exhibitor.class, controller, showBookmark);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_exhibitor, parent, false);
        return new ExhibitorViewHolder(view);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, Object item) {
        // The casts rely on items reaching here being Exhibitor instances and on holders coming
        // from onCreateViewHolder.
        ExhibitorViewHolder eVh = (ExhibitorViewHolder) viewHolder;
        Exhibitor exhibitor = (Exhibitor) item;

        Utils.setValueOrHide(exhibitor.company(), eVh.name);
        Utils.setValueOrHide(exhibitor.booth(), eVh.booth);

        String photoUrl = exhibitor.getIconUrl();
        RequestCreator creator = PicassoProvider.get().load(photoUrl);
        creator.placeholder(R.drawable.placeholder_organization);
        creator.error(R.drawable.placeholder_organization);
        // The image goes into a GuideCircleIconTarget that wraps the photo view rather than into
        // the view directly, so the bitmap passes through that target before display; one
        // placeholder covers both loading and failure.
        creator.into(new GuideCircleIconTarget(eVh.photoImageView));

        bindBookmark(eVh, exhibitor);
    }

    public static ExhibitorDelegate create(Context context) {
        return create(context, null, false);
    }

    public static ExhibitorDelegate create(Context context,
                                           FollowBookmarkController controller,
                                           boolean showBookmark) {
        return new ExhibitorDelegate(context, showBookmark, controller);
    }

    public static class ExhibitorViewHolder extends BaseFollowableViewHolder {
        @BindView(R.id.photo_image_view) public RoundedImageView photoImageView;
        @BindView(R.id.name) public TextView name;
        @BindView(R.id.booth) public TextView booth;

        public ExhibitorViewHolder(View itemView) {
            super(itemView);
        }
    }
}
