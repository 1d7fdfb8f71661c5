package com.brivivel.android.app.adapters.guide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Picasso target that shows the placeholder, the loaded icon or the error drawable in a guide
 * row's icon view. Picasso keeps targets only weakly, so the target is kept as the view's tag
 * while the view shows it.
 */
public class GuideCircleIconTarget implements Target {

    public final ImageView imageView;

    public GuideCircleIconTarget(ImageView imageView) {
        this.imageView = imageView;
        imageView.setTag(this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        imageView.setImageDrawable(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        imageView.setImageDrawable(placeHolderDrawable);
    }
}
