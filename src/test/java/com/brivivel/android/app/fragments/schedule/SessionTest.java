/*
 * Tests a session's screen: details, speakers, polls, bookmarking, the "No track" case, poll
 * voting and rating. `openSession` opens the DevConf agenda, taps a session's row and follows to
 * its screen until an awaited text shows. The no-track test replaces the server with one whose
 * seed gives dc-s2 an empty track list. The rating test sends a rating, then hands the rating
 * screen's result back to the session screen by hand.
 */
package com.brivivel.android.app.fragments.schedule;

import static com.brivivel.android.app.fragments.schedule.ScheduleTest.await;
import static com.brivivel.android.app.fragments.schedule.ScheduleTest.openAgenda;
import static com.brivivel.android.app.fragments.schedule.ScheduleTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ClearableFloatLabelEditText;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class SessionTest {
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

    /** Taps the session's row in the agenda and waits for its screen. */
    static Activity openSession(String title, String awaited) throws Exception {
        // The `awaited` text is what tells the session screen has loaded; a text that never
        // appears makes `follow` wait in vain.
        Activity agenda = openAgenda("ev-devconf");
        tap(agenda, title);
        return AppStartTest.follow(agenda, awaited);
    }

    @Test
    public void aSessionShowsItsDetailsSpeakersAndPollsAndIsBookmarked() throws Exception {
        Activity session = openSession("Opening keynote: apps in 2027", "Where mobile development is heading.");
        // The poll count loads after the details, so it is awaited before the room and speaker are
        // read.
        assertTrue(await(session, "2 polls"));
        assertTrue(AppStartTest.visibleTexts(session).contains("Main Hall"));
        assertTrue(AppStartTest.visibleTexts(session).contains("Rita Alves"));

        Toolbar toolbar = session.findViewById(R.id.toolbar);
        SessionFragment fragment = (SessionFragment) ((FragmentActivity) session).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // The bookmark action toggles synchronously, so the title already reads "Bookmarked" on
        // the next line.
        toolbar.getMenu().performIdentifierAction(fragment.bookmarkItem.getItemId(), 0);
        assertEquals("Bookmarked", fragment.bookmarkItem.getTitle().toString());
    }

    /** A session of no track shows the "No track" entry among its tracks. */
    @Test
    public void aSessionWithoutATrackShowsNoTrack() throws Exception {
        // The default server is stopped and replaced by one on an edited copy of the seed, and the
        // endpoint is reset to it.
        server.stop();
        ObjectNode seed = (ObjectNode) new ObjectMapper().readTree(new File("stubs/server/seed.json"));
        // `putArray("track")` replaces dc-s2's track with an empty array, the case the screen
        // shows as "No track".
        for (JsonNode session : seed.findParents("track")) {
            if (session.path("id").asText().equals("dc-s2")) {
                ((ObjectNode) session).putArray("track");
            }
        }
        File file = File.createTempFile("seed", ".json");
        new ObjectMapper().writeValue(file, seed);
        server = StubServer.start(0, file);
        System.setProperty("brivivel.endpoint", server.baseUrl());

        Activity session = openSession("Offline-first sync", "No track");
        assertTrue(AppStartTest.visibleTexts(session).contains("No track"));
    }

    @Test
    public void aVoteOnASessionPollShowsTheShareOfEachAnswer() throws Exception {
        Activity session = openSession("Opening keynote: apps in 2027", "2 polls");
        // The "2 polls" text opens the polls screen, which lists both questions.
        tap(session, "2 polls");
        Activity polls = AppStartTest.follow(session, "Which platform do you ship first?");
        assertTrue(AppStartTest.visibleTexts(polls).contains("Do you write tests on the JVM?"));

        tap(polls, "Android");
        // After a vote on "Android", the shares come from the seed's counts; 80% and 20% are the
        // two answers' shares.
        assertTrue(await(polls, "80%"));
        assertTrue(AppStartTest.visibleTexts(polls).contains("20%"));
    }

    @Test
    public void aRatingWithStarsAndFeedbackIsSentFromTheSession() throws Exception {
        Activity session = openSession("Offline-first sync", "Rate this session");
        tap(session, "Rate this session");
        // Peeked, not taken, so `follow` can still start the rating screen and the intent can be
        // matched later.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity rating = AppStartTest.follow(session, "Tap a star to rate");

        // A submit without stars is refused: the screen stays open and still shows its prompt.
        tap(rating, "Submit");
        assertTrue(AppStartTest.visibleTexts(rating).contains("Tap a star to rate"));
        ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(4);
        ((ClearableFloatLabelEditText) rating.findViewById(R.id.feedback_edit_text)).setText("Clear and useful");
        tap(rating, "Submit");
        // With 4 stars and feedback set, submitting finishes the screen.
        assertTrue(rating.isFinishing());

        // The result is delivered by hand, since Robolectric does not return it from a finished
        // activity; the session screen then shows the 4-star rating.
        shadowOf(session).receiveResult(opened, shadowOf(rating).getResultCode(), shadowOf(rating).getResultIntent());
        assertTrue(await(session, "You rated it 4 stars"));
    }
}
