package com.brivivel.android.app.fragments.schedule;

import static com.brivivel.android.app.fragments.schedule.ScheduleTest.await;
import static com.brivivel.android.app.fragments.schedule.ScheduleTest.tap;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.brivivel.android.app.AppStartTest;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class RecommendedSessionTest {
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
    public void aSessionRecommendsOneThatSharesItsTrackAndOpensIt() throws Exception {
        Activity session = SessionTest.openSession("Offline-first sync", "Rate this session");
        assertTrue(await(session, "Testing on the JVM with Robolectric"));

        tap(session, "Testing on the JVM with Robolectric");
        Activity recommended = AppStartTest.follow(session, "Fast Android tests without a device.");
        assertTrue(AppStartTest.visibleTexts(recommended).contains("Fast Android tests without a device."));
    }
}
