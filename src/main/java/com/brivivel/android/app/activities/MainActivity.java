package com.brivivel.android.app.activities;


import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.Empty;

/**
 * The social app's main screen, with the navigation drawer. Opened for the app (no event) without
 * a fragment, it shows the app's HOME.
 */
public class MainActivity extends BuilderAppNavigationDrawerActivity {

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public SwitcherParams<?> getStartContent() {
        return eventId == null ? SwitcherParams.create(ContentTypes.HOME, Empty.create()) : null;
    }
}
