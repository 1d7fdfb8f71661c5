package com.brivivel.android.app.fragments.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.TimelineScreens;
import com.brivivel.android.app.fragments.attendees.PeopleScreens;
import com.brivivel.android.app.fragments.guide.NewsAndTwitterTest;
import org.robolectric.RuntimeEnvironment;

/**
 * Reaches the chat screens as a user does, with the seed's user Ana logged in on this device in an
 * earlier run: the event's drawer, its attendees, an attendee's profile and its private message.
 */
public final class ChatScreens {
    private ChatScreens() {
    }

    public static void logInAsAna() {
        AppStartTest.loggedInEarlier("ana");
    }

    /** The direct conversation with an attendee, opened from the attendee's profile, once it shows the text. */
    public static Activity directChat(String attendee, String awaited) throws Exception {
        logInAsAna();
        Activity attendees = PeopleScreens.openAttendees(attendee);
        PeopleScreens.row(attendees.getWindow().getDecorView(), attendee).performClick();
        Activity profile = AppStartTest.follow(AppStartTest.follow(attendees, null), attendee);
        PeopleScreens.await(profile.getWindow().getDecorView(), "Designer, Mobix");
        PeopleScreens.content(profile).getView().findViewById(R.id.private_message).performClick();
        Activity chat = AppStartTest.follow(AppStartTest.follow(profile, null), awaited);
        opened(chat);
        return chat;
    }

    private static final List<BaseChatFragment> chats = new ArrayList<>();

    /** Notes the chat the activity shows, once it shows. */
    public static void opened(Activity chat) throws Exception {
        await(() -> content(chat) instanceof BaseChatFragment && content(chat).getView() != null);
        chats.add((BaseChatFragment) content(chat));
    }

    /** Detaches the chats opened, whose presenters would else go on polling while later tests run. */
    public static void detachChats() {
        for (BaseChatFragment chat : chats) {
            chat.chatPresenter.detachView();
        }
        chats.clear();
    }

    public static Fragment content(Activity activity) {
        return PeopleScreens.content(activity);
    }

    /** Waits up to fifteen seconds for the condition; whether it came true. */
    public static boolean await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 750 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.call();
    }

    /** Taps the positive button of the dialog shown last, once it shows. */
    public static void confirm() throws Exception {
        answer(DialogAction.POSITIVE);
    }

    /** Taps the button of the dialog shown last, once it shows. */
    public static void answer(DialogAction button) throws Exception {
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((MaterialDialog) dialog).getActionButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the stand-in answers the app's user (its session on this device) to a call. */
    public static JsonNode rpc(StubServer server, String method, String params) throws Exception {
        String session = android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("sessionId", null);
        HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl()).openConnection();
        call.setDoOutput(true);
        call.setRequestProperty("x-kitapps-application-session", session);
        call.setRequestProperty("x-kitapps-application-event", "ev-devconf");
        try (OutputStream out = call.getOutputStream()) {
            out.write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = call.getInputStream()) {
            return new ObjectMapper().readTree(in);
        }
    }

    /** The details of the channel with the title, opened from the title of its chat. */
    public static Activity channelDetails(String title) throws Exception {
        logInAsAna();
        Activity channels = NewsAndTwitterTest.openFeature("ev-devconf", "Channels");
        await(() -> content(channels) instanceof ChannelsFragment);
        tapRow(channels, title);
        return details(channels);
    }

    /** The details of the user's private conversation with the title, opened from the title of its chat. */
    public static Activity conversationDetails(String title) throws Exception {
        logInAsAna();
        FragmentActivity conversations = ChatTest.openConversations();
        ChatTest.tapRow(conversations, title);
        return details(conversations);
    }

    /** The details of the chat the list opened, opened from its title. */
    private static Activity details(Activity list) throws Exception {
        Activity chat = AppStartTest.follow(list, null);
        opened(chat);
        chat.findViewById(R.id.toolbar_title).performClick();
        Activity details = AppStartTest.follow(chat, null);
        await(() -> content(details) instanceof ChatDetailsFragment && content(details).getView() != null);
        return details;
    }

    /** Taps the list row that shows the text, once it shows, scrolled into sight. */
    public static void tapRow(Activity activity, String text) throws Exception {
        scrollTo(activity, text);
        await(() -> TimelineScreens.find(activity.getWindow().getDecorView(), text) != null);
        View view = TimelineScreens.find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Scrolls the screen's list on until the text shows, for at most fifteen seconds; whether it shows. */
    public static boolean scrollTo(Activity activity, String text) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < 750 && !AppStartTest.visibleTexts(activity).contains(text); i++) {
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(i % list.getAdapter().getItemCount());
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return AppStartTest.visibleTexts(activity).contains(text);
    }

    /** Chooses the entry of the menu shown (a popup or context menu in a window of its own). */
    public static void chooseMenuEntry(String title) throws Exception {
        chooseMenuEntry(title, 0);
    }

    /** Chooses the entry of the menu shown, and lets the milliseconds pass before the main thread goes on. */
    public static void chooseMenuEntry(String title, long millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View entry = PeopleScreens.row(windows.getRootView(name), title);
            while (entry != null && entry.getParent() instanceof View && !(entry.getParent() instanceof AdapterView)) {
                entry = (View) entry.getParent();
            }
            if (entry != null && entry.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) entry.getParent();
                int position = list.getPositionForView(entry);
                list.performItemClick(entry, position, list.getItemIdAtPosition(position));
                Thread.sleep(millis);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("No menu shows " + title);
    }
}
