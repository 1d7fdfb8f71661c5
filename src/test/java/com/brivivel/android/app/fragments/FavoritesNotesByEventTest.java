/*
 * Checks the app-level Favorites and notes list against StubServer running on the unchanged seed.
 * A user logged in earlier opens it from the events home's drawer. The list groups bookmarks and
 * notes under each event's name, and tapping an event row opens that event's own favorites. The
 * tall screen qualifier keeps the rows on screen, so the visible-text checks can see them.
 */
package com.brivivel.android.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.activities.MainActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** At the app level: the events home's Favorites and notes lists Ana's by event; a row opens that event's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class FavoritesNotesByEventTest {
    private EventsRun run;

    @Before
    public void startServer() throws Exception {
        run = new EventsRun(null, false);
    }

    @After
    public void stopServer() {
        run.stop();
    }

    @Test
    public void theAppLevelListGroupsTheBookmarksAndNotesByEventAndARowOpensThatEventsFavorites() throws Exception {
        AppStartTest.loggedInEarlier("ana");
        MainActivity home = (MainActivity) EventsRun.launch("DevConf Lisbon");
        home.openLeftMenu();
        Activity favorites = EventsRun.openFromDrawer(home, "Favorites and notes", null);
        // the list shows once the briefcase is synced: up to a minute on a busy machine
        for (int i = 0; i < 3000 && !AppStartTest.visibleTexts(favorites).contains("Bookmarks: 1, notes: 1"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> texts = AppStartTest.visibleTexts(favorites);
        // The four texts starting at the first event's name are two event headers, each followed
        // by its counts. Because the two events' counts differ, this order proves each count sits
        // under its own event.
        assertEquals(texts.toString(), List.of("DevConf Lisbon", "Bookmarks: 2, notes: 2", "Design Week Porto", "Bookmarks: 1, notes: 1"),
                texts.subList(texts.indexOf("DevConf Lisbon"), texts.indexOf("DevConf Lisbon") + 4));

        // The awaited text belongs to the tapped event's favorites, so reaching it shows the row
        // opened that event's list.
        Activity devconf = EventsRun.tap(favorites, "DevConf Lisbon", "Opening keynote: apps in 2027");
        assertTrue(AppStartTest.visibleTexts(devconf).contains("Opening keynote: apps in 2027"));
    }
}
