package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import javax.inject.Inject;

/**
 * Full events list (EVENTS_LIST, job 7). Its full behaviour comes with that job.
 */
public class EventsFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {

    @Inject
    String appId;

    @Inject
    ColorsPresenterImpl colorsPresenter;

    @Inject
    EventsLocalListPresenterImpl eventsListPresenter;

    @Inject
    SharedPreferences mGlobalPrefs;

    @Inject
    KeenHelper keenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }
}
