/*
 * Groups two presenter and view pairs that share the base View and its onEventNotFound callback.
 * FindEventPresenter is bound to ViewFind and searches by code; its view receives the code
 * together with a FindEventResponse. EventPasswordPresenter is bound to ViewPassword and searches
 * by password; its view receives an EventJoinResponse. Both findEvent methods take FindEventParams
 * first, and the two views report errors under different method names.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.model.events.FindEventResponse;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;

/**
 * Presenters and views for entering an event code or an event password.
 */
public interface EventCodePresenter {

    interface View {
        void onEventNotFound();
    }

    interface ViewFind extends View {
        void onEventFound(String code, FindEventResponse response);
        void showError(Throwable error);
    }

    interface ViewPassword extends View {
        void onEventFound(EventJoinResponse response);
        void onError(Throwable error);
    }

    interface FindEventPresenter extends Presenter<ViewFind> {
        void findEvent(FindEventParams params, String code);
    }

    interface EventPasswordPresenter extends Presenter<ViewPassword> {
        void findEvent(FindEventParams params, String password);
    }
}
