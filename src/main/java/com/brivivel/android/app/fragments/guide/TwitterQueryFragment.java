/*
 * Shows the tweets of the feed named in the arguments in a list, driven by an injected
 * TwitterPresenter. onViewCreated sets up the list, the tap, scroll and pull-to-refresh listeners,
 * then attaches the view with the feed name and calls reload; onDestroyView detaches it. The
 * presenter calls back onInvalidateTweets, which hands it the adapter's current rows, and
 * onTweetsUpdated, which plays the diff animation only when the diff was computed from those same
 * rows. The adapter belongs to the fragment instance, so its rows outlive each view.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.twitter.TwitterAdapter;
import com.brivivel.android.app.adapters.guide.twitter.TwitterDiffEvaluator;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.twitter.TwitterFeedKt;
import com.brivivel.android.app.mvp.twitter.TwitterPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Twitter feed feature screen: the tweets of the feature's feed (ARG_FEED_NAME), more of them as
 * the list reaches its end; pull to reload, tap to open the tweet.
 */
public class TwitterQueryFragment extends BaseAppFragment implements AppStageInjectable, TwitterPresenter.View {
    /**
     * Argument key under which newInstance stores the feed name that onViewCreated passes to
     * attachView.
     */
    public static final String ARG_FEED_NAME = "feed_name";

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public TextView emptyTextView;

    @Inject
    public TwitterPresenter twitterPresenter;
    @Inject
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    /**
     * Created with the fragment rather than the view, so its rows survive onDestroyView;
     * onTweetsUpdated compares against this exact list by reference.
     */
    public final TwitterAdapter adapter = new TwitterAdapter();
    public LinearLayoutManager layoutManager;

    public static TwitterQueryFragment newInstance(String feedName) {
        TwitterQueryFragment fragment = new TwitterQueryFragment();
        // The constructor argument is only an initial capacity; the bundle ends up with the one
        // feed name entry.
        Bundle args = new Bundle(2);
        args.putString(ARG_FEED_NAME, feedName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_twitter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout = view.findViewById(R.id.swipe_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyTextView = view.findViewById(R.id.empty_text);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The listener is a Kotlin function type, so the lambda has to return Unit.INSTANCE.
        adapter.setOnTweetClickListener(item -> {
            IntentUtils.openBrowser(requireContext(), TwitterFeedKt.getUrl(item.getTweet()));
            return Unit.INSTANCE;
        });
        // the last row in sight asks for the next page
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Runs on every scroll event while the last row is visible, so loadMore can be
                // called several times for one page. The count check matters: with 0 rows
                // findLastVisibleItemPosition gives -1, which equals 0 - 1, so an empty list would
                // otherwise ask for more.
                if (adapter.getItemCount() > 0
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    twitterPresenter.loadMore();
                }
            }
        });
        // The colour is read once, when the view is created; a later change in the colours state
        // does not reach the spinner.
        swipeRefreshLayout.setColorSchemeColors(colorsCursor.getState().background());
        swipeRefreshLayout.setOnRefreshListener(() -> twitterPresenter.reload());

        // The view and feed name are attached first, so the presenter has both before the first
        // reload asks for tweets.
        twitterPresenter.attachView(this, requireArguments().getString(ARG_FEED_NAME));
        twitterPresenter.reload();
    }

    @Override
    public void onDestroyView() {
        // Detached before the view is torn down; the widget fields keep pointing at the old views
        // until the next onViewCreated replaces them.
        twitterPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onInvalidateTweets() {
        // Hands the rows now on screen to the presenter, which computes the next diff against
        // them.
        twitterPresenter.update(adapter.getItems());
    }

    @Override
    public void onTweetsUpdated(TwitterDiffEvaluator diffEvaluator) {
        // Any update ends the refresh spinner, whether it came from a pull-to-refresh, the first
        // reload or loadMore.
        swipeRefreshLayout.setRefreshing(false);
        // Reference comparison, not equality. Example: two updates are both computed from list A;
        // the first swaps in B and applies its diff, then the second finds A != B and takes the
        // else branch.
        if (diffEvaluator.getOldItems() == adapter.getItems()) {
            adapter.swap(diffEvaluator.getNewItems(), false);
            diffEvaluator.applyDiff(adapter);
        } else {
            // computed from rows that a later update has replaced: show the new rows whole
            adapter.swap(diffEvaluator.getNewItems());
        }
        // Decided after either branch, from the row count the adapter ends up with.
        emptyTextView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
