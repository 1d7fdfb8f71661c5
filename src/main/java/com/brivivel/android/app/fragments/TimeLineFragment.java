/*
 * Shows a scrolling list fed by the aggregator's timeline stream and keeps it current.
 * onViewCreated builds the adapter, subscribes to the timeline stream with the refreshes subject
 * as its trigger, and then runs a first refresh. refresh pushes a signal into that subject and
 * starts the aggregator's server refresh, keeping the swipe spinner on until it completes or
 * fails. Adapter callbacks route taps to post or photo details, likes to the local timeline
 * manager, votes to the aggregator's polls dataset and ad actions to the browser. Every
 * subscription is added to removeOnDestroyView.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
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
import com.brivivel.android.app.utils.IntentUtils;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

/**
 * The event's timeline: recently joined attendees, posts and quick polls, newest first, sponsored ads, from the
 * stage's datasets, refreshed from the server when shown and on a pull. A post opens its details,
 * its photo the photo details; the button on top writes a new post.
 */
public class TimeLineFragment extends BaseAppFragment implements AppStageInjectable, TimeLineAdapter.Listener {

    SwipeRefreshLayout swipeLayout;
    /**
     * A new adapter is made for each view in onViewCreated and injected from the activity's stage
     * component before it is attached.
     */
    TimeLineAdapter adapter;

    /**
     * Each pull reloads the recently joined attendees too.
     */
    final PublishSubject<Object> refreshes = PublishSubject.create();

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
    public int getLayoutResource() {
        return R.layout.fragment_timeline;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.timeline);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeLayout = view.findViewById(R.id.swipe_layout);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        adapter = new TimeLineAdapter(this);
        // The adapter is created with new rather than by the graph, so its fields are injected by
        // hand here, before setAdapter lets it bind rows.
        getBaseActivity().getAppStageComponent().inject(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(this::refresh);
        view.findViewById(R.id.new_post).setOnClickListener(v -> getBaseActivity().switchContent(new SendMessageFragment()));
        // This subscription must come before the first refresh below. A PublishSubject does not
        // replay, so a signal pushed earlier would never reach the timeline stream. Items are
        // observed on the main thread, which the adapter needs.
        removeOnDestroyView.add(mAgregator.timeline(refreshes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setItems, TimeLineAgregator::logError));
        // The first load shows the spinner just as a user pull would.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        mKeenHelper.reportViewTimeline();
    }

    public void refresh() {
        // Turns the spinner on for calls the swipe gesture did not start, such as the first load.
        swipeLayout.setRefreshing(true);
        refreshes.onNext(null);
        // The emitted values are ignored because new data reaches the list through the timeline
        // stream. Only completion or an error turns the spinner off. Each call adds its own
        // subscription, so repeated pulls can overlap.
        removeOnDestroyView.add(mAgregator.refresh()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                }, e -> {
                    // An error must stop the spinner here as well, because in Rx onCompleted never
                    // follows onError.
                    swipeLayout.setRefreshing(false);
                    TimeLineAgregator.logError(e);
                }, () -> swipeLayout.setRefreshing(false)));
    }

    @Override
    public void onPostClick(TimeLinePost post) {
        getBaseActivity().switchContent(PostDetailsFragment.newInstance(post.id, false, false));
    }

    @Override
    public void onPhotoClick(TimeLinePost post) {
        getBaseActivity().switchContent(PhotoDetailsFragment.newInstance(post.id));
    }

    @Override
    public void onLikeClick(TimeLinePost post) {
        // Sends the opposite of the post's current liked flag. Nothing in this fragment touches
        // the adapter for it.
        removeOnDestroyView.add(mLocalTimelineManager.like(post, !post.liked)
                .subscribe(liked -> {
                }, TimeLineAgregator::logError));
    }

    @Override
    public void onVote(QuickPollEntry poll, String optionId) {
        // The view is reported before the vote is sent, so it is counted even if the vote then
        // fails.
        mKeenHelper.reportViewQuickPoll(poll);
        // the graph makes a polls dataset each injection: the vote goes to the one the timeline shows
        removeOnDestroyView.add(mAgregator.pollsDataset.vote(poll, optionId)
                .subscribe(voted -> {
                }, TimeLineAgregator::logError));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onAdAction(Advertisement ad) {
        mKeenHelper.reportAdsAction(ad);
        // Reports the action first, then opens the ad's link outside the app.
        IntentUtils.openBrowser(getContext(), ad.link());
    }
}
