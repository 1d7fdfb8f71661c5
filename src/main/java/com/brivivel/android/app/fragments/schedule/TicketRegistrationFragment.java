package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.schedule.TicketRegistrationModificationPresenter;
import com.brivivel.android.app.mvp.schedule.TicketRegistrationPresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Chooses the sessions of a registration ticket (TICKET_SESSION_REGISTRATION, TicketRegistrationParams).
 * Its full behaviour comes with the ticket registration job.
 */
public class TicketRegistrationFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {
    @Inject
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    @Inject
    public TicketRegistrationPresenter presenter;
    @Inject
    public TicketRegistrationModificationPresenter ticketModificationPresenter;
    @Inject
    public KeenHelper keenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
