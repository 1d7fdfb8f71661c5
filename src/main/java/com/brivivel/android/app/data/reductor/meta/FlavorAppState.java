package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.BuilderEvents;

/**
 * The slice of GlobalAppState that belongs to the app flavor: the events of the multi-event
 * container app.
 */
public abstract class FlavorAppState {

    public abstract BuilderEvents.LocalEventsState yourEvents();
}
