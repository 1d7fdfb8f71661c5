/*
 * Event card row that previews a video gallery feature by its preview images. Each holder builds
 * its own VideosAdapter, attaches it to the inherited itemsList and exposes it through getAdapter.
 * Items reuse the photo gallery's ImageViewHolder, so video previews get the same square sizing
 * from the list height and the same fitted, center-cropped loading.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.BaseSeeAllAdapter;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.utils.images.PicassoProvider;

/**
 * Event card row previewing the videos of a video gallery feature by their preview images.
 */
public class VideoGalleryViewHolder extends BaseGalleryViewHolder<Video, VideoGalleryFeature> {

    public final VideosAdapter adapter;

    public VideoGalleryViewHolder(View view) {
        super(view);
        adapter = new VideosAdapter(view.getContext());
        itemsList.setAdapter(adapter);
    }

    @Override
    public BaseSeeAllAdapter<Video, ?> getAdapter() {
        return adapter;
    }

    public static class VideosAdapter extends BaseSeeAllAdapter<Video, PhotoGalleryViewHolder.ImageViewHolder> {

        public VideosAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
            // Reuses the photo gallery's square image holder, sized from this list's height.
            return PhotoGalleryViewHolder.ImageViewHolder.create(parent);
        }

        @Override
        public void onBindItemViewHolder(PhotoGalleryViewHolder.ImageViewHolder holder, int position) {
            Video video = getItem(position);
            // Loads the video's preview image, not the video itself, fitted and center-cropped as
            // for photos.
            PicassoProvider.get().load(video.preview()).fit().centerCrop().into(holder.imageView);
        }
    }
}
