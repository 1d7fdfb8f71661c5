/*
 * Tests an opened event's notifications list against StubServer, started fresh from the seed for
 * each test. The list is reached by tapping the drawer's notifications entry through fromDrawer.
 * Helpers from GuideContentTest open the event, idle the looper, wait for text and tap. One test
 * pages through the list and opens a post from a story. The other taps a story whose post is gone,
 * then clears the event's notifications.
 */
package com.brivivel.android.app.fragments;

import static com.brivivel.android.app.fragments.guide.GuideContentTest.await;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.content;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.idle;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.openEvent;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import java.io.File;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.StubServer;

/**
 * The user's notifications, opened from an event's drawer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class NotificationsFragmentTest {
    public StubServer server;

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
    @Config(qualifiers = "w360dp-h240dp")
    public void theListLoadsMoreAndOpensAStorysPost() throws Exception {
        Activity list = fromDrawer(openEvent("ev-devconf"), "Notifications");
        NotificationsFragment fragment = (NotificationsFragment) content(list);
        await(list, "Ana Silva commented on your post");
        // the first page holds three: scrolling down to its end loads the next
        for (int i = 0; i < 250 && fragment.adapter.getItemCount() < 5; i++) {
            fragment.recyclerView.scrollBy(0, 100);
            idle();
        }
        // Position 4 is the fifth item, beyond the first page of three, so its row can be laid out
        // and its text awaited.
        fragment.recyclerView.scrollToPosition(4);
        await(list, "Registration desk opens at 8:00 on day one.");
        fragment.recyclerView.scrollToPosition(0);
        idle();

        // A story about a liked post opens the post details screen.
        Activity post = AppStartTest.follow(tap(list, "Ana Silva liked your post"), null);
        assertTrue(content(post) instanceof PostDetailsFragment);
    }

    @Test
    public void aStoryWhosePostIsGoneOpensNothing() throws Exception {
        Activity list = await(fromDrawer(openEvent("ev-devconf"), "Notifications"), "Ana Silva liked your post");
        // This story's post is missing, so the tap should start no activity and leave the list in
        // place. Fifty idles give any start a chance to be recorded before the check.
        tap(list, "Ana Silva commented on your post");
        for (int i = 0; i < 50; i++) {
            idle();
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(content(list) instanceof NotificationsFragment);

        // the event's "Clear" hides every notification of the event that was listed (all three listed are its)
        NotificationsFragment fragment = (NotificationsFragment) content(list);
        ArrayList<View> clear = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches the text as a case-insensitive substring, and the first
        // match is clicked.
        fragment.recyclerView.findViewsWithText(clear, "Clear", View.FIND_VIEWS_WITH_TEXT);
        clear.get(0).performClick();
        for (int i = 0; i < 50; i++) {
            idle();
        }
        assertEquals(AppStartTest.visibleTexts(list).toString(), 0, fragment.adapter.getItemCount());
    }

    /** Opens the drawer, waits for its notifications entry to read the label, taps it. */
    public static Activity fromDrawer(MainActivity event, String label) throws Exception {
        event.openLeftMenu();
        TextView entry = event.findViewById(R.id.notifications);
        // The entry's text is polled for up to 500 idles until it reads the label, and the
        // assertion then reports whatever text it ended with.
        for (int i = 0; i < 500 && !label.equals(entry.getText().toString()); i++) {
            idle();
        }
        assertTrue(entry.getText().toString(), label.equals(entry.getText().toString()));
        entry.performClick();
        // No text is awaited; the caller checks the screen it gets back.
        return AppStartTest.follow(event, null);
    }
}
