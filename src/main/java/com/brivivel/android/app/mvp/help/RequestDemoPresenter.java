package com.brivivel.android.app.mvp.help;

import com.brivivel.android.app.mvp.Presenter;

/**
 * The request-a-demo screen ("powered by"): who asks, prefilled from the user's profile, and the
 * request sent to the back end.
 */
public interface RequestDemoPresenter extends Presenter<RequestDemoPresenter.View> {

    interface View {
        void setContact(String name, String email, String company);
        void setSending(boolean sending);
        void onSent();
        void onError(Throwable error);
    }

    void send(String name, String email, String company, String message);
}
