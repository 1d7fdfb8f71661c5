/*
 * Checks the usage reports the app sends while it runs. Each test starts a stub app server and a
 * report collector on free ports and points the app at them through system properties. It then
 * drives the app and polls the collector for a report with a given action. The properties are
 * cleared after each test so the next test starts from unset endpoints.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import collector.KeenCollector;
import com.brivivel.android.app.analytics.keen.BaseKeenHelper;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.fragments.EventsRun;
import com.brivivel.android.app.fragments.attendees.PeopleScreens;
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
        // Port 0 lets the server pick any free port, and baseUrl then carries the port it chose.
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
        collector = KeenCollector.start(0);
        // The analytics client reads this property to decide where it sends reports.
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
        // Waits until the home screen shows the seed's first event, by which time the splash has
        // sent its session report.
        AppStartTest.launch("DevConf Lisbon");
        KeenCollector.Received session = received("session");
        // Reports are filed under a collection named after the app's builder id.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.builder_app_id), session.collection);
        assertTrue(session.properties.containsKey("device"));
    }

    /** An event opened from its card, then a feature from its drawer. */
    @Test
    public void anEventOpenedFromItsCardAndAFeatureFromTheDrawerAreReported() throws Exception {
        // Seeds a stored login so the launch reaches the events home as a signed-in user.
        EventsRun.loggedIn();
        Activity card = EventsRun.tap(EventsRun.launch("DevConf Lisbon"), "DevConf Lisbon", "Three days of talks on building apps.");
        // Check-in on the event's card opens the event, which reports event.open with the event
        // id.
        Activity event = EventsRun.tap(card, "Check in", null);
        assertEquals("ev-devconf", received("event.open").properties.get("event"));

        PeopleScreens.tapDrawer((MainActivity) event, "Agenda");
        KeenCollector.Received feature = received("root");
        // The drawer's Agenda entry is reported as the root action, with the feature's object id
        // and menu as the source type.
        assertEquals("ev-devconf-schedule", feature.properties.get("objectId"));
        assertEquals("menu", feature.properties.get("sourceType"));
    }

    /** The first report of the action that reaches the collector within five seconds. */
    private KeenCollector.Received received(String action) throws Exception {
        // 250 rounds of 20 ms give about five seconds. Each round rescans every report received so
        // far, so the first match wins.
        for (int i = 0; i < 250; i++) {
            for (KeenCollector.Received received : collector.received()) {
                if (action.equals(received.properties.get("action"))) {
                    return received;
                }
            }
            Thread.sleep(20);
            // Runs work posted to the main looper, since report sending can depend on it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The message lists everything the collector did receive.
        throw new AssertionError(action + " not in " + collector.received());
    }
}
