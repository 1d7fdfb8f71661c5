/*
 * Shows a photo, cuts a centred crop from it and hands the crop to the presenter to save, with the
 * presenter driving each step through View callbacks. onViewCreated asks it to precache the
 * params' image, and onInternalImageReceived stores the bitmap and its internal URI and enables
 * the button. A tap calls cropImage, the presenter calls back onImageCrop with a size limit, and
 * the crop goes back through onImageCropped until onImageSaved or onImageSavingFailed. The image
 * and internalImageUri fields outlive the view, so a rebuilt view shows the held bitmap again.
 */
package com.brivivel.android.app.fragments.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.camera.ImageCropPresenter;
import com.brivivel.android.app.mvp.camera.ImageCropPresenterImpl;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ImageCropParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import javax.inject.Inject;

/**
 * Crops a photo (IMAGE_CROP, ImageCropParams) to the params' aspect ratio, around its middle, at
 * most the presenter's size. The cropped copy, kept in the app's files, is this screen's result
 * (the intent's data).
 */
public class ImageCropFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable,
        ImageCropPresenter.View {

    @Inject
    ImageCropPresenterImpl cropPresenter;

    /**
     * Both stay null until onInternalImageReceived sets them together, and onImageCrop reads both.
     */
    public Uri internalImageUri;
    public Bitmap image;
    public View cropButton;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_image_crop;
    }

    @Override
    public boolean startInFullscreenMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cropButton = view.findViewById(R.id.crop);
        cropButton.setOnClickListener(v -> cropPresenter.cropImage());
        // Attached before precaching starts so that its callbacks reach this view.
        cropPresenter.attachView(this);
        // A bitmap held from an earlier view is shown again instead of being precached a second
        // time.
        if (image == null) {
            cropPresenter.precacheImage(((ImageCropParams) extractParams(this)).imageUri());
        } else {
            onInternalImageReceived(internalImageUri, image);
        }
    }

    @Override
    public void onDestroyView() {
        cropPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onImageProcessing(boolean processing) {
        // The button stays off until a bitmap exists, so a tap cannot start a crop without an
        // image.
        cropButton.setEnabled(!processing && image != null);
    }

    @Override
    public void onImageCrop(int maxSize) {
        ImageCropParams params = extractParams(this);
        // the largest part of the ratio's shape in the middle of the photo
        float ratio = params.aspectRatioX() > 0 && params.aspectRatioY() > 0
                ? (float) params.aspectRatioX() / params.aspectRatioY() : (float) image.getWidth() / image.getHeight();
        // Params without a positive ratio fall back to the photo's own ratio, which selects the
        // whole photo. Example: a 4000x3000 photo at 1:1 gives width min(4000, 3000) = 3000 and
        // height 3000, cut from x 500, y 0. At 16:9 it gives width 4000 and height 2250, cut from
        // y 375.
        int width = Math.min(image.getWidth(), Math.round(image.getHeight() * ratio));
        int height = Math.min(image.getHeight(), Math.round(width / ratio));
        Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2,
                width, height);
        // Scaling only ever shrinks: maxSize 1080 on a 3000x3000 crop gives scale 0.36 and a
        // 1080x1080 result, while a crop already within maxSize is left as it is.
        float scale = Math.min(1f, (float) maxSize / Math.max(width, height));
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.round(width * scale), Math.round(height * scale), true);
        }
        cropPresenter.onImageCropped(internalImageUri, cropped);
    }

    @Override
    public void onImageSaved(Uri imageUri) {
        getActivity().setResult(Activity.RESULT_OK, new Intent().setData(imageUri));
        getActivity().finish();
    }

    /**
     * A failed save leaves the screen open for another try, unlike a failed precache, which
     * finishes the activity.
     */
    @Override
    public void onImageSavingFailed() {
        Toast.makeText(getContext(), R.string.image_crop_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInternalImageReceived(Uri internalImageUri, Bitmap bitmap) {
        this.internalImageUri = internalImageUri;
        this.image = bitmap;
        ((ImageView) getView().findViewById(R.id.crop_image)).setImageBitmap(bitmap);
        cropButton.setEnabled(true);
    }

    @Override
    public void onImagePrecachingFailed(Throwable error) {
        Toast.makeText(getContext(), R.string.timeline_photo_failed, Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
