/*
 * Contract for cropping an image. precacheImage yields an internal URI and bitmap for the view, or
 * a precaching error, and cropImage leads the view to crop within a maximum size. The cropped
 * result is reported back, with callbacks for processing, the saved URI and saving failure.
 */
package com.brivivel.android.app.mvp.camera;

import android.graphics.Bitmap;
import android.net.Uri;

import com.brivivel.android.app.mvp.Presenter;

public interface ImageCropPresenter extends Presenter<ImageCropPresenter.View> {

    interface View {
        void onImageProcessing(boolean processing);
        void onImageCrop(int maxSize);
        void onImageSaved(Uri imageUri);
        void onImageSavingFailed();
        void onInternalImageReceived(Uri internalImageUri, Bitmap bitmap);
        void onImagePrecachingFailed(Throwable error);
    }

    void cropImage();

    void onImageCropped(Uri internalImageUri, Bitmap bitmap);

    void precacheImage(Uri imageUri);

    void removePrecachedImage(Uri internalImageUri);
}
