/*
 * Event card row that previews a photo gallery feature as a list of square images. Each holder
 * builds its own PhotosAdapter, attaches it to the inherited itemsList and exposes it through
 * getAdapter. PhotosAdapter makes one ImageViewHolder per photo and loads the photo's image URL
 * with Picasso, fitted and center-cropped. ImageViewHolder sizes each image to the list's height;
 * VideoGalleryViewHolder reuses it.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.BaseSeeAllAdapter;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.utils.images.PicassoProvider;

/**
 * Event card row previewing the photos of a photo gallery feature.
 */
public class PhotoGalleryViewHolder extends BaseGalleryViewHolder<Photo, PhotoGalleryFeature> {

    public final PhotosAdapter adapter;

    public PhotoGalleryViewHolder(View view) {
        super(view);
        adapter = new PhotosAdapter(view.getContext());
        // itemsList must be ready once the parent constructor returns, which it has by this line.
        itemsList.setAdapter(adapter);
    }

    @Override
    public BaseSeeAllAdapter<Photo, ?> getAdapter() {
        return adapter;
    }

    public static class PhotosAdapter extends BaseSeeAllAdapter<Photo, ImageViewHolder> {

        public PhotosAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
            return ImageViewHolder.create(parent);
        }

        @Override
        public void onBindItemViewHolder(ImageViewHolder holder, int position) {
            Photo photo = getItem(position);
            // A photo without an image passes a null URL to Picasso.
            String url = photo.image() == null ? null : photo.image().getURL();
            // fit waits for the view's measured size, and centerCrop fills the square by cutting
            // off the overflow.
            PicassoProvider.get().load(url).fit().centerCrop().into(holder.imageView);
        }
    }

    /**
     * A square preview image, sized to the height of the gallery row.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }

        public static ImageViewHolder create(ViewGroup parent) {
            ImageView imageView = new ImageView(parent.getContext());
            // If the list is laid out at 240 px tall, each image is 240 by 240. Before layout the
            // height is 0, so both sides fall back to WRAP_CONTENT.
            int size = parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            // Matches the centerCrop of the Picasso request.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new ImageViewHolder(imageView);
        }
    }
}
