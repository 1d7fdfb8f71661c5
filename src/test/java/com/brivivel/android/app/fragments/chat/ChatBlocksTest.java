/*
 * Each blocking step is checked in two places: the stub server's blacklist through an RPC call,
 * and the unblock view's visibility. Both the menu action and the unblock button ask for
 * confirmation, which ChatScreens.confirm accepts.
 */
package com.brivivel.android.app.fragments.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.brivivel.android.app.R;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

/**
 * Blocking a person: the direct chat's menu blocks its opponent on the user's blacklist,
 * which hides the message input; the unblock button takes the person off it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatBlocksTest {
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
    public void theDirectChatsMenuBlocksTheOpponentAndItsButtonUnblocks() throws Exception {
        Activity chat = ChatScreens.directChat("Bruno Sousa", "Mobix");
        View unblock = chat.findViewById(R.id.unblock);
        // The unblock button is hidden at first, since nobody is blocked in the seed.
        assertEquals(View.GONE, unblock.getVisibility());

        shadowOf(chat).clickMenuItem(R.id.block_unblock);
        ChatScreens.confirm();
        // The serialized array must equal ["profile-bruno"] exactly, so an extra blocked id would
        // also fail the check.
        assertTrue(ChatScreens.await(() -> ChatScreens.rpc(server, "chat.fetchBlacklist", "[]")
                .path("result").path("blockedIds").toString().equals("[\"profile-bruno\"]")));
        assertTrue(ChatScreens.await(() -> unblock.getVisibility() == View.VISIBLE));

        unblock.performClick();
        ChatScreens.confirm();
        // An empty blockedIds array means Bruno was removed from the blacklist on the server, not
        // just in the UI.
        assertTrue(ChatScreens.await(() -> ChatScreens.rpc(server, "chat.fetchBlacklist", "[]")
                .path("result").path("blockedIds").size() == 0));
        assertTrue(ChatScreens.await(() -> unblock.getVisibility() == View.GONE));
    }
}
