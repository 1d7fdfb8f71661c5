package com.brivivel.android.app.fragments;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.post.LikesListPresenterImpl;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import javax.inject.Inject;

/**
 * Who liked a post (job 58). Its full behaviour comes with that job.
 */
public class LikesListFragment extends BaseAppFragment implements AppStageInjectable {

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;

    @Inject
    FollowBookmarkController mBookmarkController;

    @Inject
    LikesListPresenterImpl presenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
