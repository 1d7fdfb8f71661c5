package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.mvp.events.EventCodePresenter;

import javax.inject.Inject;

/**
 * Joins an event with its password (FIND_EVENT with an event). Its full behaviour comes with the event
 * password job.
 */
public class EventPasswordFragment extends EventCodeFragment {
    @Inject
    public EventCodePresenter.EventPasswordPresenter eventPasswordPresenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
