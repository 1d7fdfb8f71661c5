package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.events.EventCardPresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Card of one event (EVENT_CARD, EventCardParams). Its full behaviour comes with the event card job.
 */
public class EventCardFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable,
        FeatureListBottomSheet.FeatureBottomSheetClickHandler {
    @Inject
    public String appId;
    @Inject
    public String currentEventId;
    @Inject
    public KeenHelper keenHelper;
    @Inject
    public EventCardPresenter eventCardPresenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onBottomSheetItemClicked(GuideItem item) {
        FeatureListBottomSheet.openItem(contentSwitcher(), item);
    }
}
