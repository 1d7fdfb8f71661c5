package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.github.clans.fab.FloatingActionButton;

import javax.inject.Inject;

/**
 * List of the maps and places. Its full behaviour comes with the maps job.
 */
public class MapListFragment extends BaseAppFragment implements AppStageInjectable {
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public View mNoContentTextView;
    public FloatingActionButton mFab;
    public int mFabColor;

    @Inject
    public KeenHelper mKeenHelper;
    @Inject
    public FollowBookmarkController mBookmarkController;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * Bound to the favorites button; what it opens comes with the maps job.
     */
    public void onFavoritesClick() {
    }
}
