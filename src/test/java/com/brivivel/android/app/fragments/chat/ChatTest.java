/*
 * Robolectric tests drive the event's chat screens against a StubServer seeded from a JSON file,
 * with Ana's earlier login in place. Each test reaches a screen through the helpers openChannels,
 * openConversations and openChat, acts on its views as a finger would, then checks the UI and also
 * the server's own state through rpc, which posts JSON-RPC calls under the session the app stored.
 * Waits poll through TimelineScreens.waitUntil and waitForText rather than sleeping a fixed time.
 * startServer must run before any screen opens, and stopServer detaches every chat registered in
 * the static chats list before the server goes away.
 */
package com.brivivel.android.app.fragments.chat;

import static com.brivivel.android.app.fragments.TimelineScreens.content;
import static com.brivivel.android.app.fragments.TimelineScreens.waitForText;
import static com.brivivel.android.app.fragments.TimelineScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.TimelineScreens;
import com.brivivel.android.app.fragments.guide.NewsAndTwitterTest;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

/**
 * The event's chats, reached from its drawer with the seed's user Ana logged in on this device in
 * an earlier run (the seed's "deviceLogins").
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The seed supplies every conversation, message, profile and id that the assertions below
        // name, such as chan-general or conv-group-1.
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        // Set before any activity starts so the app's calls reach this server, and cleared in
        // stopServer so later test classes do not see it.
        System.setProperty("brivivel.endpoint", server.baseUrl());
        // rpc later reads the sessionId the app keeps in default shared preferences, so this login
        // must be in place before the first call.
        AppStartTest.loggedInEarlier("ana");
    }

    /** The chat screens opened: their presenters are detached after each test, so that their polling ends with it. */
    static final List<FragmentActivity> chats = new ArrayList<>();

    @After
    public void stopServer() {
        // Each registered activity must still show a BaseChatFragment, or this cast fails and the
        // server below is left running.
        for (FragmentActivity chat : chats) {
            ((BaseChatFragment) content(chat)).chatPresenter.detachView();
        }
        // The list is static and so outlives the test instance; clearing it keeps the next test
        // from detaching presenters twice.
        chats.clear();
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    /** The drawer's chats entry: the activity showing the event's channels. */
    static FragmentActivity openChannels() throws Exception {
        FragmentActivity channels = (FragmentActivity) NewsAndTwitterTest.openFeature("ev-devconf", "Channels");
        // The drawer entry's activity starts before its fragment is attached, so callers would
        // otherwise find no list to tap.
        waitUntil(() -> content(channels) instanceof ChannelsFragment);
        return channels;
    }

    /** Taps the row of the list that shows the text; the activity showing the chat it opens. */
    static FragmentActivity openChat(FragmentActivity list, String title) throws Exception {
        tapRow(list, title);
        // With a null text, follow returns the activity the tap started without waiting on any
        // text in it.
        FragmentActivity chat = (FragmentActivity) AppStartTest.follow(list, null);
        // Requiring a view as well as the fragment lets callers call findViewById on the chat as
        // soon as this returns.
        waitUntil(() -> content(chat) instanceof BaseChatFragment && content(chat).getView() != null);
        // Registered here so stopServer detaches its presenter; chats opened without this helper
        // must be added by hand.
        chats.add(chat);
        return chat;
    }

    /** The channels' private messages entry: the activity showing the user's conversations. */
    static FragmentActivity openConversations() throws Exception {
        FragmentActivity channels = openChannels();
        TimelineScreens.tap(channels, "Private messages");
        FragmentActivity list = (FragmentActivity) AppStartTest.follow(channels, null);
        waitUntil(() -> content(list) instanceof ConversationsFragment);
        return list;
    }

    /** The row of a list (the child of its RecyclerView) that shows the text. */
    static View row(FragmentActivity activity, String text) throws Exception {
        waitUntil(() -> TimelineScreens.find(activity.getWindow().getDecorView(), text) != null);
        // TimelineScreens.row climbs from the view showing the text up to the RecyclerView's
        // child, so callers get the whole row with its menu buttons.
        return TimelineScreens.row(TimelineScreens.find(activity.getWindow().getDecorView(), text));
    }

    /** Taps the list row that shows the text, where its click listener sits. */
    static void tapRow(Activity activity, String text) throws Exception {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    static void tapRow(View root, String text) throws Exception {
        waitUntil(() -> TimelineScreens.find(root, text) != null);
        View view = TimelineScreens.find(root, text);
        // The text must sit inside some view with a click listener; otherwise the climb runs past
        // the decor view and the cast or the null parent throws.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void aChannelOpenedFromTheDrawerShowsItsMessagesAndSendsRepliesEditsCopiesAndDeletes() throws Exception {
        FragmentActivity chat = openChat(openChannels(), "General");
        waitForText(chat, "Where is the coffee?");
        assertTrue(AppStartTest.visibleTexts(chat).contains("Welcome to DevConf Lisbon!"));

        send(chat, "At the foyer");
        waitForText(chat, "At the foyer");
        // newest reads items[0], so the server lists messages newest first; the send is confirmed
        // there and not only on screen.
        waitUntil(() -> newest("chan-general").path("content").path("text").asText().equals("At the foyer"));

        longPress(chat, "Where is the coffee?", "Reply");
        send(chat, "Ask at the desk");
        assertTrue(ChatScreens.scrollTo(chat, "Ask at the desk"));
        // A reply is checked by its first attachment, which must carry the id msg-g2 of the
        // message long-pressed above.
        waitUntil(() -> newest("chan-general").path("content").path("attachments").path(0).path("id").asText().equals("msg-g2"));
        longPress(chat, "At the foyer", "Edit message");
        send(chat, "At the foyer bar");
        // The params are the conversation, a count of 30, null, and a filter on text messages; an
        // edit is confirmed once any item carries the new text.
        waitUntil(() -> rpc("chat.fetchMessagesInitial", "[\"chan-general\", 30, null, [\"text-message\"]]").toString().contains("At the foyer bar"));
        waitForText(chat, "At the foyer bar");

        longPress(chat, "At the foyer bar", "Copy");
        assertEquals("At the foyer bar", chat.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        longPress(chat, "At the foyer bar", "Delete");
        // Newest first, the items are the reply "Ask at the desk" and then the edited "At the
        // foyer bar", so index 1 is the message just deleted.
        waitUntil(() -> rpc("chat.fetchMessagesInitial", "[\"chan-general\", 30, null, [\"text-message\"]]").path("items").path(1).path("state").asText().equals("deleted"));
    }

    /** Types the text into the chat's message field and taps send. */
    static void send(FragmentActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.message_edit_text)).setText(text);
        chat.findViewById(R.id.send_button).performClick();
    }

    /** Long-presses the chat's message that shows the text (touched there first, as a finger does) until its menu shows (a message still being sent has none), and chooses the entry. */
    static void longPress(FragmentActivity chat, String text, String entry) throws Exception {
        ChatScreens.scrollTo(chat, text);
        // The menu opens in a window of its own, so a rise in the number of window roots over this
        // baseline means it is showing.
        int windows = WindowManagerGlobal.getInstance().getViewRootNames().length;
        waitUntil(() -> {
            View shown = TimelineScreens.find(chat.getWindow().getDecorView(), text);
            if (shown == null) {
                return false;
            }
            View message = TimelineScreens.row(shown);
            int[] row = new int[2];
            int[] bubble = new int[2];
            message.getLocationInWindow(row);
            shown.getLocationInWindow(bubble);
            // The touch goes down one pixel inside the text's bubble, measured relative to the
            // row; the +1 keeps it off the bubble's edge.
            message.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bubble[0] - row[0] + 1, bubble[1] - row[1] + 1, 0));
            message.performLongClick();
            // Cancelling ends the gesture, so no click follows the long click.
            message.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
            // The main looper is idled so a menu popup posted by the long click has attached its
            // window before the count is checked.
            shadowOf(Looper.getMainLooper()).idle();
            return WindowManagerGlobal.getInstance().getViewRootNames().length > windows;
        });
        ChatScreens.chooseMenuEntry(entry);
    }

    @Test
    public void privateMessagesListTheUsersConversationsWithUnreadCountsMuteOneAndOpenOne() throws Exception {
        FragmentActivity list = openConversations();
        View group = row(list, "Mobile track");
        assertTrue(AppStartTest.visibleTexts(list).contains("Yes, see you in the Main Hall!"));
        // The seed's group holds one unread message for Ana, which the row's badge shows.
        assertEquals(1, ((CounterFrameLayout) group.findViewById(R.id.conversation_new_message_counter)).getCounterValue());

        group.findViewById(R.id.conversation_menu_mute).performClick();
        waitUntil(() -> rpc("chat.findConversation", "[\"conv-group-1\"]").path("muted").asBoolean());
        // deleted, the group's history is cleared and it leaves the list
        group.findViewById(R.id.conversation_menu_delete).performClick();
        ChatScreens.confirm();
        // An empty history on the server, and not only the row vanishing, shows that deleting
        // cleared the group.
        waitUntil(() -> rpc("chat.fetchMessagesInitial", "[\"conv-group-1\", 30, null, [\"text-message\"]]").path("items").size() == 0);
        waitUntil(() -> TimelineScreens.find(list.getWindow().getDecorView(), "Mobile track") == null);

        // The direct conversation is opened by its last message's text, as its row shows it.
        FragmentActivity chat = openChat(list, "Yes, see you in the Main Hall!");
        assertTrue(content(chat) instanceof ConversationFragment);
        waitForText(chat, "Hi Ana, are you going to the keynote?");
    }

    @Test
    public void aGroupConversationIsStartedWithTwoPeoplePickedBySearch() throws Exception {
        FragmentActivity list = openConversations();
        row(list, "Mobile track");
        TimelineScreens.tap(list, "New private conversation");
        waitUntil(() -> list.getSupportFragmentManager().findFragmentByTag(ChatSelectorBottomSheet.TAG) != null);
        DialogFragment kinds = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag(ChatSelectorBottomSheet.TAG);
        // The bottom sheet draws in its dialog's own window, so the row is looked up under that
        // window's decor view and not the activity's.
        tapRow(kinds.getDialog().getWindow().getDecorView(), "Group conversation");

        FragmentActivity select = TimelineScreens.next(list);
        waitUntil(() -> content(select) instanceof SelectParticipantsFragment && content(select).getView() != null);
        ((EditText) select.findViewById(R.id.attendee_search)).setText("Diego");
        tapRow(select, "Diego Ferreira");
        tapRow(select, "Bruno Sousa");
        select.findViewById(R.id.create_conversation).performClick();
        // no conversation holds just these two: the suggestions sheet goes straight on to create one
        waitUntil(select::isFinishing);
        // Hands the finished picker's result back to the list, which then starts the new chat
        // followed below.
        TimelineScreens.returnResult(select, list);

        FragmentActivity chat = (FragmentActivity) AppStartTest.follow(list, null);
        waitUntil(() -> content(chat) instanceof ConversationFragment && content(chat).getView() != null);
        // Opened without openChat, this chat is registered here so its presenter is detached after
        // the test.
        chats.add(chat);
        // Exactly one conversation must hold these two participants, so the new one was created
        // once and not twice.
        assertEquals(1, rpc("chat.fetchConversationsByParticipants", "[[\"profile-bruno\", \"profile-diego\"]]")
                .path("items").size());
    }

    @Test
    public void aChannelIsJoinedFromItsChatAndOneIsMutedAndLeftFromTheList() throws Exception {
        FragmentActivity channels = openChannels();
        // Private messages, shown meanwhile, lists neither the channel joined nor the one left below
        TimelineScreens.tap(channels, "Private messages");
        FragmentActivity list = (FragmentActivity) AppStartTest.follow(channels, null);
        row(list, "Mobile track");
        row(channels, "Your channels");
        FragmentActivity chat = openChat(channels, "Mobile developers");
        // Before joining, the channel shows its join button and hides the composer.
        waitUntil(() -> chat.findViewById(R.id.join_button).isShown());
        assertFalse(chat.findViewById(R.id.compose_message).isShown());
        chat.findViewById(R.id.join_button).performClick();
        waitUntil(() -> chat.findViewById(R.id.compose_message).isShown());
        // After joining, the server grants sendMessage on the channel.
        assertTrue(rpc("chat.findConversation", "[\"chan-mobile\"]").path("permissions").toString().contains("sendMessage"));

        View general = row(channels, "General");
        general.findViewById(R.id.conversation_menu_mute).performClick();
        waitUntil(() -> rpc("chat.findConversation", "[\"chan-general\"]").path("muted").asBoolean());
        general.findViewById(R.id.conversation_menu_leave).performClick();
        // Leaving asks first; the positive button confirms.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Once left, the channel's permissions offer joinConversation again, which is how the
        // leave is confirmed.
        waitUntil(() -> rpc("chat.findConversation", "[\"chan-general\"]").path("permissions").toString()
                .contains("joinConversation"));
        // The conversations list, opened at the start, still shows neither channel after the join
        // and the leave.
        assertNull(TimelineScreens.find(list.getWindow().getDecorView(), "Mobile developers"));
        assertNull(TimelineScreens.find(list.getWindow().getDecorView(), "General"));
    }

    @Test
    public void sendingToAChannelLeftMeanwhileShowsTheMessageNotDeliveredAndTheChatStays() throws Exception {
        FragmentActivity chat = openChat(openChannels(), "General");
        waitForText(chat, "Where is the coffee?");
        // the user leaves the channel from another of their devices
        rpc("chat.leaveConversation", "[\"chan-general\"]");

        ((EditText) chat.findViewById(R.id.message_edit_text)).setText("Anyone there?");
        chat.findViewById(R.id.send_button).performClick();
        // the user scrolls down to the newest message, with its status under it
        RecyclerView messages = chat.findViewById(R.id.recycler_view);
        waitUntil(() -> {
            // The scroll is repeated on each poll, because the failed message's row and its status
            // can arrive after the first scroll.
            messages.scrollToPosition(0);
            return AppStartTest.visibleTexts(chat).contains("Not delivered");
        });
        assertFalse(chat.isFinishing());
        // its time shows in the error colour too
        int error = chat.obtainStyledAttributes(new int[] {R.attr.colorError}).getColor(0, 0);
        assertEquals(error, ((TextView) row(chat, "Anyone there?").findViewById(R.id.time)).getCurrentTextColor());
        // The server's newest text message is still the seed's, so the refused send was never
        // stored.
        assertEquals("Where is the coffee?", newest("chan-general").path("content").path("text").asText());

        // back in the channel, the failed message is sent again from its menu
        rpc("chat.joinConversation", "[\"chan-general\"]");
        // Retrying only succeeds once Ana is back in the channel, and the menu entry is reached by
        // the same long-press as for any message.
        longPress(chat, "Anyone there?", "Try again");
        waitUntil(() -> newest("chan-general").path("content").path("text").asText().equals("Anyone there?"));
    }

    /** The conversation's newest message, as the stand-in gives it. */
    JsonNode newest(String conversation) {
        // Index 0 is the newest item; for an empty conversation path yields a missing node, whose
        // text reads as empty.
        return rpc("chat.fetchMessagesInitial", "[\"" + conversation + "\", 30, null, [\"text-message\"]]").path("items").path(0);
    }

    /** Calls the stand-in as the app's session does; the call's result. */
    JsonNode rpc(String method, String params) {
        try {
            // With no stored session the header value is null, and the server then answers as for
            // a call without a session.
            String session = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                    .getString("sessionId", null);
            HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl()).openConnection();
            call.setDoOutput(true);
            call.setRequestProperty("x-kitapps-application-session", session);
            call.setRequestProperty("x-kitapps-application-event", "ev-devconf");
            try (OutputStream out = call.getOutputStream()) {
                // The params are pasted in unescaped, so callers must pass a valid JSON array
                // literal.
                out.write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}")
                        .getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = call.getInputStream()) {
                // path returns a missing node instead of null when the answer has no result, so
                // callers' chained path calls give empty values rather than throwing.
                return new ObjectMapper().readTree(in).path("result");
            }
        } catch (Exception e) {
            // Any I/O or parse failure becomes an AssertionError, which fails the test and lets
            // rpc run inside waitUntil lambdas without checked exceptions.
            throw new AssertionError(e);
        }
    }
}
