package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * The user's bookmarks of one kind. Its full behaviour comes with the bookmarks job.
 */
public class FavoritesFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public KeenHelper mKeenHelper;
    @Inject
    public UserProfileProvider userProfileProvider;
    @Inject
    public AppMetadataHelper mAppMetadataHelper;
    @Inject
    public String briefcaseEventId;
    @Inject
    public BriefcaseHelper briefcaseHelper;
    @Inject
    public FollowBookmarkController mBookmarkController;
    @Inject
    public SessionReminderController mSessionReminderController;
    @Inject
    public Cursor<HubSettings> hubSettingsCursor;
    @Inject
    public AppConfigsProvider appConfigsProvider;
    @Inject
    public Cursor<Briefcases.State> briefcasesStateCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
