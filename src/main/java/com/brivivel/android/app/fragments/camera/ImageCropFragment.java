package com.brivivel.android.app.fragments.camera;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.camera.ImageCropPresenterImpl;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import javax.inject.Inject;

/**
 * Image crop (IMAGE_CROP, ImageCropParams; job 57). Its full behaviour comes with that job.
 */
public class ImageCropFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {

    @Inject
    ImageCropPresenterImpl cropPresenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
