package com.brivivel.android.app.dagger;

import com.brivivel.android.app.ui.navigation.BuilderAppContentDispatcher;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;

/**
 * The flavour's stage bindings: the ContentDispatcher that knows this flavour's screens.
 */
public class FlavorAppStageModule {

    public ContentDispatcher provideContentDispatcher() {
        return new BuilderAppContentDispatcher();
    }
}
