/*
 * Checks the event timeline against StubServer. The first test checks the items in order: recent
 * attendees first, then posts and the poll newest first, then advertisements. It also votes in a
 * quick poll. The second test checks the order of recent attendees when the older one has a photo.
 * It rewrites the seed with a photo for one attendee and restarts the server on that copy, setting
 * the endpoint property again before the app opens.
 */
package com.brivivel.android.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TimeLineFragmentTest {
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
    public void theTimelineShowsTheRecentAttendeesPostsAndPollsAndTakesAVote() throws Exception {
        FragmentActivity timeline = TimelineScreens.openTimeline();
        TimelineScreens.waitForText(timeline, "Slides of the design talk are up");
        TimelineScreens.waitForText(timeline, "Recently joined: Bruno Sousa, Ana Silva");
        TimelineScreens.waitForText(timeline, "Which track do you follow after lunch?");
        List<String> texts = AppStartTest.visibleTexts(timeline);
        assertTrue(texts.toString(), texts.contains("Recently joined: Bruno Sousa, Ana Silva"));
        assertTrue(texts.toString(), texts.contains("Which track do you follow after lunch?"));
        // the recent attendees, then newest first: the slides post, the poll, the welcome post; then the ads
        TimeLineFragment shown = (TimeLineFragment) TimelineScreens.content(timeline);
        // Six items are expected: one recent-attendees item, three timeline entries and two
        // advertisements. Waiting for that count avoids checking a list that is still being
        // filled.
        TimelineScreens.waitUntil(() -> shown.adapter.items.size() == 6);
        List<Object> rows = shown.adapter.items;
        assertTrue(rows.get(0) instanceof RecentAttendeeItem);
        assertEquals("post-slides", ((TimeLinePost) rows.get(1)).id);
        assertTrue(rows.get(2) instanceof QuickPollTimeLineItem);
        assertEquals("post-welcome", ((TimeLinePost) rows.get(3)).id);
        assertEquals("ad-1", ((Advertisement) rows.get(4)).id());
        assertEquals("Meet the Mobix team at booth A12.", ((Advertisement) rows.get(5)).caption());

        // Tapping an option casts the vote: its count goes from 1 to 2 and gains a check mark, and
        // another option's button is then disabled.
        TimelineScreens.tap(timeline, "Web (1)");
        TimelineScreens.waitForText(timeline, "Web (2) ✓");
        assertFalse(TimelineScreens.find(timeline.getWindow().getDecorView(), "Mobile (3)").isEnabled());
    }

    /** An older attendee with a photo stays behind a newer one without. */
    @Test
    public void theRecentAttendeesStayNewestFirstWhenTheOlderHasAPhoto() throws Exception {
        // The first seeded attendee of the event gets a badge icon. The expected text still lists
        // the other attendee first, so the order does not follow who has a photo.
        ObjectNode seed = (ObjectNode) new ObjectMapper().readTree(new File("stubs/server/seed.json"));
        ((ObjectNode) seed.at("/attendees/ev-devconf/0/badge/attrs")).put("icon", "https://img.example/ana.png");
        File file = File.createTempFile("seed", ".json");
        new ObjectMapper().writeValue(file, seed);
        // The server started in @Before is stopped and replaced. The property is set again because
        // the new server, started on port 0, gets a port of its own.
        server.stop();
        server = StubServer.start(0, file);
        System.setProperty("brivivel.endpoint", server.baseUrl());
        FragmentActivity timeline = TimelineScreens.openTimeline();
        TimelineScreens.waitForText(timeline, "Recently joined: Bruno Sousa, Ana Silva");
    }
}
