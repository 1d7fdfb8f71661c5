package com.brivivel.android.app.fragments.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

/**
 * Chat details (job 63): the chat's title opens its details, with the participants' preview, the
 * count of all of them; its admin renames the chat from the edit menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailsFragmentTest {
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
    public void theAdminRenamesTheChatFromItsDetails() throws Exception {
        Activity details = ChatScreens.channelDetails("Speakers lounge");
        assertTrue(ChatScreens.scrollTo(details, "Diego Ferreira") && ChatScreens.scrollTo(details, "See all (4)"));

        ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.edit_title, 0);
        ChatScreens.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("Speakers corner");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        TextView name = details.findViewById(R.id.group_name);
        assertTrue(ChatScreens.await(() -> "Speakers corner".equals(name.getText().toString())));
        assertEquals("Speakers corner", ChatScreens.rpc(server, "chat.findConversation", "[\"chan-speakers\"]")
                .path("result").path("content").path("title").asText());
    }
}
