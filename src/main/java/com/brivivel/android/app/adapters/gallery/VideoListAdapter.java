/*
 * Shows videos as rows built in code. Each row is a vertical LinearLayout with a square preview
 * image on top and a title below. Binding loads the preview with Picasso, hands the title to
 * Utils.setValueOrHide, and sets a click listener that reports the bound video. The listener field
 * is read when a click happens, so a listener set after binding still takes effect.
 */
package com.brivivel.android.app.adapters.gallery;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.OnItemClickListener;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * List of videos: the preview image with the title below it. A click reports the video.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

    public List<Video> items = new ArrayList<>();
    public OnItemClickListener<Video> onItemClickListener;

    public void setData(List<Video> videos) {
        // A null list becomes an empty one. Otherwise the list is copied, so later changes to the
        // caller's list stay out until the next setData call, which also redraws every row.
        items = videos == null ? new ArrayList<>() : new ArrayList<>(videos);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<Video> listener) {
        this.onItemClickListener = listener;
    }

    public Video getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Reuses the photo grid's square view, so the preview is as tall as the row is wide.
        PhotosGridAdapter.SquareImageView preview = new PhotosGridAdapter.SquareImageView(layout);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(preview, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(parent.getContext());
        layout.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new VideoViewHolder(layout, preview, title);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        Video video = getItem(position);
        // fit() waits for the view's measured square before resizing the image, and centerCrop()
        // fills that square, cutting off the excess.
        PicassoProvider.get().load(video.preview()).fit().centerCrop().into(holder.preview);
        Utils.setValueOrHide(video.title(), holder.title);
        // The video is captured at bind time. A rebind of this holder sets a new listener, so a
        // click reports the row's current video.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(video);
            }
        });
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView preview;
        public final TextView title;

        /**
         * The preview and title views are passed in rather than looked up, since the row is built
         * without an inflated layout or view ids.
         */
        public VideoViewHolder(LinearLayout itemView, ImageView preview, TextView title) {
            super(itemView);
            this.preview = preview;
            this.title = title;
        }
    }
}
