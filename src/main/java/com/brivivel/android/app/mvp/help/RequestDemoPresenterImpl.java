/*
 * Runs the request-a-demo screen: attach prefills the contact fields from the signed-in profile's
 * badge attributes, and send posts the request while toggling the view's sending state. Each send
 * goes into the SerialSubscription that attach creates and adds to the view's composite
 * subscription, so send needs a prior attach. Results come back on the main thread through
 * withView.
 */
package com.brivivel.android.app.mvp.help;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Presenter of the request-a-demo screen: fills in the signed-in user's name, e-mail and company,
 * and sends the request through rpcApi.requestDemo.
 */
public class RequestDemoPresenterImpl extends BasePresenter<RequestDemoPresenter.View> implements RequestDemoPresenter {

    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;
    /**
     * Null until attach runs, and replaced on each attach.
     */
    public SerialSubscription request;

    public RequestDemoPresenterImpl(RpcApi rpcApi,
                                    UserProfileProvider userProfileProvider) {
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void attach(RequestDemoPresenter.View view, CompositeSubscription subscription) {
        // a new holder for each attached view: detaching ends a request under way
        subscription.add(request = new SerialSubscription());
        Profile profile = userProfileProvider.profile();
        // A null profile skips the badge lookup entirely, leaving attrs null.
        BadgeAttributes attrs = profile == null ? null : Utils.nullSafe(() -> profile.badge().attrs());
        // With no attributes the fields keep whatever the view already shows; nothing is cleared.
        if (attrs != null) {
            view.setContact(attrs.name(), attrs.email(), attrs.company());
        }
    }

    @Override
    public void send(String name, String email, String company, String message) {
        // Sending is shown before the call; both the success and the error path turn it off again.
        withView(view -> view.setSending(true));
        // set() unsubscribes a request still under way, so a second send drops the first one's
        // result.
        request.set(rpcApi.requestDemo(name, email, company, message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> withView(view -> {
                    view.setSending(false);
                    view.onSent();
                }), error -> withView(view -> {
                    view.setSending(false);
                    view.onError(error);
                })));
    }
}
