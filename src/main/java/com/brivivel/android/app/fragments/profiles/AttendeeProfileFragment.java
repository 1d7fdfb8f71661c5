package com.brivivel.android.app.fragments.profiles;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeeSocialPanelPresenterImpl;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * Attendee profile (ATTENDEE, AttendeeParams; job 50). Its full behaviour comes with that job.
 */
public class AttendeeProfileFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {

    ObservableRecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeLayout;
    ProgressLayout mProgressLayout;
    Toolbar mToolbar;
    AppBarLayout appBar;
    CustomToolbarTitle title;
    int mItemsMargin;

    @Inject
    RpcApi rpcApi;

    @Inject
    BadgeTagsReactiveDataset mBadgeTagsReactiveDataset;

    @Inject
    KeenHelper mKeenHelper;

    @Inject
    GuideActionMenuController menuController;

    @Inject
    AppConfigsProvider configProvider;

    @Inject
    AppSettingsProvider appSettingsProvider;

    @Inject
    ConversationListProvider conversationsProvider;

    @Inject
    AttendeeInfoController infoController;

    @Inject
    AttendeeSocialPanelPresenterImpl socialPanelPresenter;

    @Inject
    Cursor<AppearanceSettings.Colors> colorsCursor;

    @Inject
    TimelinePollsReactiveDataset mPollsReactiveDataset;

    @Inject
    UserAttendeeProvider userAttendeeProvider;

    @Inject
    ColorsPresenterImpl colorsPresenter;

    @Inject
    BriefcaseHelper briefcaseHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
