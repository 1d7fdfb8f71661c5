/*
 * Tests guide features that show web pages: one embeds a page that StubServer serves, and another
 * opens an external link in the browser. GuideContentTest's server and helpers are reused through
 * an instance whose start and stop run around each test. The second test edits the server's held
 * data through reflection on the private state field. This gives the fifth guide feature's link a
 * profile placeholder and an encoded ampersand before the event opens.
 */
package com.brivivel.android.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.fragments.guide.GuideContentTest;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WebViewFeatureTest {
    private final GuideContentTest guide = new GuideContentTest();

    @Before
    public void startServer() throws Exception {
        guide.startServer();
    }

    @After
    public void stopServer() {
        guide.stopServer();
    }

    @Test
    public void aWebViewFeatureEmbedsTheServedPageAndAnExternalOneOpensTheBrowser() throws Exception {
        MainActivity event = GuideContentTest.openEvent("ev-devconf");
        Activity page = GuideContentTest.fromDrawer(event, "Venue guide");
        WebViewFeatureFragment fragment = (WebViewFeatureFragment) GuideContentTest.content(page);
        assertEquals("Venue guide", page.getTitle().toString());
        // The URL is recorded only once the fragment loads its web view, so the looper is idled
        // until one appears, up to 250 times.
        for (int i = 0; i < 250 && shadowOf(fragment.webView).getLastLoadedUrl() == null; i++) {
            GuideContentTest.idle();
        }
        String url = shadowOf(fragment.webView).getLastLoadedUrl();
        // The page URL is the server's base URL plus a pages path built from the event id.
        // Fetching that URL checks that the server really serves the venue content behind it.
        assertEquals(guide.server.baseUrl() + "pages/ev-devconf-floor-plan", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Main Hall"));
        }

        GuideContentTest.tapDrawer(event, "Buy tickets");
        // An external feature starts a view intent for its URL instead of embedding the page.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://tickets.example/devconf", browser.getDataString());
    }

    @Test
    public void aLinkWithAProfilePlaceholderKeepsItsEncodedCharacters() throws Exception {
        // Index 4 picks the fifth guide feature of the event. Its URL is replaced before the event
        // opens, so the app reads the edited link.
        Field state = StubServer.class.getDeclaredField("state");
        state.setAccessible(true);
        ((ObjectNode) ((JsonNode) state.get(guide.server)).path("guideFeatures").path("ev-devconf").get(4).path("webview"))
                .put("url", "https://tickets.example/devconf?who={id}&ref=a%26b");
        GuideContentTest.tapDrawer(GuideContentTest.openEvent("ev-devconf"), "Buy tickets");
        Intent browser = null;
        // No screen change is awaited here, so the started intent itself is polled for between
        // idles.
        for (int i = 0; i < 250 && browser == null; i++) {
            GuideContentTest.idle();
            browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The placeholder is replaced by an empty value, and the already encoded %26 stays as it
        // was, neither decoded nor encoded again.
        assertEquals("https://tickets.example/devconf?who=&ref=a%26b", browser.getDataString());
    }
}
