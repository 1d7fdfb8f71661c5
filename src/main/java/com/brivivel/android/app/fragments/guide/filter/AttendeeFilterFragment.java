package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Attendee filter choices (ATTENDEE_FILTER, AttendeeFilterParams). Its full behaviour comes with the
 * attendee search job.
 */
public class AttendeeFilterFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {
    @Inject
    public BadgeTagsReactiveDataset badgeTagsReactiveDataset;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
