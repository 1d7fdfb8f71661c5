/*
 * Drives the attendees host screen through the event drawer. The first test covers paging, hidden
 * precreated profiles, bookmarking, sorting by last name and the login gate on signing up. It ends
 * by checking that the bookmarked attendee appears under the event's favorites. The second test
 * switches to leaderboard mode, opens the points info dialog and opens a ranked attendee's
 * profile. Waiting is done by polling: each PeopleScreens.idle sleeps 20 ms and then drains the
 * main looper. A stub server is started from the seed before each test and stopped after it.
 */
package com.brivivel.android.app.fragments.attendees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.widget.RatingDialog;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AttendeesHostFragmentTest {
    /**
     * This is a new server for each test, so bookmarks and other changes do not carry over between
     * tests.
     */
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

    /** The attendees the list holds, in its order, once it holds the ones expected. */
    private static String names(AttendeesHostFragment host, String expected) throws Exception {
        String names = "";
        // Polls at most 250 rounds of about 20 ms each, roughly five seconds, and stops early once
        // the list matches. On a timeout it returns the last list read, so the caller's
        // assertEquals shows what the list actually held.
        for (int i = 0; i < 250 && !names.equals(expected); i++) {
            PeopleScreens.idle();
            // The child fragment is looked up again on every round rather than kept, so a fragment
            // placed in attendees_content later is still the one read.
            AttendeeFragment people = (AttendeeFragment) host.getChildFragmentManager().findFragmentById(R.id.attendees_content);
            StringBuilder held = new StringBuilder();
            // Reads the adapter's attendees directly, so it also counts rows that are not laid out
            // on screen.
            for (Attendee attendee : people.adapter.attendees) {
                // Every title is followed by a comma, so three attendees give "Ana Silva,Bruno
                // Sousa,Diego Ferreira," with a trailing comma, as the expected strings have.
                held.append(attendee.getTitle()).append(',');
            }
            names = held.toString();
        }
        return names;
    }

    @Test
    public void theDrawersAttendeesListPagesSortsAndHidesPrecreatedProfiles() throws Exception {
        // two a page: the second page is loaded at the end of the list
        FragmentActivity screen = PeopleScreens.openAttendees("Bruno Sousa");
        AttendeesHostFragment host = (AttendeesHostFragment) PeopleScreens.content(screen);
        List<String> texts = AppStartTest.visibleTexts(screen);
        // The whole list of visible texts is the failure message, so a failing run shows what was
        // on screen.
        assertTrue(texts.toString(), texts.contains("Ana Silva") && texts.contains("Bruno Sousa"));
        // Carla Nunes is in the seed but must not be shown, being the precreated profile the list
        // hides.
        assertFalse(texts.contains("Carla Nunes"));
        // Diego Ferreira only arrives with the second page: page one holds Ana and Bruno, and page
        // two starts with Diego.
        assertEquals("Ana Silva,Bruno Sousa,Diego Ferreira,", names(host, "Ana Silva,Bruno Sousa,Diego Ferreira,"));
        ImageView bookmark = PeopleScreens.row(screen.getWindow().getDecorView(), "Bruno Sousa").findViewById(R.id.bookmark_button);
        bookmark.performClick();
        // The shadow records which resource the new drawable came from, which shows the button
        // switched to the active bookmark icon.
        assertEquals(R.drawable.ic_bookmark_active, shadowOf(bookmark.getDrawable()).getCreatedFromResId());

        shadowOf(screen).clickMenuItem(R.id.attendees_sort);
        PeopleScreens.idle();
        AttendeeFragment people = (AttendeeFragment) host.getChildFragmentManager().findFragmentById(R.id.attendees_content);
        // The sort sheet lives in the AttendeeFragment's own child fragment manager, not in the
        // host's, and is found there by its TAG.
        View sheet = people.getChildFragmentManager().findFragmentByTag(AttendeeSortingBottomSheet.TAG).getView();
        PeopleScreens.await(sheet, "Last name").performClick();
        // Sorting by last name puts Ferreira before Silva before Sousa: F comes first, then "Si"
        // before "So".
        assertEquals("Diego Ferreira,Ana Silva,Bruno Sousa,", names(host, "Diego Ferreira,Ana Silva,Bruno Sousa,"));

        // signing up to appear passes the login gate first: without a profile, the login opens
        PeopleScreens.await(host.getView(), "Sign up to appear in the list").performClick();
        // peekNextStartedActivity does not consume the queued intent, so follow on the next step
        // can still pick up the login activity.
        for (int i = 0; i < 250 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            PeopleScreens.idle();
        }
        assertTrue(PeopleScreens.content(AppStartTest.follow(screen, null)) instanceof LoginFragment);

        // the attendee bookmarked from the list is among the event's favorites
        MainActivity event = PeopleScreens.openEvent();
        PeopleScreens.tapDrawer(event, "Favorites and notes");
        assertNotNull(PeopleScreens.await(AppStartTest.follow(event, null).getWindow().getDecorView(), "Bruno Sousa"));
    }

    @Test
    public void theLeaderboardModeRanksByScoreExplainsPointsAndOpensAnAttendee() throws Exception {
        FragmentActivity screen = PeopleScreens.openAttendees("Ana Silva");
        AttendeesHostFragment host = (AttendeesHostFragment) PeopleScreens.content(screen);

        // The mode sheet sits in the host's own child fragment manager, unlike the sort sheet,
        // which the list fragment holds.
        host.getView().findViewById(R.id.attendees_mode_title).performClick();
        PeopleScreens.idle();
        View modes = host.getChildFragmentManager().findFragmentByTag(AttendeesModeBottomSheet.TAG).getView();
        PeopleScreens.await(modes, "Leaderboard").performClick();
        View board = host.getView();
        // Waiting for the "340 points" text makes sure scores have loaded before the row order is
        // read.
        assertNotNull(PeopleScreens.await(board, "340 points"));
        RecyclerView ranking = board.findViewById(R.id.recycler_view);
        // The first laid-out child of the ranking is the top score, so Bruno Sousa is expected to
        // lead.
        assertEquals("Bruno Sousa", ((android.widget.TextView) ranking.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertTrue(host.getChildFragmentManager().findFragmentById(R.id.attendees_content) instanceof LeaderboardFragment);

        shadowOf(screen).clickMenuItem(R.id.menu_info);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        // The dialog is dismissed so that the next ShadowDialog lookup in a later step does not
        // find it still open.
        ShadowDialog.getLatestDialog().dismiss();

        PeopleScreens.await(board, "Bruno Sousa").performClick();
        Activity profile = AppStartTest.follow(screen, null);
        assertTrue(PeopleScreens.content(profile) instanceof AttendeeProfileFragment);
        // att-2 is the id the profile must have been opened with for Bruno's row.
        assertEquals("att-2", ((AttendeeProfileFragment) PeopleScreens.content(profile)).attendeeId());
    }
}
