/*
 * Hands FcmIntentService chat-message pushes built as RemoteMessage data, with the seed's user ana
 * set up as logged in earlier, and checks what NotificationManager holds afterwards. One test
 * waits for the open event's user profile and pushes a message for a known conversation. It checks
 * the notification's title and channel name, then starts the intent saved in its content intent
 * and waits for the conversation's messages. The other test pushes for a gone conversation and
 * expects no notification.
 */
package com.brivivel.android.app.gcm;

import static com.brivivel.android.app.fragments.guide.GuideContentTest.content;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.idle;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.openEvent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.fragments.TimelineScreens;
import com.brivivel.android.app.fragments.chat.BaseChatFragment;
import com.brivivel.android.app.fragments.chat.ConversationFragment;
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
 * A chat message's push handed to the service as FCM hands it, with the seed's user Ana logged in on
 * this device in an earlier run (the seed's "deviceLogins").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ChatPushTest {
    private StubServer server;
    /**
     * Set only by the first test; kept in a field so stopServer can detach the chat presenter from
     * its view afterwards.
     */
    private Activity chat;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
        AppStartTest.loggedInEarlier("ana");
    }

    @After
    public void stopServer() {
        // Null for the test that never opens a conversation, so the detach is skipped there.
        if (chat != null) {
            ((BaseChatFragment) content(chat)).chatPresenter.detachView();
        }
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void aChatMessagePushRaisesANotificationWhoseTapOpensTheConversationWithItsMessages() throws Exception {
        // the user's own profile names the notification's sender "me"
        MainActivity event = openEvent("ev-devconf");
        // Blocks until the profile provider has a profile, so the push below is handled with it
        // already loaded.
        TimelineScreens.waitUntil(() -> event.userProfileProvider.profile() != null);
        Notification notification = push("conv-group-1", "msg-4");
        // The title is the conversation's name, not the push's senderName value of Bruno Sousa.
        assertEquals("Mobile track", shadowOf(notification).getContentTitle().toString());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Chat messages", manager.getNotificationChannel(notification.getChannelId()).getName().toString());

        // Robolectric's shadow of the PendingIntent keeps the Intent it wraps, and starting that
        // Intent opens what tapping the notification would.
        chat = AppStartTest.start(shadowOf(notification.contentIntent).getSavedIntent());
        assertTrue(content(chat) instanceof ConversationFragment);
        // One message is waited for, and the other is then only checked as already visible.
        TimelineScreens.waitForText(chat, "Who is going to the Kotlin talk?");
        assertTrue(AppStartTest.visibleTexts(chat).contains("Welcome to the mobile track chat."));
    }

    @Test
    public void aPushForAConversationThatIsGoneRaisesNothing() throws Exception {
        openEvent("ev-devconf");
        // A null lookup means nothing was posted under that conversation id as tag.
        assertNull(push("conv-gone", "msg-9"));
    }

    /** Hands the service a chat message's push, waits for it, returns the notification it raised. */
    static Notification push(String conversationId, String messageId) throws Exception {
        // A fresh service is built and created for every push.
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class).create().get();
        RemoteMessage message = new RemoteMessage.Builder("brivivel@fcm.googleapis.com")
                .addData("conversationId", conversationId).addData("chat", messageId)
                .addData("senderName", "Bruno Sousa").build();
        // The handler runs on its own thread while this thread keeps idling the main looper, so
        // work the handler posts to the main thread can still run.
        Thread worker = new Thread(() -> service.onMessageReceived(message));
        worker.start();
        // Up to 500 idle passes, and the loop stops as soon as the worker has finished.
        for (int i = 0; i < 500 && worker.isAlive(); i++) {
            idle();
        }
        // Fails with a message instead of reading notifications while the handler may still be
        // posting them.
        assertFalse("the service is still on the push", worker.isAlive());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Looked up with the conversation id as tag and CHAT_NOTIFICATION_ID as id, so
        // notifications for different conversations are kept apart.
        return shadowOf(manager).getNotification(conversationId, PushMessageHandler.CHAT_NOTIFICATION_ID);
    }
}
