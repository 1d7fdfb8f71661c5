package com.brivivel.android.app.fragments.chat;

import static com.brivivel.android.app.fragments.TimelineScreens.content;
import static com.brivivel.android.app.fragments.TimelineScreens.waitForText;
import static com.brivivel.android.app.fragments.TimelineScreens.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.TimelineScreens;
import com.brivivel.android.app.fragments.guide.NewsAndTwitterTest;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("deviceId", "device-ana-phone").commit();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    /** The drawer's chats entry, then the channel with the title; the activity showing its chat. */
    static FragmentActivity openChannel(String title) throws Exception {
        FragmentActivity channels = (FragmentActivity) NewsAndTwitterTest.openFeature("ev-devconf", "Channels");
        waitUntil(() -> content(channels) instanceof ChannelsFragment);
        tapRow(channels, title);
        FragmentActivity chat = (FragmentActivity) AppStartTest.follow(channels, null);
        waitUntil(() -> content(chat) instanceof BaseChatFragment && content(chat).getView() != null);
        return chat;
    }

    /** Taps the list row that shows the text, where its click listener sits. */
    static void tapRow(Activity activity, String text) throws Exception {
        waitUntil(() -> TimelineScreens.find(activity.getWindow().getDecorView(), text) != null);
        View view = TimelineScreens.find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void aChannelOpenedFromTheDrawerShowsItsMessagesAndSendsOne() throws Exception {
        FragmentActivity chat = openChannel("General");
        waitForText(chat, "Where is the coffee?");
        assertTrue(AppStartTest.visibleTexts(chat).contains("Welcome to DevConf Lisbon!"));

        ((EditText) chat.findViewById(R.id.message_edit_text)).setText("At the foyer");
        chat.findViewById(R.id.send_button).performClick();
        waitForText(chat, "At the foyer");
        waitUntil(() -> rpc("chat.fetchMessagesInitial", "[\"chan-general\", 30, null, [\"text-message\"]]")
                .path("items").get(0).path("content").path("text").asText().equals("At the foyer"));
    }

    /** Calls the stand-in as the app's session does; the call's result. */
    JsonNode rpc(String method, String params) {
        try {
            String session = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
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
                return new ObjectMapper().readTree(in).path("result");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
