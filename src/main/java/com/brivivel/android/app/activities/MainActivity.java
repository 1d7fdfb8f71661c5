package com.brivivel.android.app.activities;

import android.os.Bundle;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.Empty;

/**
 * The social app's main screen, with the navigation drawer. Opened without a fragment, it shows the
 * app's HOME, or an event's timeline.
 */
public class MainActivity extends BuilderAppNavigationDrawerActivity {

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public SwitcherParams<?> getStartContent() {
        if (eventId == null) {
            return SwitcherParams.create(ContentTypes.HOME, Empty.create());
        }
        // the drawer's default entry of an event (NavigationProvider.selectDefault): its timeline
        Bundle args = new Bundle(1);
        args.putString(AbstractFeatureFragment.ARG_FEATURE_ID, TimeLineFeature.FEATURE_ID);
        return SwitcherParams.create(ContentTypes.FRAGMENT,
                BaseFragmentParams.create(TimeLineFragment.class.getName(), args));
    }
}
