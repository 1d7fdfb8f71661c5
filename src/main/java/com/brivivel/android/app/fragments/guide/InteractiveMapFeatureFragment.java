/*
 * Lists the maps of one interactive map feature, chosen by the feature id in the fragment's
 * arguments. Each app stage config update is mapped to that feature, and an update is dropped when
 * the feature is missing or of another type. For any other update the list is emptied and rebuilt
 * with one padded text row per map, in the current text color. Tapping a row opens that map
 * through the content switcher as INTERACTIVE_MAP with InteractiveMapParams.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.guide.InteractiveMapFeature;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Interactive map feature screen: the feature's maps by their titles; a tap opens the map.
 */
public class InteractiveMapFeatureFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public AppConfigsProvider appConfigsProvider;
    @Inject
    public NotificationsPresenter notificationsPresenter;
    @Inject
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    @Inject
    public ScheduleProvider scheduleProvider;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_interactive_map_feature;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout list = view.findViewById(R.id.media_map_list);
        String featureId = requireArguments().getString(AbstractFeatureFragment.ARG_FEATURE_ID);
        // The instanceof filter also drops a null result from getFeatureById, so such updates
        // leave the current rows as they are. The subscription goes into removeOnDestroyView
        // because it writes into this view's list.
        removeOnDestroyView.add(appConfigsProvider.appStageConfigUpdates()
                .map(config -> config.data().getFeatureById(featureId))
                .filter(feature -> feature instanceof InteractiveMapFeature)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feature -> {
                    // Clearing first keeps updates from adding up: two updates for a feature with
                    // 3 maps leave 3 rows, not 6.
                    list.removeAllViews();
                    for (InteractiveMap map : ((InteractiveMapFeature) feature).maps()) {
                        TextView row = new TextView(getContext());
                        row.setPadding(32, 32, 32, 32);
                        row.setText(map.title());
                        // The color is the cursor's state at rebuild time; a later color change
                        // reaches the rows only on the next config update.
                        row.setTextColor(appColorsCursor.getState().text());
                        row.setOnClickListener(v -> contentSwitcher().switchContent(ContentTypes.INTERACTIVE_MAP,
                                InteractiveMapParams.create(map, null, null)));
                        list.addView(row);
                    }
                }));
    }
}
