package com.brivivel.android.app.fragments.camera;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import javax.inject.Inject;

/**
 * Camera (CAMERA; job 57). Its full behaviour comes with that job.
 */
public class CameraFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {

    @Inject
    CameraPresenterImpl cameraPresenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
