package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Base of the two FIND_EVENT screens (FindEventParams): finding an event by its code and entering
 * an event's password.
 */
public abstract class EventCodeFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {
    @Inject
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
}
