/*
 * Robolectric tests that drive the ev-designweek agenda through registering a ticket's sessions,
 * each against a server started from stubs/server/seed.json. One path picks a session for a ticket
 * not yet registered, confirms it, completes the registration wizard and moves on to the next
 * ticket. The other waits for the seat count to change and then taps a session with no seats left.
 * Screens are opened, searched and awaited through helpers in ScheduleTest,
 * SessionRegistrationTest and AppStartTest, and confirm presses the positive button of the dialog
 * that shows the awaited text.
 */
package com.brivivel.android.app.fragments.schedule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.AppStartTest;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

/**
 * Each test runs on a screen configuration 411dp wide and 1400dp tall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class TicketRegistrationTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // A new server is started from the seed file before each test, and its base URL is set as
        // the brivivel.endpoint system property before any screen opens.
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        // System properties outlive a test in the same JVM, so the property is cleared along with
        // stopping the server.
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    /**
     * From a session of a ticket not yet registered: choose a session, complete the registration,
     * see the completed screen, and go on to the next ticket.
     */
    @Test
    public void aTicketIsRegisteredForItsSessionsThenTheNextTicketIsOffered() throws Exception {
        Activity agenda = ScheduleTest.openAgenda("ev-designweek");
        assertTrue(ScheduleTest.await(agenda, "Prototyping workshop"));
        // Tapping the status of the unregistered session asks first, and confirming the Available
        // session dialog leads to the wizard for the Day pass.
        SessionRegistrationTest.statusOf(agenda, "Prototyping workshop").performClick();
        confirm("Available session");

        Activity wizard = AppStartTest.follow(agenda, "Choose the sessions of Day pass (Ana Silva)");
        assertTrue(ScheduleTest.await(wizard, "Prototyping workshop"));
        // In the wizard the session is picked again for that ticket, then the registration is
        // completed and confirmed with Register.
        SessionRegistrationTest.statusOf(wizard, "Prototyping workshop").performClick();
        ScheduleTest.tap(wizard, "Complete registration");
        confirm("Register");

        // The completed screen's button counts the tickets still to register, one here, and opens
        // the session chooser for the Workshop pass.
        Activity completed = AppStartTest.follow(wizard, "Next registration (1 left)");
        ScheduleTest.tap(completed, "Next registration (1 left)");
        Activity next = AppStartTest.follow(completed, "Choose the sessions of Workshop pass (Ana Silva)");
        assertTrue(ScheduleTest.await(next, "Choose the sessions of Workshop pass (Ana Silva)"));
    }

    /** A full session (its seats all taken) is not offered: a tap on it says so, and nothing opens. */
    @Test
    public void aFullSessionSaysItIsFull() throws Exception {
        Activity agenda = ScheduleTest.openAgenda("ev-designweek");
        assertTrue(ScheduleTest.await(agenda, "10 remaining"));
        // the seats taken show with the session stats, reloaded every ten seconds
        for (int i = 0; i < 1500 && AppStartTest.visibleTexts(agenda).contains("10 remaining"); i++) {
            // Each round sleeps 20 ms and runs queued main-looper work, so 1500 rounds give the
            // ten-second reload about 30 seconds to land; the loop stops early once 10 remaining
            // is gone and asserts nothing itself.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the session is full, tapping its status opens a Session full dialog instead of the
        // confirm flow.
        SessionRegistrationTest.statusOf(agenda, "Typography clinic").performClick();
        SessionRegistrationTest.waitFor(() -> SessionRegistrationTest.texts(ShadowDialog.getLatestDialog()).contains("Session full"));
        assertTrue(SessionRegistrationTest.texts(ShadowDialog.getLatestDialog()).contains("This session is full."));
        // The positive button is present but not shown, so the dialog offers no way to register.
        assertFalse(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).isShown());
    }

    /**
     * Waits until the most recent dialog contains the text, then presses the positive button of
     * the dialog that is latest at that moment.
     */
    static void confirm(String text) throws Exception {
        SessionRegistrationTest.waitFor(() -> SessionRegistrationTest.texts(ShadowDialog.getLatestDialog()).contains(text));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }
}
