/*
 * Drives the events screens end to end under Robolectric. Each test builds an EventsRun, which
 * writes an edited copy of the seed, starts StubServer on it and points the app at it through the
 * endpoint system property; the test then launches the app and taps through screens by their
 * visible text. The run field is shared with the @After method, which calls run.stop(), so each
 * test sets it first. Some tests change or read the server's data through EventsRun.state, whose
 * Jackson path call returns the held child node rather than a copy.
 */
package com.brivivel.android.app.fragments;

import static com.brivivel.android.app.fragments.EventsRun.await;
import static com.brivivel.android.app.fragments.EventsRun.content;
import static com.brivivel.android.app.fragments.EventsRun.launch;
import static com.brivivel.android.app.fragments.EventsRun.tap;
import static com.brivivel.android.app.fragments.EventsRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The events screens from the app's start: the events home, the all events list, the events
 * search, the access code and the request for a demo.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsScreensTest {
    private EventsRun run;

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void theHomeGroupsTheEventsAndATappedOneOpensItsCardWithItsGallery() throws Exception {
        // With no access code the app opens straight on the events home. The second seeded event's
        // card gets a new start date before launch, so the home's date range text is built from
        // that edited value.
        run = new EventsRun(null, false);
        ((ObjectNode) run.state("events").get(1).get("card")).put("startDate", "2026-05-20");
        Activity home = launch("DevConf Lisbon");
        List<String> texts = AppStartTest.visibleTexts(home);
        // Passing the text list as the message prints everything visible whenever an expected
        // group is missing or an unwanted one appears.
        assertTrue(texts.toString(), texts.contains("Featured events") && texts.contains("Upcoming events")
                && texts.contains("Design Week Porto") && !texts.contains("Your events") && !texts.contains("Past events"));
        // The range pairs the edited start date with the end date kept from the seed, each written
        // as month name, day and year.
        assertTrue(texts.toString(), texts.contains("May 20, 2026 - May 21, 2027"));

        Activity card = tap(home, "DevConf Lisbon", "Three days of talks on building apps.");
        EventCardFragment fragment = (EventCardFragment) content(card);
        // Scrolling to the last adapter position makes the recycler lay out its last row, here the
        // gallery; shown() then waits until that row's title is visible.
        fragment.recyclerView.scrollToPosition(fragment.contentAdapter.getItemCount() - 1);
        EventsRun.shown(card, "DevConf photos");
    }

    @Test
    public void theAllEventsListChecksOutOfAnEventTheUserCheckedIn() throws Exception {
        run = new EventsRun(null, false);
        // The seed user's profile is stored before launch, so the app starts logged in.
        // launchAgain runs the launcher twice, the second time with the events the first run
        // loaded.
        EventsRun.loggedIn();
        MainActivity home = (MainActivity) EventsRun.launchAgain("DevConf Lisbon");
        Activity code = EventsRun.eventCodeScreen(home);
        // The typed code opens that event's card. Check in adds it to the user's events, so the
        // home then shows a "Your events" group.
        type(code, R.id.event_code, "LAB2027");
        Activity card = tap(code, "Continue", "Check in");
        tap(card, "Check in", null);
        EventsRun.shown(home, "Your events");

        home.openLeftMenu();
        // The awaited Check out is the action on the row of the event just checked in.
        Activity all = EventsRun.openFromDrawer(home, "Events", "Check out");
        EventsFragment list = (EventsFragment) content(all);
        assertEquals("Past events", list.toolbar.getTitle().toString());
        assertTrue(list.adapter.events.get(0).checkedIn());

        // Checking out removes the only row, so the list shows its empty text and the adapter
        // holds zero items.
        tap(all, "Check out", null);
        EventsRun.shown(all, "No events here yet");
        assertEquals(0, list.adapter.getItemCount());
    }

    @Test
    public void theSearchFiltersTheEventsAndOffersAnEventCode() throws Exception {
        run = new EventsRun(null, false);
        Activity home = EventsRun.launchAgain("DevConf Lisbon");
        home.findViewById(R.id.search).performClick();
        // No text is awaited here; the screen is checked through its fragment instead.
        Activity search = AppStartTest.follow(home, null);
        EventsSearchFragment fragment = (EventsSearchFragment) content(search);

        // Setting the query text is enough to start filtering. The lower-case query must match a
        // title with a capital P, so the filter ignores case. The wait needs results and also
        // needs the non-matching event gone, so a list still holding unfiltered events does not
        // pass.
        fragment.searchView.queryEditText.setText("porto");
        await(() -> fragment.eventsSearchAdapter.getItemCount() > 0
                && !AppStartTest.visibleTexts(search).contains("DevConf Lisbon"));
        assertTrue(AppStartTest.visibleTexts(search).contains("Design Week Porto"));

        // The search also offers an event code entry, which leads to the find-event screen.
        Activity code = tap(search, "Enter an event code", null);
        assertTrue(content(code) instanceof FindEventFragment);
    }

    @Test
    public void aWrongAccessCodeStaysRefusedAndTheRightOneGoesOnToTheEventsHome() throws Exception {
        // The access code's hash goes into the seed. launch still awaits the home's event name,
        // but the screen it reaches holds the access code form.
        run = new EventsRun("secret", false);
        Activity refused = launch("DevConf Lisbon");
        assertTrue(content(refused) instanceof AccessCodeFragment);

        type(refused, R.id.access_code, "guess");
        // The wrong code is submitted by the button's id, and the error shows on the same
        // activity.
        refused.findViewById(R.id.continue_action).performClick();
        EventsRun.shown(refused, "This access code is not valid");

        type(refused, R.id.access_code, "secret");
        // The right code hashes to the value EventsRun put in the seed, so Continue leads on to
        // the events home.
        Activity home = tap(refused, "Continue", "DevConf Lisbon");
        assertTrue(content(home) instanceof EventsHomeFragment);
    }

    @Test
    public void aDemoRequestSentFromPoweredByReachesTheStandIn() throws Exception {
        // With branding on, the hub settings give the drawer a branding entry, which opens the
        // demo request form.
        run = new EventsRun(null, true);
        MainActivity home = (MainActivity) launch("DevConf Lisbon");
        home.openLeftMenu();
        home.findViewById(R.id.branding).performClick();
        Activity demo = AppStartTest.follow(home, "Request a demo");
        assertTrue(content(demo) instanceof RequestDemoFragment);

        type(demo, R.id.demo_name, "Rita Costa");
        type(demo, R.id.demo_email, "rita@example.com");
        type(demo, R.id.demo_company, "Porto Events");
        type(demo, R.id.demo_message, "An app for our fair");
        tap(demo, "Request a demo", null);
        EventsRun.shown(demo, "Thank you! We will contact you soon.");

        // The request is read back from the server's data under demoRequests. This checks that the
        // typed fields were sent, not only that the thank-you text showed.
        JsonNode request = run.state("demoRequests").get(0);
        assertEquals("rita@example.com", request.path("email").asText());
        assertEquals("An app for our fair", request.path("message").asText());
    }
}
