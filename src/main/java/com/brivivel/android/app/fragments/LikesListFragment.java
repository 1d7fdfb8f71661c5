/*
 * Loads the likers of one post, whose id comes from the arguments set by newInstance, through the
 * likes presenter and shows their names with AttendeeNamesAdapter. onViewCreated builds the list,
 * hooks pull-to-refresh to load and loads once; each load shows the spinner until the presenter
 * answers or fails.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.AttendeeNamesAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.post.LikesListPresenterImpl;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Who liked a post, by name; a pull loads the list again.
 */
public class LikesListFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Argument key of the post id; load reads it, so the fragment must come from newInstance, or
     * getArguments() is null and load throws.
     */
    public static final String ARG_POST_ID = "post_id";

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    AttendeeNamesAdapter adapter;

    @Inject
    FollowBookmarkController mBookmarkController;

    @Inject
    LikesListPresenterImpl presenter;

    public static LikesListFragment newInstance(String postId) {
        LikesListFragment fragment = new LikesListFragment();
        Bundle args = new Bundle(1);
        args.putString(ARG_POST_ID, postId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_likes_list;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.timeline_likes_title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pick handler is empty: tapping a name does nothing here.
        adapter = new AttendeeNamesAdapter(attendee -> {
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this::load);
        // The first load runs at once; later ones come only from pulls.
        load();
    }

    /**
     * Each call subscribes anew. Success and error both stop the spinner; on error the names
     * already shown stay.
     */
    public void load() {
        mSwipeRefreshLayout.setRefreshing(true);
        removeOnDestroyView.add(presenter.likes(getArguments().getString(ARG_POST_ID))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendees -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    adapter.setAttendees(attendees);
                }, error -> mSwipeRefreshLayout.setRefreshing(false)));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
