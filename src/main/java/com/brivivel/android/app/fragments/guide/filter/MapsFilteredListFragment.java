package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import javax.inject.Inject;

/**
 * Places matching a filter. Its full behaviour comes with the maps job.
 */
public class MapsFilteredListFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public KeenHelper mKeenHelper;
    @Inject
    public FollowBookmarkController mBookmarkController;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
