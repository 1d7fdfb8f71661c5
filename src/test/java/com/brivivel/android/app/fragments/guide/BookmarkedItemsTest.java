/*
 * A Robolectric test on a tall w411dp-h1400dp screen bookmarks a speaker and a place from their
 * own screens. It then checks the event's favorites list, its filter by kind, and removal. A
 * StubServer seeded from stubs/server/seed.json runs for each test behind the brivivel.endpoint
 * property. Each screen is reached by opening the event afresh with openEvent and tapping a drawer
 * entry through the local fromDrawer, which allows 3000 passes against 750 in GuideContentTest's
 * version. All other waiting uses GuideContentTest's await and idle.
 */
package com.brivivel.android.app.fragments.guide;

import static com.brivivel.android.app.fragments.guide.GuideContentTest.await;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.content;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.idle;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.openEvent;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.row;
import static com.brivivel.android.app.fragments.guide.GuideContentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.bookmarks.BookmarksFiltersBottomSheet;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.StubServer;

/** A speaker and a place bookmarked from their screens' buttons are listed under the event's favorites, by kind. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class BookmarkedItemsTest {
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

    /** Taps the drawer's entry once the event's config lists it (up to a minute on a busy machine); the screen it opens. */
    private static Activity fromDrawer(MainActivity event, String entry) throws Exception {
        // The drawer must be open and its fragment's view built before its RecyclerView can be
        // read.
        event.openLeftMenu();
        View drawer = event.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        RecyclerView rows = drawer.findViewById(R.id.recycler_view);
        // Each pass scrolls to the next adapter position, wrapping with the modulo, and idles, so
        // rows off screen get laid out; with 5 items the positions visited run 0, 1, 2, 3, 4, 0
        // and so on.
        for (int i = 0; i < 3000 && row(drawer, entry) == null; i++) {
            if (rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) {
                rows.scrollToPosition(i % rows.getAdapter().getItemCount());
            }
            idle();
        }
        // If the entry never appeared, row returns null and this click throws, failing the test.
        row(drawer, entry).performClick();
        idle();
        // The drawer entry starts a new activity, which follow returns.
        return AppStartTest.follow(event, null);
    }

    @Test
    public void aSpeakerAndAPlaceBookmarkedFromTheirScreensAreListedFilteredByKindAndRemoved() throws Exception {
        Activity speakers = await(fromDrawer(openEvent("ev-devconf"), "Speakers"), "Tomas Costa");
        Activity speaker = AppStartTest.follow(tap(speakers, "Tomas Costa"), "Offline-first sync");
        SpeakerDetailsFragment details = (SpeakerDetailsFragment) content(speaker);
        // Runs the toolbar's bookmark item as if tapped; its title turning to "Bookmarked" shows
        // the tap took effect.
        details.toolbar.getMenu().performIdentifierAction(details.bookmarkItem.getItemId(), 0);
        assertEquals("Bookmarked", details.bookmarkItem.getTitle().toString());

        // Each screen starts from a new MainActivity for the event rather than navigating back.
        Activity places = fromDrawer(openEvent("ev-devconf"), "Places");
        MapFeatureFragment maps = (MapFeatureFragment) content(places);
        NewsAndTwitterTest.await(() -> AppStartTest.visibleTexts(places).contains("Time Out Market"));
        // The list button switches the map to a list held by a MapListFragment child;
        // findFirst().get() throws if none was added.
        maps.mListButton.performClick();
        MapListFragment list = (MapListFragment) maps.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MapListFragment).findFirst().get();
        list.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity placeScreen = AppStartTest.follow(places, null);
        PlaceFragment place = (PlaceFragment) content(placeScreen);
        // The place's data and view arrive later, so its name is read only once both are set.
        NewsAndTwitterTest.await(() -> place.itemData != null && place.getView() != null);
        // The name is taken from the screen, so the favorites checks below need no hard-coded
        // place name.
        String placeName = place.mNameTextView.getText().toString();
        place.vBookmarksButton.performClick();
        assertEquals("Bookmarked", place.vBookmarksButton.getContentDescription().toString());

        // Both bookmarks must appear in the favorites before filtering: the speaker first, then
        // the place.
        Activity favorites = await(await(fromDrawer(openEvent("ev-devconf"), "Favorites and notes"), "Tomas Costa"), placeName);
        // The favorites list is a child fragment in favorites_container inside the content
        // fragment.
        FavoritesFragment bookmarks = (FavoritesFragment) content(favorites).getChildFragmentManager()
                .findFragmentById(R.id.favorites_container);
        bookmarks.showFilters();
        idle();
        BookmarksFiltersBottomSheet sheet = BookmarksFiltersBottomSheet.find(bookmarks.getChildFragmentManager());
        // The "Speakers (1)" row counts the one bookmarked speaker; tapping it must leave speakers
        // out of the list.
        row(sheet.requireView(), "Speakers (1)").performClick();
        // Polls up to 50 times for the speaker to leave the list.
        for (int i = 0; i < 50 && AppStartTest.visibleTexts(favorites).contains("Tomas Costa"); i++) {
            idle();
        }
        assertFalse(AppStartTest.visibleTexts(favorites).contains("Tomas Costa"));
        assertTrue(AppStartTest.visibleTexts(favorites).contains(placeName));

        // With speakers filtered out only the place is listed, so the first bookmark_button in the
        // window is the place's; unbookmarking it must empty the adapter.
        favorites.findViewById(R.id.bookmark_button).performClick();
        await(favorites, "No bookmarks yet");
        assertEquals(0, bookmarks.adapter.getItemCount());
    }
}
