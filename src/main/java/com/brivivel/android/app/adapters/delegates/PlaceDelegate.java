/*
 * Adapter delegate for Place rows. It inflates adapter_item_place, shows the name and address, and
 * sets the map pin to the drawable resource that the place reports through getGroupIcon. It then
 * passes bookmark state to the superclass's bindBookmark. The one-argument create passes a null
 * controller and hides the bookmark.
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
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

public class PlaceDelegate extends BaseFollowableDelegate {
    public final Context context;

    /**
     * The parameter order here is controller then showBookmark, unlike ExhibitorDelegate's
     * constructor, though both classes' create methods use the same order.
     */
    public PlaceDelegate(Context context, FollowBookmarkController controller, boolean showBookmark) {
        super(Place.class, controller, showBookmark);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PlaceViewHolder(
                LayoutInflater.from(context).inflate(R.layout.adapter_item_place, parent, false)
        );
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, Object item) {
        // The casts assume the item is a Place and the holder came from onCreateViewHolder.
        PlaceViewHolder placeVh = (PlaceViewHolder) viewHolder;
        Place place = (Place) item;

        Utils.setValueOrHide(
                place.name(),
                placeVh.nameTextView
        );

        Utils.setValueOrHide(
                place.address(),
                placeVh.addressTextView
        );

        // getGroupIcon must return a valid drawable resource id, since an unknown id makes
        // getDrawable throw Resources.NotFoundException.
        placeVh.mapPin.setImageDrawable(context.getResources().getDrawable(place.getGroupIcon()));

        bindBookmark(placeVh, place);
    }

    public static PlaceDelegate create(Context context) {
        return create(context, null, false);
    }

    public static PlaceDelegate create(Context context,
                                       FollowBookmarkController controller,
                                       boolean showBookmark) {
        return new PlaceDelegate(context, controller, showBookmark);
    }

    public static class PlaceViewHolder extends BaseFollowableViewHolder {
        @BindView(R.id.name_text_view) public TextView nameTextView;
        @BindView(R.id.address_text_view) public TextView addressTextView;
        @BindView(R.id.map_pin) public ImageView mapPin;

        public PlaceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
