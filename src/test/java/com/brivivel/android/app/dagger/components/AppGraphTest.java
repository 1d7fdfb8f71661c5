/*
 * Checks the application's dependency graph against a stub server. A dispatched action must show
 * up in the state read through the graph's cursor. A reload of an app stage's config must fetch
 * that config from the server.
 */
package com.brivivel.android.app.dagger.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void theApplicationsGraphReducesDispatchedActionsAndReloadsTheConfigFromTheServer() throws Exception {
        // Uses the graph the application has already built, not a new one.
        BaseBrivivelApplication app = BaseBrivivelApplication.getApp(RuntimeEnvironment.getApplication());
        DaggerAppComponent component = (DaggerAppComponent) app.getAppComponent();

        // The reducer applies the action synchronously, so the state can be read right after
        // dispatch.
        component.dispatcher().dispatch(AccessSettings.actions.setAccessHash("hash-1"));
        assertEquals("hash-1",
                ((AccessSettings.State) DaggerAppComponent.accessSettingsCursor(component).getState()).accessHash());

        // The stage component is keyed by the app id and an event id. The get-or-create call
        // builds it on first use.
        AppConfigsProvider configs = app.getOrCreateAppStageComponent(app.getString(R.string.builder_app_id), "ev-devconf")
                .getAppConfigsProvider();
        configs.reload();
        // reload is asynchronous, so this polls up to 250 × 20 ms, about five seconds, and runs
        // main-looper tasks each round.
        for (int i = 0; i < 250 && configs.getAppStageConfig() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 11 is the hash of the config the seed serves for this stage.
        assertEquals(11, configs.getAppStageConfig().hash());
    }
}
