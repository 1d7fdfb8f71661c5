package com.brivivel.android.app.fragments;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * Bookmarks of one event (job 53). Its full behaviour comes with that job.
 */
public class FavoritesNotesByEventFragment extends BaseAppFragment implements AppStageInjectable {

    Toolbar toolbar;
    View mEmptyView;
    TextView emptyTextView;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Drawable emptySearch;
    Drawable emptyFavorites;

    @Inject
    String mAppId;

    @Inject
    boolean isSingle;

    @Inject
    BriefcaseHelper mBriefcaseHelper;

    @Inject
    AppMetadataHelper mAppMetadataHelper;

    @Inject
    UserProfileProvider userProfileProvider;

    @Inject
    Cursor<Briefcases.State> briefcasesStateCursor;

    @Inject
    Cursor<AppearanceSettings.Colors> colorsCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
