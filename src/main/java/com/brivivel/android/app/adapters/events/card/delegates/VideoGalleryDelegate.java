/*
 * Delegate for video gallery rows, using the view type the adapter gives it. It inflates the
 * shared gallery card layout, wraps it in a VideoGalleryViewHolder and binds the
 * VideoGalleryFeature to that holder.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;

import java.util.List;

public class VideoGalleryDelegate extends AbstractCardDelegate<VideoGalleryFeature, RecyclerView.ViewHolder, VideoGalleryViewHolder> {

    public VideoGalleryDelegate(int viewType) {
        super(viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Uses the same layout as PhotoGalleryDelegate; only the holder class differs.
        return new VideoGalleryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_event_card, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoGalleryFeature item, int position, RecyclerView.ViewHolder viewHolder, List payloads) {
        // After the base bind, the cast holds because this delegate creates only
        // VideoGalleryViewHolder instances.
        super.onBindViewHolder(item, position, viewHolder, payloads);
        ((VideoGalleryViewHolder) viewHolder).onBindData(item);
    }
}
