/*
 * Checks an attendee's profile as reached from the attendee list, run in Robolectric against a
 * `StubServer` loaded from the shared seed file. The test opens the list, taps Bruno Sousa's row
 * and follows two screens to his profile. It then checks his role, email, bio and rank, the
 * interest tags that arrive later, the hidden Facebook link, and the absence of the QR-codes
 * entry. Last, it taps the Twitter link and inspects the intent it starts.
 */
package com.brivivel.android.app.fragments.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.attendees.PeopleScreens;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AttendeeProfileFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a fresh server on the seed file; port 0 is passed and the address
        // actually used is read back through `baseUrl()` on the next line.
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        // The app reads its endpoint from this system property, so it must be set before any
        // activity is started.
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps one test's server address from reaching a later test in the
        // same JVM.
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void anAttendeeOfTheListShowsTheBadgeThePlaceAndTheConnectedSocialLinks() throws Exception {
        Activity attendees = PeopleScreens.openAttendees("Bruno Sousa");
        PeopleScreens.row(attendees.getWindow().getDecorView(), "Bruno Sousa").performClick();
        // The first follow, with null, moves to whatever screen the row click started; the second
        // waits on that screen for the "340 points" text, which only the profile shows.
        Activity profile = AppStartTest.follow(AppStartTest.follow(attendees, null), "340 points");

        List<String> texts = AppStartTest.visibleTexts(profile);
        assertTrue(texts.toString(), texts.contains("Designer, Mobix") && texts.contains("bruno@example.com")
                && texts.contains("Designs mobile apps and the systems behind them.") && texts.contains("#1"));
        View info = PeopleScreens.content(profile).getView();
        // interests: the badge's tags by name
        PeopleScreens.await(info, "Cloud");
        assertTrue(AppStartTest.visibleTexts(profile).containsAll(List.of("Design", "Cloud")));
        assertEquals(View.GONE, info.findViewById(R.id.attendee_facebook).getVisibility());
        // `texts` was captured before the wait; the QR-codes label must not appear on another
        // attendee's profile.
        assertFalse(texts.contains(RuntimeEnvironment.getApplication().getString(R.string.my_qr_codes)));

        info.findViewById(R.id.attendee_twitter).performClick();
        // `getNextStartedActivity` removes the intent from Robolectric's queue, so it returns the
        // one the Twitter click just started.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://twitter.com/bruno_sousa", opened.getDataString());
    }
}
