/*
 * Loads one chat participant's profile over RPC and reports progress, the profile or the error to
 * the attached view on the Android main thread. attach must run before loadParticipantInfo,
 * because attach creates the SerialSubscription that each load is placed into; without it the
 * field is still null. Each new load replaces the previous request, so only the latest response
 * reaches the view. The caller's lifecycle CompositeSubscription owns that serial subscription and
 * cancels any pending request with it.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class ChatParticipantPresenterImpl extends BasePresenter<ChatParticipantPresenter.View> implements ChatParticipantPresenter {

    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;
    public SerialSubscription loadProfileSubscription;

    @Inject
    public ChatParticipantPresenterImpl(RpcApi rpcApi, UserProfileProvider userProfileProvider) {
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void attach(ChatParticipantPresenter.View view, CompositeSubscription lifecycleSubscription) {
        // A fresh SerialSubscription per attach, registered with the lifecycle, so unsubscribing
        // the lifecycle also cancels the in-flight fetch.
        loadProfileSubscription = new SerialSubscription();
        lifecycleSubscription.add(loadProfileSubscription);
    }

    @Override
    public void loadParticipantInfo(ChatParticipant participant) {
        withView(v -> v.onShowProgress(true));
        // set() unsubscribes the previous request first, so tapping two participants quickly
        // delivers only the second profile.
        loadProfileSubscription.set(rpcApi.fetchProfile(participant.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProfileLoaded, this::onLoadingError));
    }

    private void onProfileLoaded(Profile profile) {
        // The signed-in profile is read when the response arrives, not when the load started; a
        // null profile hides the send button.
        final Profile currentProfile = userProfileProvider.profile();
        // offer messaging only when a user is signed in and the loaded profile is not their own
        boolean showSendButton = currentProfile != null &&
                !currentProfile.id().equals(profile.id());

        withView(v -> {
            // Progress is turned off before the result is delivered, on both the success and the
            // error path.
            v.onShowProgress(false);
            v.onParticipantProfileLoaded(profile, showSendButton);
        });
    }

    private void onLoadingError(Throwable e) {
        withView(v -> {
            v.onShowProgress(false);
            v.onParticipantProfileLoadingError(e);
        });
    }
}
