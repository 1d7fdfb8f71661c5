/*
 * Keeps the ids of blocked attendees in a BehaviorSubject, answers block checks from that cached
 * list and tells the view to refresh whenever it changes. attach pipes the provider's stream into
 * the subject and observes the subject on the main thread; both subscriptions live in the caller's
 * lifecycle. unblock asks the provider to unblock and immediately publishes a local copy without
 * that id, so the view updates without waiting for the provider.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class EventBlocksPresenterImpl extends BasePresenter<EventBlocksPresenter.View> implements EventBlocksPresenter {

    public final ConversationsBlocksProvider blocksProvider;

    // stores ids of all blocked attendees
    public final BehaviorSubject<List<String>> eventBlocksState;

    @Inject
    public EventBlocksPresenterImpl(ConversationsBlocksProvider blocksProvider) {
        this.blocksProvider = blocksProvider;
        // Created once per presenter, so the last known list survives detach and is replayed to
        // the observer on the next attach.
        eventBlocksState = BehaviorSubject.create();
    }

    @Override
    public void attach(EventBlocksPresenter.View blocksView, CompositeSubscription lifecycleSubscription) {
        // Every emission from the provider is forwarded unchanged, replacing the cached list.
        lifecycleSubscription.add(blocksProvider.blockedAttendeesProfiles().subscribe(eventBlocksState::onNext));
        lifecycleSubscription.add(eventBlocksState.observeOn(AndroidSchedulers.mainThread()).subscribe(blocks -> {
            if (blocksView == null) return;
            blocksView.onBlockedProfilesUpdated();
        }));
    }

    @Override
    public boolean isBlocked(Attendee attendee) {
        // Before the first list arrives the subject has no value, so every attendee counts as not
        // blocked.
        if (eventBlocksState.getValue() == null) return false;
        return isBlocked(eventBlocksState.getValue(), attendee);
    }

    @Override
    public void unblock(Attendee attendee) {
        String participantId = attendee.profile().id();
        blocksProvider.unblock(participantId);

        //refresh local blocks state
        List<String> blocks = new ArrayList<>(eventBlocksState.getValue());
        // A copy is edited so the previously emitted list stays unchanged; remove drops one
        // matching id, e.g. unblocking "a" turns ["a","b"] into ["b"].
        blocks.remove(participantId);
        eventBlocksState.onNext(blocks);
    }

    /**
     * Matches by profile id, the same key unblock removes.
     */
    private boolean isBlocked(List<String> state, Attendee attendee) {
        return state.contains(attendee.profile().id());
    }

}
