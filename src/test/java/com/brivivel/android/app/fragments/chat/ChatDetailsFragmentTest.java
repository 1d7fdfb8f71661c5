/*
 * Each test opens a channel's or group's details through ChatScreens and acts through the toolbar,
 * rows and dialogs. It then checks the outcome both on screen and on the stub server, through RPC
 * calls such as chat.findConversation and chat.fetchBlacklist. Results are read with Jackson's
 * path, which yields a missing node rather than null, so a field that is absent reads as an empty
 * string or false instead of throwing. Waits go through ChatScreens.await and
 * TimelineScreens.waitUntil.
 */
package com.brivivel.android.app.fragments.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.AbstractAdapterKt;
import com.brivivel.android.app.fragments.TimelineScreens;
import com.brivivel.android.app.fragments.settings.EditAvatarBottomSheet;
import com.brivivel.android.app.fragments.settings.EditAvatarHelper;
import com.fasterxml.jackson.databind.JsonNode;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

/**
 * Chat details: the chat's title opens its details, with the participants' preview, the
 * count of all of them; its admin renames the chat from the edit menu and changes its icon; the
 * user mutes the chat, leaves it, invites or adds people, or starts a new chat with its members and
 * the people chosen. A person the user blocked is offered to be unblocked.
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
        ChatScreens.detachChats();
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void theAdminRenamesTheChatFromItsDetails() throws Exception {
        Activity details = ChatScreens.channelDetails("Speakers lounge");
        // "See all (4)" is the count of all participants, shown beside the preview of some of
        // them.
        assertTrue(ChatScreens.scrollTo(details, "Diego Ferreira") && ChatScreens.scrollTo(details, "See all (4)"));

        assertEquals("Edit chat", ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().findItem(R.id.edit).getTitle().toString());
        ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.edit_title, 0);
        ChatScreens.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("Speakers corner");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        TextView name = details.findViewById(R.id.group_name);
        assertTrue(ChatScreens.await(() -> "Speakers corner".equals(name.getText().toString())));
        // The new title must reach the server as well as the screen's header.
        assertEquals("Speakers corner", conversation("chan-speakers").path("content").path("title").asText());

        // Back returns to the chat, under its new name; Back there leaves the chat
        details.onBackPressed();
        // After Back the chat screen must be shown again, carrying the new name, before the second
        // Back leaves it.
        ChatScreens.opened(details);
        assertTrue(ChatScreens.await(() -> AppStartTest.visibleTexts(details).contains("Speakers corner")));
        details.onBackPressed();
        assertTrue(ChatScreens.await(details::isFinishing));
    }

    @Test
    public void theAdminChangesTheIconToACroppedPhotoFromTheGallery() throws Exception {
        FragmentActivity details = (FragmentActivity) ChatScreens.channelDetails("Speakers lounge");
        ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.edit_photo, 0);
        ChatScreens.await(() -> EditAvatarBottomSheet.find(details.getSupportFragmentManager()) != null);
        ChatTest.tapRow(EditAvatarBottomSheet.find(details.getSupportFragmentManager()).getView(), details.getString(R.string.choose_photo));
        // getNextStartedActivity consumes the intent; only the kind of request,
        // ACTION_GET_CONTENT, is checked here, and nothing answers it.
        assertEquals(Intent.ACTION_GET_CONTENT, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        File photo = new File(details.getCacheDir(), "icon.jpg");
        // An 8 by 8 solid-color bitmap written as a JPEG in the cache directory becomes the picked
        // image.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The fragment is handed the result a successful pick returns: the pick request code,
        // RESULT_OK and the file's Uri. That result then opens the crop screen.
        ChatScreens.content(details).onActivityResult(EditAvatarHelper.REQUEST_PICK_IMAGE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        FragmentActivity crop = TimelineScreens.next(details);
        TimelineScreens.waitUntil(() -> crop.findViewById(R.id.crop) != null && crop.findViewById(R.id.crop).isEnabled());
        TimelineScreens.tap(crop, "Crop");
        TimelineScreens.waitUntil(crop::isFinishing);
        TimelineScreens.returnResult(crop, details);

        // A picture URL under the server's download path shows that the cropped icon was uploaded.
        assertTrue(ChatScreens.await(() -> conversation("chan-speakers").path("content").path("picture").asText().startsWith(server.baseUrl() + "download/")));
        // Changing the icon must leave the title as it was seeded.
        assertEquals("Speakers lounge", conversation("chan-speakers").path("content").path("title").asText());
    }

    @Test
    public void theSwitchMutesTheChannelAndThenUnmutesIt() throws Exception {
        Activity details = ChatScreens.channelDetails("Speakers lounge");
        assertTrue(ChatScreens.scrollTo(details, "Mute channel"));
        TimelineScreens.tap(details, "Mute channel");
        // Checks the muted flag on the server first, then the flag the list's items carry.
        assertTrue(ChatScreens.await(() -> conversation("chan-speakers").path("muted").asBoolean()));
        RecyclerView list = details.findViewById(R.id.recycler_view);
        // Matches the text muted=true inside the adapter items' toString output.
        assertTrue(ChatScreens.await(() -> ((AbstractAdapterKt<?, ?>) list.getAdapter()).getItems().toString().contains("muted=true")));

        // A second tap on the same switch clears the muted flag again.
        TimelineScreens.tap(details, "Mute channel");
        assertTrue(ChatScreens.await(() -> !conversation("chan-speakers").path("muted").asBoolean()));
    }

    @Test
    public void aMemberLeavesTheChannelAndItsDetailsClose() throws Exception {
        Activity details = ChatScreens.channelDetails("Design crew");
        ChatScreens.tapRow(details, "Leave channel");
        ChatScreens.confirm();
        assertTrue(ChatScreens.await(details::isFinishing));
        // After leaving, the conversation's permissions list joinConversation.
        assertTrue(conversation("chan-design").path("permissions").toString().contains("joinConversation"));
    }

    @Test
    public void aMemberInvitesAnAttendeeToTheChannel() throws Exception {
        Activity details = ChatScreens.channelDetails("Design crew");
        ChatScreens.tapRow(details, "Invite people");
        FragmentActivity select = TimelineScreens.next(details);
        TimelineScreens.waitUntil(() -> ChatScreens.content(select) instanceof AddParticipantsFragment);
        ChatTest.tapRow(select, "Diego Ferreira");
        TimelineScreens.waitUntil(select::isFinishing);
        TimelineScreens.returnResult(select, details);
        // Asks the server for the first 10 participants of chan-design whose status is invited;
        // Diego's profile must be among them.
        assertTrue(ChatScreens.await(() -> ChatScreens.rpc(server, "chat.fetchParticipantsInitial", "[\"chan-design\", 10, {\"statuses\": [\"invited\"]}]")
                .path("result").path("items").toString().contains("profile-diego")));
    }

    @Test
    public void theAdminUnblocksABlockedPersonAndAddsThemToTheGroup() throws Exception {
        Activity details = ChatScreens.conversationDetails("Mobile track");
        // Diego is blacklisted on the server only after the details are open, so the chooser meets
        // him already blocked.
        ChatScreens.rpc(server, "chat.addToBlacklist", "[[\"profile-diego\"]]");
        FragmentActivity select = chooseDiego(details, true);
        // In this flow, POSITIVE adds the chosen person to the group; the next test answers
        // NEGATIVE, which starts a new chat instead.
        ChatScreens.answer(DialogAction.POSITIVE);
        TimelineScreens.waitUntil(select::isFinishing);
        TimelineScreens.returnResult(select, details);
        assertTrue(ChatScreens.await(() -> conversation("conv-group-1").path("participants").toString().contains("profile-diego")));
    }

    @Test
    public void theAdminStartsANewChatWithTheGroupsMembersAndAPersonChosen() throws Exception {
        Activity details = ChatScreens.conversationDetails("Mobile track");
        FragmentActivity select = chooseDiego(details, false);
        ChatScreens.answer(DialogAction.NEGATIVE);
        TimelineScreens.waitUntil(select::isFinishing);
        TimelineScreens.returnResult(select, details);
        Activity creating = AppStartTest.follow(details, null);
        // Exactly one conversation must exist for the pair profile-bruno and profile-diego, so a
        // second chat for them would fail the check.
        assertTrue(ChatScreens.await(() -> ChatScreens.rpc(server, "chat.fetchConversationsByParticipants", "[[\"profile-bruno\", \"profile-diego\"]]")
                .path("result").path("items").size() == 1));
        Activity chat = AppStartTest.follow(creating, null);
        ChatScreens.opened(chat);
        assertTrue(ChatScreens.content(chat) instanceof ConversationFragment);
        // the new chat's details show the event it was started at
        chat.findViewById(R.id.toolbar_title).performClick();
        Activity started = AppStartTest.follow(chat, null);
        assertTrue(ChatScreens.await(() -> ChatScreens.content(started) instanceof ChatDetailsFragment && ChatScreens.content(started).getView() != null));
        // The event_name field names the event the chat was started at.
        assertTrue(ChatScreens.await(() -> "DevConf Lisbon".equals(((TextView) started.findViewById(R.id.event_name)).getText().toString())));
    }

    /** Chooses Diego among the people to add (unblocking him first when blocked) and confirms; the chooser. */
    private FragmentActivity chooseDiego(Activity details, boolean blocked) throws Exception {
        // The chooser returned is the screen that is still open; the caller answers the dialog
        // that follows and waits for it to finish.
        ChatScreens.tapRow(details, "Add people");
        FragmentActivity select = TimelineScreens.next(details);
        TimelineScreens.waitUntil(() -> ChatScreens.content(select) instanceof AddParticipantsFragment);
        if (blocked) {
            // A blocked person's row is dimmed, with alpha below 1, until they are unblocked.
            assertTrue(ChatScreens.await(() -> ChatTest.row(select, "Diego Ferreira").getAlpha() < 1));
            ChatTest.tapRow(select, "Diego Ferreira");
            // On the blocked row, NEGATIVE unblocks Diego; his row then turns fully opaque and the
            // server's blacklist is empty.
            ChatScreens.answer(DialogAction.NEGATIVE);
            assertTrue(ChatScreens.await(() -> ChatTest.row(select, "Diego Ferreira").getAlpha() == 1));
            assertTrue(ChatScreens.await(() -> ChatScreens.rpc(server, "chat.fetchBlacklist", "[]").path("result").path("blockedIds").size() == 0));
        }
        // This second tap selects Diego once he is no longer blocked; create_conversation then
        // confirms the choice.
        ChatTest.tapRow(select, "Diego Ferreira");
        select.findViewById(R.id.create_conversation).performClick();
        return select;
    }

    /** The conversation as the stand-in shows it to the user. */
    private JsonNode conversation(String id) throws Exception {
        // The id is wrapped in quotes inside a one-element JSON array; for example chan-speakers
        // becomes ["chan-speakers"]. Only the result field of the answer is returned.
        return ChatScreens.rpc(server, "chat.findConversation", "[\"" + id + "\"]").path("result");
    }
}
