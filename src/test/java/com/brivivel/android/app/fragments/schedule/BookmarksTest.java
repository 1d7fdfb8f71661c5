/*
 * Follows one session through bookmarking, the favorites list and its kind filter, on a tall
 * screen so every row is laid out. The test bookmarks the keynote from its session screen's
 * toolbar, then starts the event's `MainActivity` afresh and opens "Favorites and notes" from the
 * drawer. It waits there until the list's refresh ends and the keynote appears. It then toggles
 * the "Agenda (1)" filter in the bottom sheet off and on, checking that the list empties and
 * refills. Finally, it removes the bookmark with the row's button and checks that `bookmarks()` is
 * empty. Each step leans on the state the one before left in the app and on the server.
 */
package com.brivivel.android.app.fragments.schedule;

import static com.brivivel.android.app.fragments.schedule.ScheduleTest.await;
import static com.brivivel.android.app.fragments.schedule.ScheduleTest.openAgenda;
import static com.brivivel.android.app.fragments.schedule.ScheduleTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.bookmarks.BookmarksFiltersBottomSheet;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.StubServer;

/** A session bookmarked from its button is listed under the event's favorites, filtered by kind and removed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class BookmarksTest {
    private static final String KEYNOTE = "Opening keynote: apps in 2027";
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
    public void aBookmarkedSessionIsListedAfterTheSyncFilteredByKindAndRemovedFromItsButton() throws Exception {
        Activity agenda = openAgenda("ev-devconf");
        tap(agenda, KEYNOTE);
        Activity session = AppStartTest.follow(agenda, "Where mobile development is heading.");
        Toolbar toolbar = session.findViewById(R.id.toolbar);
        SessionFragment details = (SessionFragment) ((FragmentActivity) session).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // Fires the bookmark menu action by the id the fragment holds, the way a toolbar tap
        // would.
        toolbar.getMenu().performIdentifierAction(details.bookmarkItem.getItemId(), 0);

        // The event is opened again in a new `MainActivity`, built with the app id resource and
        // the event id, so the favorites screen is reached from the drawer and not from the
        // session screen.
        Intent opened = BaseAppActivity.putArgs(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class),
                RuntimeEnvironment.getApplication().getString(R.string.builder_app_id), "ev-devconf");
        MainActivity event = (MainActivity) AppStartTest.start(opened);
        event.openLeftMenu();
        View drawer = event.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        // The drawer's entries load asynchronously; tapping before "Favorites and notes" is shown
        // would fail to find the view.
        await(event, "Favorites and notes");
        tap(drawer, "Favorites and notes");
        // The null follow lands on the screen the drawer tap started; the second follow waits
        // there for the keynote's title.
        Activity favorites = AppStartTest.follow(AppStartTest.follow(event, null), KEYNOTE);
        // The list fragment sits inside the content fragment's child manager, in
        // `favorites_container`, so two lookups are needed.
        FavoritesFragment list = (FavoritesFragment) ((FragmentActivity) favorites).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame).getChildFragmentManager().findFragmentById(R.id.favorites_container);
        // Polls for up to 250 × 20 ms = 5 s of sleep, idling the looper each time, until the
        // pull-to-refresh spinner stops; the assert below fails if it never does.
        for (int i = 0; i < 250 && list.swipeLayout.isRefreshing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(list.swipeLayout.isRefreshing());
        assertTrue(AppStartTest.visibleTexts(favorites).contains(KEYNOTE));

        // The toolbar's first menu item opens the filter sheet; the idle lets the sheet's fragment
        // transaction commit before `find` looks it up.
        list.toolbar.getMenu().performIdentifierAction(list.toolbar.getMenu().getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        BookmarksFiltersBottomSheet sheet = BookmarksFiltersBottomSheet.find(list.getChildFragmentManager());
        // With one agenda bookmark, "Agenda (1)" is the only kind; tapping it hides that kind, so
        // the list shows its empty text.
        tap(sheet.requireView(), "Agenda (1)");
        assertTrue(await(favorites, "No bookmarks yet"));
        assertFalse(AppStartTest.visibleTexts(favorites).contains(KEYNOTE));

        // The sheet is reopened through `showFilters()` and looked up again, since the earlier
        // sheet instance may be gone.
        list.showFilters();
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap on "Agenda (1)" shows the kind again, bringing the keynote back.
        tap(BookmarksFiltersBottomSheet.find(list.getChildFragmentManager()).requireView(), "Agenda (1)");
        assertTrue(await(favorites, KEYNOTE));
        // The row's bookmark button removes the bookmark, which must empty both the visible list
        // and `bookmarks()`.
        favorites.findViewById(R.id.bookmark_button).performClick();
        assertTrue(await(favorites, "No bookmarks yet"));
        assertEquals(0, list.bookmarks().size());
    }
}
