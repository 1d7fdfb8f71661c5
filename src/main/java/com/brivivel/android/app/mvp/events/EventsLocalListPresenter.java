package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.mvp.Presenter;

/**
 * Events list built from the locally known events.
 */
public interface EventsLocalListPresenter extends EventsListPresenter, Presenter<EventsLocalListPresenter.View> {

    interface View extends EventsListPresenter.View {
    }
}
