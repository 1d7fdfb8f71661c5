/*
 * Opens ev-devconf, reaches its search screen through the drawer entry "Search the event" and
 * types queries straight into the SearchFragment's query field. After each query the test waits
 * for result texts from sessions, speakers, exhibitors, attendees and tagged sessions. It then
 * taps a session result and checks that a SessionFragment opens. A StubServer started from the
 * seed file backs each test, and its URL is set as the brivivel.endpoint property and cleared
 * afterwards.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import static com.brivivel.android.app.fragments.guide.GuideContentTest.await;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.content;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.fromDrawer;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.openEvent;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.StubServer;

/**
 * The event's global search, opened from its drawer against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SearchFragmentTest {
    public StubServer server;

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
    public void searchFindsTheEventsSessionsSpeakersExhibitorsAttendeesAndTaggedSessions() throws Exception {
        Activity search = fromDrawer(openEvent("ev-devconf"), "Search the event");
        SearchFragment fragment = (SearchFragment) content(search);

        // Each query is set directly on the edit text, and await then waits until the given result
        // text is shown on the search activity.
        fragment.searchView.queryEditText.setText("sync");
        await(search, "SyncLab");
        await(search, "Offline-first sync");
        await(search, "Tomas Costa");
        // This absence check runs right after the awaits, so it tells only that Rita Alves is not
        // shown for "sync" once those results are in.
        assertFalse(AppStartTest.visibleTexts(search).contains("Rita Alves"));

        fragment.searchView.queryEditText.setText("mobile");
        await(search, "Testing on the JVM with Robolectric");

        fragment.searchView.queryEditText.setText("ana");
        await(search, "Ana Silva");

        fragment.searchView.queryEditText.setText("offline");
        // await returns the activity once the result is shown, tap clicks that text, and follow
        // gives back the activity the tap started.
        Activity session = AppStartTest.follow(tap(await(search, "Offline-first sync"), "Offline-first sync"), null);
        assertTrue(content(session) instanceof SessionFragment);
    }
}
