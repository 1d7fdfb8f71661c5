/*
 * Shows and answers the polls of one session, with a shared polls dataset as the single source for
 * the list. load fetches the session's polls from rpcApi, and store merges them into the dataset
 * by poll id. A vote sends the choice and stores the returned poll the same way. The dataset's
 * update stream, filtered to this session by ofSession, feeds render, which fills PollsAdapter and
 * sets the progress layout. Every subscription goes into removeOnDestroyView, and sessionId must
 * be read from the arguments before the stream and load start, since both use it.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.PollOptionButton;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Polls of one session (opened from the session's polls bar): each poll's question and options; a
 * tap on an option votes, and then every option shows its share of the votes. The polls are kept
 * in the stage's polls dataset, so the answers stay after the screen closes.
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

    /**
     * Set in onViewCreated from ARG_SESSION_ID; ofSession and load read it.
     */
    public String sessionId;
    /**
     * Created once per fragment instance, so it outlives a recreated view; render compares new
     * polls against its current list.
     */
    public final PollsAdapter adapter = new PollsAdapter();

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_session_polls;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.session_polls_title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the subscription and load below, which both use sessionId.
        sessionId = getArguments().getString(ARG_SESSION_ID);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(adapter);
        mSwipeLayout.setOnRefreshListener(this::load);
        // Each dataset emission is cut down to this session's polls off the main thread, then
        // rendered on it, so polls stored by load or vote reach the screen by this route.
        removeOnDestroyView.add(mPollsReactiveDataset.updates()
                .map(this::ofSession)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::render));
        // Stays in PROGRESS until the first render switches to EMPTY or CONTENT.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        load();
    }

    public void load() {
        // On failure the spinner still stops, and whatever the dataset already holds for this
        // session is rendered, so the screen leaves PROGRESS (EMPTY when nothing is held).
        removeOnDestroyView.add(rpcApi.fetchSessionPolls(sessionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::store, error -> {
                    mSwipeLayout.setRefreshing(false);
                    render(ofSession(Utils.emptyIfNull(mPollsReactiveDataset.value())));
                }));
    }

    /**
     * The server answers with the updated poll, stored as a one-element list so it replaces the
     * old copy by id and the card redraws with votedOptionId set. A failure is only logged, so the
     * options stay clickable.
     */
    public void vote(QuickPollTimeLineItem poll, QuickPollEntry.Option option) {
        removeOnDestroyView.add(rpcApi.voteSessionPoll(poll.entry.id, option.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voted -> store(Collections.singletonList(voted)),
                        error -> Timber.w(error, "Vote on %s not sent", poll.entry.id)));
    }

    /**
     * Puts the polls in the dataset in place of those with the same id.
     */
    private void store(List<QuickPollTimeLineItem> polls) {
        // Also ends a swipe refresh started by load.
        mSwipeLayout.setRefreshing(false);
        // Builds a new list so the list held by the dataset is not changed before put. Example:
        // held [p1, p2], fetched [p2', p3] gives [p1, p2', p3]: matches are replaced in place and
        // new polls are appended in order.
        List<QuickPollTimeLineItem> all = new ArrayList<>(Utils.emptyIfNull(mPollsReactiveDataset.value()));
        for (QuickPollTimeLineItem poll : polls) {
            int index = indexOf(all, poll.entry.id);
            if (index < 0) {
                all.add(poll);
            } else {
                all.set(index, poll);
            }
        }
        mPollsReactiveDataset.put(all);
    }

    /**
     * Linear search by entry.id; returns the first match, or -1 when no poll has that id.
     */
    private static int indexOf(List<QuickPollTimeLineItem> polls, String pollId) {
        for (int i = 0; i < polls.size(); i++) {
            if (polls.get(i).entry.id.equals(pollId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Keeps the dataset's order; polls whose sessionId is null or different are dropped.
     */
    private List<QuickPollTimeLineItem> ofSession(List<QuickPollTimeLineItem> polls) {
        List<QuickPollTimeLineItem> result = new ArrayList<>();
        for (QuickPollTimeLineItem poll : polls) {
            if (sessionId.equals(poll.entry.sessionId)) {
                result.add(poll);
            }
        }
        return result;
    }

    /**
     * A poll is reported to analytics only when the adapter's previous list does not contain it by
     * equals, so a first render reports every poll and later renders report only newcomers.
     */
    private void render(List<QuickPollTimeLineItem> polls) {
        for (QuickPollTimeLineItem poll : polls) {
            if (!adapter.polls.contains(poll)) {
                mKeenHelper.reportViewQuickPoll(poll.entry, "session", sessionId);
            }
        }
        // Replaces the whole list and rebinds every card, instead of diffing.
        adapter.polls = polls;
        adapter.notifyDataSetChanged();
        mProgressLayout.switchState(polls.isEmpty() ? ProgressLayout.State.EMPTY : ProgressLayout.State.CONTENT);
    }

    /**
     * One card a poll: the question, then an option button per answer.
     */
    public class PollsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts empty so the first render counts every poll as new.
         */
        public List<QuickPollTimeLineItem> polls = Collections.emptyList();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_session_poll, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used; the
            // views are looked up by id on each bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            QuickPollTimeLineItem poll = polls.get(position);
            ((TextView) holder.itemView.findViewById(R.id.poll_question)).setText(poll.entry.question);
            ViewGroup options = holder.itemView.findViewById(R.id.poll_options);
            // A recycled card still holds the buttons of the poll it showed before, so they are
            // cleared first.
            options.removeAllViews();
            // Sum of all options' votes, handed to each button for its share; votes 3 and 1 give
            // 4.
            int total = 0;
            for (QuickPollEntry.Option option : poll.entry.options) {
                total += option.votes;
            }
            for (int i = 0; i < poll.entry.options.size(); i++) {
                QuickPollEntry.Option option = poll.entry.options.get(i);
                PollOptionButton button = (PollOptionButton) LayoutInflater.from(options.getContext())
                        .inflate(R.layout.widget_poll_option, options, false);
                // Options are lettered by position: index 0 is A, index 2 is C.
                button.bind((char) ('A' + i), option, poll.entry.votedOptionId, total);
                // Clickable only while this user has no recorded vote; after voting the buttons
                // show results only.
                if (poll.entry.votedOptionId == null) {
                    button.setOnClickListener(v -> vote(poll, option));
                }
                options.addView(button);
            }
        }

        @Override
        public int getItemCount() {
            return polls.size();
        }
    }

    /**
     * Puts the session id under ARG_SESSION_ID, where onViewCreated reads it.
     */
    public static SessionPollsFragment newInstance(String sessionId) {
        Bundle args = new Bundle(1);
        args.putString(ARG_SESSION_ID, sessionId);
        SessionPollsFragment fragment = new SessionPollsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
