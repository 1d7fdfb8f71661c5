/*
 * Tests the attendee search screen under Robolectric. openSearch opens it from the attendees
 * screen's menu through PeopleScreens and waits until the first attendee row shows. One test
 * narrows the list by search text and then by a filter picked on a separate screen; the other
 * searches for text that matches nobody. Rows are found by their text through PeopleScreens.row,
 * which gives null when no row shows it.
 */
package com.brivivel.android.app.fragments.guide.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.attendees.PeopleScreens;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AttendeeFilteredListFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Every test reads its attendees from this server; stopServer stops it and clears the
        // endpoint property after each test.
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    /** The attendee search, opened from the attendees screen's menu. */
    private static Activity openSearch() throws Exception {
        Activity attendees = PeopleScreens.openAttendees("Ana Silva");
        // The menu click starts the search screen; follow then gives that started activity.
        shadowOf(attendees).clickMenuItem(R.id.attendees_search);
        Activity search = AppStartTest.follow(attendees, null);
        assertTrue(PeopleScreens.content(search) instanceof AttendeeFilteredListFragment);
        // Waits until the list has loaded, so the tests start from the full, unfiltered list.
        assertNotNull(PeopleScreens.await(search.getWindow().getDecorView(), "Ana Silva"));
        return search;
    }

    @Test
    public void aSearchTextAndAChosenFilterNarrowTheAttendees() throws Exception {
        Activity search = openSearch();
        View screen = search.getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.attendees_search_field)).setText("mob");
        // Waits up to 250 rounds for the non-matching row to leave, because the filter applies
        // only after the list reloads; the asserts below then check which rows are left.
        for (int i = 0; i < 250 && PeopleScreens.row(screen, "Ana Silva") != null; i++) {
            PeopleScreens.idle();
        }
        assertNotNull(PeopleScreens.await(screen, "Diego Ferreira"));
        assertNotNull(PeopleScreens.row(screen, "Bruno Sousa"));
        assertNull(PeopleScreens.row(screen, "Ana Silva"));

        PeopleScreens.await(screen, "Filter").performClick();
        Activity filter = AppStartTest.follow(search, null);
        // Picks one group on the filter screen; the button label checked at the end counts the one
        // group picked.
        PeopleScreens.row(filter.getWindow().getDecorView(), "Designer").performClick();
        PeopleScreens.row(filter.getWindow().getDecorView(), "Apply").performClick();
        ShadowActivity chosen = shadowOf(filter);
        assertTrue(filter.isFinishing());
        // Robolectric does not hand a finished activity's result back by itself; this passes the
        // filter screen's result code and data to the search screen, with the intent that started
        // the filter.
        shadowOf(search).receiveResult(shadowOf(search).getNextStartedActivityForResult().intent,
                chosen.getResultCode(), chosen.getResultIntent());

        // Waits up to 250 rounds for the row outside the chosen group to go, so the list has
        // applied both the text and the group filter.
        for (int i = 0; i < 250 && PeopleScreens.row(screen, "Diego Ferreira") != null; i++) {
            PeopleScreens.idle();
        }
        assertNotNull(PeopleScreens.await(screen, "Bruno Sousa"));
        assertNull(PeopleScreens.row(screen, "Diego Ferreira"));
        assertEquals("Filter (1)", ((android.widget.Button) screen.findViewById(R.id.attendees_filter_button)).getText().toString());
    }

    @Test
    public void aSearchThatFindsNobodySaysSo() throws Exception {
        Activity search = openSearch();
        View screen = search.getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.attendees_search_field)).setText("zzz");
        // The message quotes the search text, so a different query needs a different expected
        // string.
        assertNotNull(PeopleScreens.await(screen, "No results found for \"zzz\""));
        assertFalse(AppStartTest.visibleTexts(search).contains("Ana Silva"));
    }
}
