/*
 * Robolectric tests that open event cards from the events home and check what they show and where
 * their buttons lead. Each test gets a fresh EventsRun and a logged-in user before it, and the run
 * is stopped after it. Screens are reached with tap, which takes a text to tap and a further text
 * or null, and returns the activity to examine. Where a button leaves the app, the started intent
 * is read from the application's shadow instead. assertOpened is the common end check for
 * check-in: MainActivity carrying the event's id.
 */
package com.brivivel.android.app.fragments.event;

import static com.brivivel.android.app.fragments.EventsRun.content;
import static com.brivivel.android.app.fragments.EventsRun.launch;
import static com.brivivel.android.app.fragments.EventsRun.shown;
import static com.brivivel.android.app.fragments.EventsRun.tap;
import static com.brivivel.android.app.fragments.EventsRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.EventsRun;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An event's card from the events home: checking in (with the event's code where it needs one,
 * found by code or asked for), tickets, the organizer, and the opened event.
 */
@RunWith(RobolectricTestRunner.class)
public class EventCardTest {
    private EventsRun run;

    @Before
    public void start() throws Exception {
        run = new EventsRun(null, false);
        EventsRun.loggedIn();
    }

    @After
    public void stop() {
        run.stop();
    }

    /**
     * Opening an event means MainActivity was started with EXTRA_EVENT_ID set to the event's id.
     */
    private static void assertOpened(Activity event, String eventId) {
        assertTrue(event instanceof MainActivity);
        assertEquals(eventId, event.getIntent().getStringExtra(BaseAppActivity.EXTRA_EVENT_ID));
    }

    @Test
    public void theCardShowsTheEventSellsTicketsOpensItsOrganizerAndChecksInToItsTimeline() throws Exception {
        Activity card = tap(launch("DevConf Lisbon"), "DevConf Lisbon", "Three days of talks on building apps.");
        List<String> texts = AppStartTest.visibleTexts(card);
        assertTrue(texts.toString(), texts.contains("Congress Centre") && texts.contains("Check in"));

        EventsRun.click(card, "Buy tickets");
        // Buying tickets starts an outside activity on the ticket URL, so the intent is taken from
        // the application shadow instead of a follow-up screen.
        Intent tickets = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://tickets.example/devconf", tickets.getDataString());

        Activity organization = tap(card, "DevConf Org", "https://devconf.example");
        assertTrue(content(organization) instanceof OrganizationCardFragment);
        shown(organization, "DevConf Lisbon");

        // Check-in on this event opens it directly, with no code asked for.
        Activity event = tap(card, "Check in", null);
        assertOpened(event, "ev-devconf");
        // Back on the card, the check-in button now reads "Open event".
        shown(card, "Open event");
    }

    @Test
    public void aHiddenEventFoundByItsCodeOpensItsCardWhichChecksInWithIt() throws Exception {
        // The code screen is reached from the events home of a second launch.
        Activity code = EventsRun.eventCodeScreen(EventsRun.launchAgain("DevConf Lisbon"));
        assertTrue(content(tap(code, "Where do I find an event code?", null)) instanceof FindEventTipsFragment);

        type(code, R.id.event_code, "lab2027");
        Activity card = tap(code, "Continue", "An invited lab on research apps.");
        // The typed code travels in the card's params as providedEventCode, and the check-in below
        // must open the event it belongs to.
        assertEquals("lab2027", ((EventCardParams) ((EventCardFragment) content(card)).getParams()).providedEventCode());

        assertOpened(tap(card, "Check in", null), "ev-privatelab");
    }

    @Test
    public void aWrongEventCodeFindsNothingAndStays() throws Exception {
        Activity code = EventsRun.eventCodeScreen(EventsRun.launchAgain("DevConf Lisbon"));
        type(code, R.id.event_code, "nope");
        // With null, tap returns the same code screen, which must then show the not-found message
        // and still hold FindEventFragment.
        tap(code, "Continue", null);
        shown(code, "No event was found with this code");
        assertTrue(content(code) instanceof FindEventFragment);
    }

    @Test
    public void aCardWithoutCoordinatesStillShowsItsVenueAndAddress() throws Exception {
        ((ObjectNode) run.state("events").get(1).get("card")).put("lat", 0).put("lng", 0);
        // The line above set lat and lng to 0 on the card of the second entry in the run's
        // "events" state, before launch; the card opened here must still list its venue name and
        // address.
        Activity card = tap(launch("Design Week Porto"), "Design Week Porto", "Workshops and talks on product design.");
        List<String> texts = AppStartTest.visibleTexts(card);
        assertTrue(texts.toString(), texts.contains("Alfandega") && texts.contains("Rua Nova da Alfandega, Porto"));
    }

    @Test
    public void anEventThatNeedsACodeAsksForItAndOpensOnceJoined() throws Exception {
        Activity card = tap(launch("Design Week Porto"), "Design Week Porto", "Workshops and talks on product design.");
        // This event needs a code, so check-in opens the password screen rather than the event.
        Activity password = tap(card, "Check in", null);
        assertTrue(content(password) instanceof EventPasswordFragment);

        type(password, R.id.event_code, "DESIGN27");
        tap(password, "Continue", null);
        EventsRun.await(password::isFinishing);
        // The password screen's result code and intent are delivered to the card by hand through
        // its shadow, as the card would receive them on returning.
        shadowOf(card).receiveResult(password.getIntent(), shadowOf(password).getResultCode(),
                shadowOf(password).getResultIntent());

        // follow(card, null) picks up the activity the card starts after that result, which must
        // be the opened event.
        assertOpened(AppStartTest.follow(card, null), "ev-designweek");
    }
}
