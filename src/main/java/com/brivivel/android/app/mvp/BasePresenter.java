/*
 * Ties RxJava subscriptions to the lifetime of a view. attachView stores the view, drops any
 * earlier subscription, opens a fresh CompositeSubscription and passes both to the subclass's
 * attach. detachView unsubscribes everything added there and clears the view, after which withView
 * does nothing.
 */
package com.brivivel.android.app.mvp;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<View> implements Presenter<View> {

    public View view;
    public CompositeSubscription subscription;

    private void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public void attachView(View view) {
        this.view = view;
        // Clearing first means a second attach without a detach does not leave the previous
        // streams running alongside the new ones.
        unsubscribe();
        subscription = new CompositeSubscription();

        attach(view, subscription);
    }

    @Override
    public void detachView() {
        unsubscribe();
        view = null;
    }

    public View getView() {
        return view;
    }

    public void withView(Action1<View> action) {
        final View view1 = getView();
        if (view1 != null) {
            action.call(view1);
        }
    }

    /**
     * Called when View is attached
     * @param viewInstance current view instance
     * @param subscription subscription for automatic unsubscribing on view detach
     */
    public abstract void attach(View viewInstance, CompositeSubscription subscription);
}
