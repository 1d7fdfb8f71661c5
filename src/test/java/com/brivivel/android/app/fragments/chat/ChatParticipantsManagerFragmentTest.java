package com.brivivel.android.app.fragments.chat;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.brivivel.android.app.AppStartTest;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

/**
 * Group participants (job 64): the details' see all lists the chat's participants, whose menu
 * blocks one for its admin; a member without the right to block gets the badge instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatParticipantsManagerFragmentTest {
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
    public void theAdminBlocksAParticipantOfTheList() throws Exception {
        Activity details = ChatScreens.channelDetails("Speakers lounge");
        ChatScreens.tapRow(details, "See all (4)");
        Activity list = AppStartTest.follow(details, null);
        assertTrue(ChatScreens.await(() -> ChatScreens.content(list) instanceof ChatParticipantsManagerFragment));

        ChatScreens.tapRow(list, "Diego Ferreira");
        ChatScreens.chooseMenuEntry("Block");
        assertTrue(ChatScreens.await(() -> !AppStartTest.visibleTexts(list).contains("Diego Ferreira")));
        assertTrue(ChatScreens.rpc(server, "chat.fetchParticipantsInitial", "[\"chan-speakers\", 10, {\"statuses\": [\"blocked\"]}]")
                .path("result").path("items").toString().contains("profile-diego"));
    }

    @Test
    public void aMemberWithoutTheRightToBlockGetsTheParticipantsBadge() throws Exception {
        Activity details = ChatScreens.channelDetails("Design crew");
        ChatScreens.tapRow(details, "Bruno Sousa");
        Activity badge = AppStartTest.follow(details, null);
        assertTrue(ChatScreens.await(() -> ChatScreens.content(badge) instanceof ChatParticipantFragment));
        assertTrue(ChatScreens.rpc(server, "chat.fetchParticipantsInitial", "[\"chan-design\", 10, {\"statuses\": [\"joined\"]}]")
                .path("result").path("items").toString().contains("profile-bruno"));
    }
}
