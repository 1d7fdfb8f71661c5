/*
 * Checks the agenda's track filter: tracks are picked in a dialog and the matching sessions are
 * listed under a results count until the filter is cleared. The test picks the dialog's second
 * item and confirms. It follows to the screen showing "2 results" and checks that both sessions of
 * that track are there and the keynote is not. After "Clear", the keynote returns and the count
 * disappears.
 */
package com.brivivel.android.app.fragments.schedule;

import static com.brivivel.android.app.fragments.schedule.ScheduleTest.await;
import static com.brivivel.android.app.fragments.schedule.ScheduleTest.openAgenda;
import static com.brivivel.android.app.fragments.schedule.ScheduleTest.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.brivivel.android.app.AppStartTest;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class ScheduleFilterTest {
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
    public void theFilterListsTheSessionsOfTheTracksPickedUntilCleared() throws Exception {
        Activity agenda = openAgenda("ev-devconf");
        tap(agenda, "Filter");
        AlertDialog tracks = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the item at index 1, the dialog's second track; the expected "2 results" and
        // titles hold only for that track in the seed.
        shadowOf(tracks).clickOnItem(1);
        tracks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The filtered list opens as its own screen, so it is followed until the results count
        // shows.
        Activity filtered = AppStartTest.follow(agenda, "2 results");
        assertTrue(await(filtered, "Testing on the JVM with Robolectric"));
        assertTrue(AppStartTest.visibleTexts(filtered).contains("Offline-first sync"));
        assertFalse(AppStartTest.visibleTexts(filtered).contains("Opening keynote: apps in 2027"));

        tap(filtered, "Clear");
        assertTrue(await(filtered, "Opening keynote: apps in 2027"));
        // After clearing, the count text must be gone while the full agenda is back.
        assertFalse(AppStartTest.visibleTexts(filtered).contains("2 results"));
    }
}
