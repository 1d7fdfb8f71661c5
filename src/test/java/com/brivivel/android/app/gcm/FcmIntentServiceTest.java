/*
 * Hands FcmIntentService announcement and story pushes as RemoteMessage data on a worker thread
 * and checks the notifications they raise. The announcement's text and channel name are checked,
 * and so is the activity its content intent opens. A story push carries only its notification id;
 * the shown text and the post screen its tap opens are checked. push builds the message, runs the
 * handler off the test thread while idling the main looper, and looks the result up by
 * notification id.
 */
package com.brivivel.android.app.gcm;

import static com.brivivel.android.app.fragments.guide.GuideContentTest.content;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.idle;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.openEvent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.StubServer;

/**
 * Push messages handed to the service as FCM hands them, on a worker thread, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FcmIntentServiceTest {
    public StubServer server;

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
    public void announcementAndStoryPushesRaiseNotificationsWhoseTapOpensTheirScreen() throws Exception {
        openEvent("ev-devconf");
        // An announcement push carries the notification id and its text as message, and that text
        // comes back as the content text.
        Notification announcement = push("notif-1", "Registration desk opens at 8:00 on day one.");
        assertEquals("Registration desk opens at 8:00 on day one.",
                shadowOf(announcement).getContentText().toString());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is resolved from the id stored on the notification, so its name shows which
        // channel the handler chose.
        assertEquals("Announcements", manager.getNotificationChannel(announcement.getChannelId()).getName().toString());
        Activity list = AppStartTest.start(shadowOf(announcement.contentIntent).getSavedIntent());
        assertTrue(content(list) instanceof NotificationsFragment);

        // Nothing in this push holds the shown text "Ana Silva liked your post", which is checked
        // below.
        Notification story = push("notif-3", null);
        assertEquals("Ana Silva liked your post", shadowOf(story).getContentText().toString());
        Activity post = AppStartTest.start(shadowOf(story.contentIntent).getSavedIntent());
        assertTrue(content(post) instanceof PostDetailsFragment);
    }

    /** Hands the service the message FCM would, waits for it, returns the notification it raised. */
    public static Notification push(String notificationId, String message) throws Exception {
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class).create().get();
        RemoteMessage.Builder builder = new RemoteMessage.Builder("brivivel@fcm.googleapis.com")
                .addData("notification", notificationId);
        // message is added only when given, so null leaves the key out entirely rather than
        // sending a value.
        if (message != null) {
            builder.addData("message", message);
        }
        // The message is built inside the worker, after the optional data has been added.
        Thread worker = new Thread(() -> service.onMessageReceived(builder.build()));
        worker.start();
        // Up to 500 idle passes while the handler runs, ending early once the worker finishes.
        for (int i = 0; i < 500 && worker.isAlive(); i++) {
            idle();
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the tag and DEFAULT_NOTIFICATION_ID the id; null means nothing
        // was posted under them.
        return shadowOf(manager).getNotification(notificationId, PushMessageHandler.DEFAULT_NOTIFICATION_ID);
    }
}
