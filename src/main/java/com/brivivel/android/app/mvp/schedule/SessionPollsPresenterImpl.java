/*
 * Implements SessionPollsPresenter. attachView stores the session id, and attach makes one
 * fetchSessionPolls call whose result reaches the view on the main thread. A failure is only
 * logged with the session id; the view gets no callback for it.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Presenter of a session's quick polls: loads the polls of the session the view was attached for.
 */
public class SessionPollsPresenterImpl extends BasePresenter<SessionPollsPresenter.View>
        implements SessionPollsPresenter {

    public final RpcApi rpcApi;
    public String sessionId;

    public SessionPollsPresenterImpl(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    @Override
    public void attachView(View view, String sessionId) {
        this.sessionId = sessionId;
        attachView(view);
    }

    @Override
    public void attach(View viewInstance, CompositeSubscription subscription) {
        // The fetch joins the given CompositeSubscription. Unsubscribing it drops a result that
        // has not yet arrived, instead of passing it on.
        subscription.add(rpcApi.fetchSessionPolls(sessionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(polls -> withView(view -> view.onPollsUpdated(polls)),
                        error -> Timber.w(error, "Polls of %s not loaded", sessionId)));
    }
}
