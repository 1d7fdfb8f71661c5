/*
 * Turns the likes call for one post into an Observable of the attendee list. The collaborators
 * arrive through the constructor and are kept in public final fields. likes(postId) keeps no state
 * between calls, so each call starts its own fetch.
 */
package com.brivivel.android.app.mvp.post;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.util.List;

import rx.Observable;

/**
 * Presenter of a post's likes list: the attendees who like the post.
 */
public class LikesListPresenterImpl {

    public final UserAttendeeProvider userAttendeeProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final RpcApi rpcApi;

    public LikesListPresenterImpl(UserAttendeeProvider userAttendeeProvider,
                                  AppSettingsProvider appSettingsProvider,
                                  RpcApi rpcApi) {
        this.userAttendeeProvider = userAttendeeProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.rpcApi = rpcApi;
    }

    /**
     * Converts the fetch to an Observable and maps each response to its items list. No scheduler
     * is set here, so results arrive on whatever thread fetchLikes uses. Errors pass through to
     * the subscriber unchanged.
     */
    public Observable<List<AttendeeStripped>> likes(String postId) {
        return rpcApi.fetchLikes(postId).toObservable().map(response -> response.items);
    }
}
