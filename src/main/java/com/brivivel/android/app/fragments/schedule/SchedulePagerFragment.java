package com.brivivel.android.app.fragments.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Schedule feature screen (ScheduleFeatureParams): one DayFragment page per day. Its full behaviour
 * comes with the schedule job.
 */
public class SchedulePagerFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {
    public Toolbar mToolbar;
    public View titleLayout;
    public TextView titleView;
    public TextView subtitleView;
    public View mNoContentView;
    public View registrationEmptyStateView;
    public ImageView registrationEmptyStateImageView;
    public TextView registrationEmptyStateTitleView;
    public TextView registrationEmptyStateSubtitleView;
    public View registrationEmptyStateButton;
    public ViewPager mViewPager;
    public SchedulePagerTabStripView mTabs;
    public FloatingActionButton mFab;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View filterContainer;
    public TabLayout filter;
    public CardView noModificationCard;
    public TextView notificationCardTextView;

    @Inject
    public NotificationsPresenter notificationsPresenter;
    @Inject
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    @Inject
    public SchedulePresenter presenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    public String mFeatureId;
}
