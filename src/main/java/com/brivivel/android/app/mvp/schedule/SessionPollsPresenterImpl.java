package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of a session's quick polls. It keeps the session the view was attached for; loading
 * the polls comes with the session polls job.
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
    }
}
