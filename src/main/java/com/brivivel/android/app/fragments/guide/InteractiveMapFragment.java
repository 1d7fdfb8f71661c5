package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;

import okhttp3.OkHttpClient;

import javax.inject.Inject;

/**
 * One interactive map (INTERACTIVE_MAP, InteractiveMapParams). Its full behaviour comes with the maps job.
 */
public class InteractiveMapFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {
    @Inject
    public OkHttpClient mOkHttpClient;
    @Inject
    public KeenHelper mKeenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
