package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * Timeline feed (job 55). Its full behaviour comes with that job.
 */
public class TimeLineFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject
    TimeLineAgregator mAgregator;

    @Inject
    AppConfigsProvider configsProvider;

    @Inject
    AppSettingsProvider appSettingsProvider;

    @Inject
    UserAttendeeProvider userAttendeeProvider;

    @Inject
    UserProfileProvider userProfileProvider;

    @Inject
    KeenHelper mKeenHelper;

    @Inject
    FlowUtils mFlowUtils;

    @Inject
    LocalTimelineManager mLocalTimelineManager;

    @Inject
    Cursor<AppearanceSettings.State> appearanceCursor;

    @Inject
    TimelinePollsReactiveDataset mPollsReactiveDataset;

    @Inject
    RpcApi rpcApi;

    @Inject
    AppConfigsProvider configProvider;

    @Inject
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
