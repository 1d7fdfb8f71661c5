package com.brivivel.android.app.fragments.chat;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.AbstractAdapterKt;
import com.brivivel.android.app.AppStartTest;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;
import server.StubServer;

/**
 * Group participants: the details' see all lists the chat's participants, whose menu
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
    @Config(qualifiers = "+h1200dp") // every row on screen, where a diff dispatched twice shows
    public void theAdminBlocksAParticipantOfTheList() throws Exception {
        Activity details = ChatScreens.channelDetails("Speakers lounge");
        ChatScreens.tapRow(details, "See all (4)");
        Activity list = AppStartTest.follow(details, null);
        Instrumentation android = ShadowInstrumentation.getInstrumentation();
        android.callActivityOnPause(details);
        android.callActivityOnStop(details);
        assertTrue(ChatScreens.await(() -> ChatScreens.content(list) instanceof ChatParticipantsManagerFragment));

        // the stand-in answers before the main thread has handled the first list update
        ChatScreens.tapRow(list, "Diego Ferreira");
        ChatScreens.chooseMenuEntry("Block", 20);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(ChatScreens.await(() -> !AppStartTest.visibleTexts(list).contains("Diego Ferreira") && rowsFollowItems(rows)));
        assertTrue(ChatScreens.rpc(server, "chat.fetchParticipantsInitial", "[\"chan-speakers\", 10, {\"statuses\": [\"blocked\"]}]")
                .path("result").path("items").toString().contains("profile-diego"));

        // a second block: each row still shows the participant the list holds at its place
        ChatScreens.tapRow(list, "Carla Nunes");
        ChatScreens.chooseMenuEntry("Block");
        assertTrue(ChatScreens.await(() -> !AppStartTest.visibleTexts(list).contains("Carla Nunes") && rowsFollowItems(rows)));

        // Back to the details (stopped while the list covered them), which lay out their rows anew
        list.onBackPressed();
        android.callActivityOnRestart(details);
        android.callActivityOnStart(details);
        android.callActivityOnResume(details);
        assertTrue(ChatScreens.await(() -> AppStartTest.visibleTexts(details).contains("Blocked people (3)")
                && !AppStartTest.visibleTexts(details).contains("Diego Ferreira")));
    }

    /** Whether each participant row shows the name of the participant the adapter holds at its position. */
    private static boolean rowsFollowItems(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.participant_name);
            int position = rows.getChildAdapterPosition(rows.getChildAt(i));
            if (name != null && (position < 0 || !((AbstractAdapterKt<?, ?>) rows.getAdapter()).getItems().get(position).toString()
                    .contains("name=" + name.getText() + ","))) {
                return false;
            }
        }
        return true;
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
