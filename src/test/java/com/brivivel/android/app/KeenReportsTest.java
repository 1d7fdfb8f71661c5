package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import collector.KeenCollector;
import com.brivivel.android.app.analytics.keen.BaseKeenHelper;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

/**
 * The app's usage reports, sent by its keen client to the collector stand-in that the analytics
 * setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class KeenReportsTest {
    public StubServer server;
    public KeenCollector collector;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
        collector = KeenCollector.start(0);
        System.setProperty(BaseKeenHelper.KEEN_HOST_PROPERTY, collector.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
        collector.stop();
        System.clearProperty("brivivel.endpoint");
        System.clearProperty(BaseKeenHelper.KEEN_HOST_PROPERTY);
    }

    @Test
    public void theSplashsSessionReportReachesTheCollectorInTheAppsCollection() throws Exception {
        AppStartTest.launch("DevConf Lisbon");
        KeenCollector.Received session = null;
        for (int i = 0; i < 250 && session == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (KeenCollector.Received received : collector.received()) {
                session = "session".equals(received.properties.get("action")) ? received : session;
            }
        }
        assertTrue(collector.received().toString(), session != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.builder_app_id), session.collection);
        assertTrue(session.properties.containsKey("device"));
    }
}
