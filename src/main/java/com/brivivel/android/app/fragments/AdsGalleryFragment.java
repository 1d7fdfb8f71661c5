package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.fasterxml.jackson.databind.ObjectMapper;
import javax.inject.Inject;

/**
 * Gallery of the sponsor ads. Nothing in the app opens it (the sponsors' ads show in their sponsored
 * posts and the timeline), so it holds only what the stage component injects.
 */
public class AdsGalleryFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject
    ObjectMapper objectMapper;

    @Inject
    KeenHelper mKeenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
