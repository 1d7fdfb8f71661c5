package com.brivivel.android.app.fragments.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

/**
 * A participant's badge: the direct chat's title opens its opponent's badge, which shows
 * the participant at once and then the fetched profile.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatParticipantFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        ChatScreens.detachChats();
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void theDirectChatsTitleOpensTheOpponentsBadgeWithTheFetchedProfile() throws Exception {
        Activity chat = ChatScreens.directChat("Bruno Sousa", "Mobix");
        chat.findViewById(R.id.toolbar_title).performClick();
        Activity badge = AppStartTest.follow(AppStartTest.follow(chat, null), "Mobix, Designer");

        assertTrue(ChatScreens.content(badge) instanceof ChatParticipantFragment);
        assertTrue(AppStartTest.visibleTexts(badge).toString(), AppStartTest.visibleTexts(badge).contains("Bruno Sousa"));
        assertTrue(AppStartTest.visibleTexts(badge).contains("Mobix, Designer"));
        // the position comes with the fetched profile only; a direct chat's badge offers no private message: it is the chat already open
        assertEquals(View.GONE, badge.findViewById(R.id.private_message).getVisibility());
    }
}
