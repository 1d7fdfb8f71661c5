package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.mvp.events.EventCodePresenter;

import javax.inject.Inject;

/**
 * Finds an event by its code (FIND_EVENT without an event). Its full behaviour comes with the find
 * event job.
 */
public class FindEventFragment extends EventCodeFragment {
    @Inject
    public EventCodePresenter.FindEventPresenter findEventPresenter;
    @Inject
    public KeenHelper keenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
