/*
 * Checks session reminders: one reminder set for all registered sessions schedules an alarm for
 * each, and a fired alarm posts a notification. The setup adds a second DevConf ticket registered
 * on dc-s3 to a copy of the seed. The test sets a "10 minutes before" reminder from the keynote's
 * toolbar and accepts the offer for all 3 sessions, which must schedule 3 alarms. It reopens the
 * keynote and removes its bookmark, which must leave 2 alarms. It fires one alarm and expects a
 * single notification reading "Starts in 10 minutes".
 */
package com.brivivel.android.app.fragments.schedule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class SessionRemindersTest {
    private StubServer server;

    /** Starts the stand-in with a second DevConf ticket, registered on dc-s3. */
    @Before
    public void startServer() throws Exception {
        ObjectNode seed = (ObjectNode) new ObjectMapper().readTree(new File("stubs/server/seed.json"));
        // `findParent` returns the first object holding "registrationEventId"; the new ticket is
        // appended to that object's "tickets" array.
        ObjectNode ticket = ((ArrayNode) seed.findParent("registrationEventId").get("tickets")).addObject();
        ticket.put("id", "dc-ticket-2").put("accessToken", "tok-dc-2").putArray("includedSessions").add("dc-s3");
        File file = File.createTempFile("seed", ".json");
        new ObjectMapper().writeValue(file, seed);
        server = StubServer.start(0, file);
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    /**
     * A registered session's reminder, set for all the sessions of the schedule's tickets, sets an alarm for each; a
     * fired alarm raises the session's notification. Taking the bookmark off a session cancels its alarm.
     */
    @Test
    public void aReminderForAllRegisteredSessionsSetsTheirAlarmsAndAnAlarmNotifies() throws Exception {
        Activity agenda = ScheduleTest.openAgenda("ev-devconf");
        ScheduleTest.tap(agenda, "Opening keynote: apps in 2027");
        Activity details = AppStartTest.follow(agenda, "Where mobile development is heading.");
        SessionFragment session = (SessionFragment) ((FragmentActivity) details).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // The reminder item becomes visible only after the session's data loads, so it is polled
        // before use.
        SessionRegistrationTest.waitFor(() -> session.reminderItem.isVisible());
        session.toolbar.getMenu().performIdentifierAction(R.id.session_reminder_item, 0);

        SessionRegistrationTest.waitFor(() -> SessionRegistrationTest.texts(ShadowDialog.getLatestDialog())
                .contains("10 minutes before"));
        // Choosing the offset opens a second dialog offering the reminder for every session of the
        // tickets.
        ScheduleTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "10 minutes before");
        SessionRegistrationTest.waitFor(() -> SessionRegistrationTest.texts(ShadowDialog.getLatestDialog())
                .contains("Set a reminder for all 3 sessions"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Alarms are scheduled asynchronously; 3 is the count of sessions named in the dialog.
        SessionRegistrationTest.waitFor(() -> alarms.getScheduledAlarms().size() == 3);

        // the bookmark taken off the session, opened again, takes its alarm with it
        ScheduleTest.tap(agenda, "Opening keynote: apps in 2027");
        Activity again = AppStartTest.follow(agenda, "Where mobile development is heading.");
        SessionFragment reopened = (SessionFragment) ((FragmentActivity) again).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // The reminder left the session bookmarked, so the title reads "Bookmarked" before the
        // toggle removes the bookmark.
        SessionRegistrationTest.waitFor(() -> "Bookmarked".equals(reopened.bookmarkItem.getTitle().toString()));
        reopened.toolbar.getMenu().performIdentifierAction(reopened.bookmarkItem.getItemId(), 0);
        // Removing the keynote's bookmark cancels its alarm and leaves the other 2.
        SessionRegistrationTest.waitFor(() -> alarms.getScheduledAlarms().size() == 2);
        // Fires the first remaining alarm; the idle runs its receiver on the main looper.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must exist, from the single fired alarm, and its text carries
        // the 10-minute offset.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Starts in 10 minutes", notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
