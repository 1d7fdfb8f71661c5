/*
 * Tests the places and floor-plan features of an event under Robolectric, reusing openFeature,
 * content and await from NewsAndTwitterTest. The places screen switches between a map page and a
 * list page; tapping a list row opens a place's details. The filter dialog picks place groups and
 * opens a filtered list. The floor plan opens an interactive map that records which booth was
 * tapped.
 */
package com.brivivel.android.app.fragments.maps;

import static com.brivivel.android.app.fragments.guide.NewsAndTwitterTest.await;
import static com.brivivel.android.app.fragments.guide.NewsAndTwitterTest.content;
import static com.brivivel.android.app.fragments.guide.NewsAndTwitterTest.openFeature;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import java.util.ArrayList;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MapFeatureFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Every feature's data comes from this server; stopServer stops it and clears the property
        // after each test.
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void thePlacesListOpensAPlacesDetails() throws Exception {
        Activity screen = openFeature("ev-devconf", "Places");
        MapFeatureFragment maps = (MapFeatureFragment) content(screen);
        await(() -> AppStartTest.visibleTexts(screen).contains("Time Out Market"));
        assertTrue(AppStartTest.visibleTexts(screen).contains("Congress Centre"));

        maps.mMapButton.performClick();
        // The map page sits at pager index 0; the list button then switches to the page that holds
        // the MapListFragment.
        assertEquals(0, maps.mPager.getCurrentItem());
        maps.mListButton.performClick();
        // The list fragment is a child of the feature fragment, so it is looked up in the child
        // fragment manager; get() throws if no MapListFragment is there.
        MapListFragment list = (MapListFragment) maps.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MapListFragment).findFirst().get();
        list.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity place = AppStartTest.follow(screen, null);
        assertTrue(content(place) instanceof PlaceFragment);
        await(() -> AppStartTest.visibleTexts(place).contains("Praca das Industrias, Lisbon"));
    }

    @Test
    public void theFilterListsThePlacesOfTheGroupsPicked() throws Exception {
        Activity screen = openFeature("ev-devconf", "Places");
        MapFeatureFragment maps = (MapFeatureFragment) content(screen);
        // The filter option is called directly with a RoboMenuItem, with no real menu, and only
        // once the feature has loaded.
        await(() -> maps.feature != null);
        maps.onOptionsItemSelected(new RoboMenuItem(R.id.media_action_filter));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Checks the dialog's second item, index 1; the filtered list must then show one place and
        // not the other.
        shadowOf(dialog).clickOnItem(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Activity filtered = AppStartTest.follow(screen, null);
        assertTrue(content(filtered) instanceof MapsFilteredListFragment);
        await(() -> AppStartTest.visibleTexts(filtered).contains("Time Out Market"));
        assertTrue(!AppStartTest.visibleTexts(filtered).contains("Congress Centre"));
    }

    @Test
    public void theFloorPlanShowsTheMapPictureAndOutlinesTheBoothTapped() throws Exception {
        Activity screen = openFeature("ev-devconf", "Floor plan");
        assertEquals("Floor plan", screen.getTitle().toString());
        await(() -> AppStartTest.visibleTexts(screen).contains("Hall A"));
        clickText(screen, "Hall A");

        Activity opened = AppStartTest.follow(screen, null);
        InteractiveMapFragment map = (InteractiveMapFragment) content(opened);
        // The map picture loads asynchronously, and booth taps are checked only after a bitmap has
        // been drawn.
        await(() -> map.mapView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        clickText(opened, "Booth A2");
        // The booth's id is stored in lower case, while the label shown on the map reads "Booth
        // A2".
        assertEquals("a2", map.mapView.selectedBoothId);
    }

    private static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Clicks the first view whose text contains the given text; get(0) throws
        // IndexOutOfBoundsException when nothing matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
