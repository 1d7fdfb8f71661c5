/*
 * Loads the photo at the params' URI into the preview and waits for one of two buttons: retake
 * finishes the activity without setting a result, and use photo sets RESULT_OK with that same URI
 * before finishing.
 */
package com.brivivel.android.app.fragments.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ImagePreviewParams;
import com.brivivel.android.app.utils.images.PicassoProvider;

/**
 * The photo just taken (IMAGE_PREVIEW, ImagePreviewParams): kept, it is this screen's result (the
 * intent's data); retaken, the camera shows again.
 */
public class ImagePreviewFragment extends BaseAppFragment implements ParametrizedFragment {

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_image_preview;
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
        ImagePreviewParams params = extractParams(this);
        // fit waits for the view's measured size, and centerInside scales the photo to lie wholly
        // inside it without cropping.
        PicassoProvider.get().load(params.getImageUri()).fit().centerInside()
                .into((ImageView) view.findViewById(R.id.preview_image));
        // With no setResult call, the caller gets the activity's default result, RESULT_CANCELED,
        // unless one was set earlier.
        view.findViewById(R.id.retake).setOnClickListener(v -> getActivity().finish());
        view.findViewById(R.id.use_photo).setOnClickListener(v -> {
            getActivity().setResult(Activity.RESULT_OK, new Intent().setData(params.getImageUri()));
            getActivity().finish();
        });
    }
}
