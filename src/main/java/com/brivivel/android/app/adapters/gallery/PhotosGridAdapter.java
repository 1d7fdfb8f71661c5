/*
 * Shows photos as a grid of square, center-cropped thumbnails loaded with Picasso. Each cell is a
 * SquareImageView whose measure step reuses the width spec for the height. A click on a cell
 * reports its current adapter position through the base adapter's notifyItemClicked.
 */
package com.brivivel.android.app.adapters.gallery;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.utils.images.PicassoProvider;

import java.util.List;

/**
 * Grid of photo thumbnails. Cells are square: as high as the grid column is wide.
 */
public class PhotosGridAdapter extends ListRecyclerViewAdapter<Photo, PhotosGridAdapter.PhotoViewHolder> {

    public void setData(List<Photo> photos) {
        swap(photos);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SquareImageView imageView = new SquareImageView(parent);
        // With a match-parent width the cell fills its grid column, and the square measuring turns
        // that width into the height too.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PhotoViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        Photo photo = getItem(position);
        // A photo with no image gives a null URL instead of dereferencing image().
        String url = photo.image() == null ? null : photo.image().getURL();
        PicassoProvider.get().load(url).fit().centerCrop().into(holder.imageView);
        // The position is read when the click happens, not captured at bind time, so a row that
        // moved since binding reports where it is now.
        holder.itemView.setOnClickListener(v -> notifyItemClicked(holder.getAdapterPosition()));
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public PhotoViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    /**
     * Image view whose height follows its width.
     */
    public static class SquareImageView extends ImageView {
        public SquareImageView(ViewGroup parent) {
            super(parent.getContext());
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height spec makes the view as tall as it is wide. For
            // example, an exact 360 px column gives a 360 px square cell.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
