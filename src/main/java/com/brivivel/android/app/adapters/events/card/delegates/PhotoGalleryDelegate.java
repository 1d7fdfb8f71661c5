/*
 * Delegate for photo gallery rows, using the view type the adapter gives it. It inflates the
 * shared gallery card layout, wraps it in a PhotoGalleryViewHolder and binds the
 * PhotoGalleryFeature to that holder.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

import java.util.List;

public class PhotoGalleryDelegate extends AbstractCardDelegate<PhotoGalleryFeature, RecyclerView.ViewHolder, PhotoGalleryViewHolder> {

    public PhotoGalleryDelegate(int viewType) {
        super(viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Uses the same layout as VideoGalleryDelegate; only the holder class differs.
        return new PhotoGalleryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_event_card, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoGalleryFeature item, int position, RecyclerView.ViewHolder viewHolder, List payloads) {
        // After the base bind, the cast holds because this delegate creates only
        // PhotoGalleryViewHolder instances.
        super.onBindViewHolder(item, position, viewHolder, payloads);
        ((PhotoGalleryViewHolder) viewHolder).onBindData(item);
    }
}
