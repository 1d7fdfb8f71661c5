/*
 * Keeps the quick poll list. refresh puts the server's items as the whole list, while vote sends
 * one answer and then puts a copy of the held list in which the poll matching the returned entry's
 * id carries that entry. The put steps run only when the returned observables are subscribed.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The stage's quick polls shown in the timeline and on sessions, kept in the stage preferences.
 */
public class TimelinePollsReactiveDataset extends ReactiveDataset<List<QuickPollTimeLineItem>> {

    public static final String TIMELINE_POLLS_KEY = "timeline_polls";

    public final RpcApi rpcApi;

    public TimelinePollsReactiveDataset(SharedPreferences preferences, ObjectMapper objectMapper, Handler commitHandler,
                                        RpcApi rpcApi) {
        super(preferences, objectMapper, commitHandler, TIMELINE_POLLS_KEY, new TypeReference<List<QuickPollTimeLineItem>>() {
        });
        this.rpcApi = rpcApi;
    }

    /**
     * Fetches the stage's quick polls and makes them the current ones.
     */
    public Observable<List<QuickPollTimeLineItem>> refresh() {
        return rpcApi.pollsFetch().toObservable()
                .map(response -> response.items)
                .doOnNext(this::put);
    }

    /**
     * Votes for the option; the poll comes back with the counts and the user's answer.
     */
    public Observable<QuickPollEntry> vote(QuickPollEntry poll, String optionId) {
        return rpcApi.pollVote(poll.id, optionId).toObservable()
                .doOnNext(entry -> {
                    List<QuickPollTimeLineItem> polls = new ArrayList<>();
                    // With nothing held, the loop runs over an empty list, so an empty list is put
                    // and the voted poll is not added.
                    for (QuickPollTimeLineItem item : value() == null ? new ArrayList<QuickPollTimeLineItem>() : value()) {
                        // Items without an entry pass through. A match is replaced by a copy, not
                        // changed in place, so lists already emitted keep the old entry. Example:
                        // held A(entry 7) and B(entry 9), and the vote returns entry 9; the result
                        // is A and B2, where B2 has B's id, type and createdAt.
                        if (item.entry != null && entry.id.equals(item.entry.id)) {
                            QuickPollTimeLineItem voted = new QuickPollTimeLineItem();
                            voted.id = item.id;
                            voted.type = item.type;
                            voted.createdAt = item.createdAt;
                            voted.entry = entry;
                            item = voted;
                        }
                        polls.add(item);
                    }
                    put(polls);
                });
    }
}
