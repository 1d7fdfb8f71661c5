package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.ProgressLayout;

import javax.inject.Inject;

/**
 * Polls of one session (opened from the session's polls bar). Its full behaviour comes with the
 * session polls job.
 */
public class SessionPollsFragment extends BaseAppFragment implements AppStageInjectable {
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeLayout;
    public ProgressLayout mProgressLayout;
    public int mItemsMargin;

    @Inject
    public RpcApi rpcApi;
    @Inject
    public KeenHelper mKeenHelper;
    @Inject
    public TimelinePollsReactiveDataset mPollsReactiveDataset;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * Arguments key of the id of the session whose polls are shown.
     */
    public static final String ARG_SESSION_ID = "session_id";

    public static SessionPollsFragment newInstance(String sessionId) {
        Bundle args = new Bundle(1);
        args.putString(ARG_SESSION_ID, sessionId);
        SessionPollsFragment fragment = new SessionPollsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
