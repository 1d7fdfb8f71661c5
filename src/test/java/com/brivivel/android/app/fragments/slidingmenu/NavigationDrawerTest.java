/*
 * Drives an opened event's navigation drawer under Robolectric against a StubServer seeded from a
 * JSON file. The test opens ev-devconf in MainActivity and opens the drawer, then waits for the
 * feature rows to be laid out. It taps the agenda row and checks the schedule fragment it leads
 * to, then taps the event's own row and checks that the activity reached carries no event id. Rows
 * are found by their text through row(), which climbs from the matching text view to the
 * RecyclerView's direct child.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import java.io.File;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        // The server's base URL is published as a JVM-wide system property, which is why
        // stopServer clears it again after each test.
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared after the stop so a later test in the same JVM cannot pick up the URL of a
        // server that is no longer running.
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void theDrawerOfAnOpenedEventListsItsFeaturesOpensOneAndGoesBackToTheEvents() throws Exception {
        AppStartTest.keepConfigOfEarlierRun(RuntimeEnvironment.getApplication());
        // The intent carries the builder app id from resources and the event id ev-devconf, so
        // MainActivity starts on that event.
        Intent opened = BaseAppActivity.putArgs(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class),
                RuntimeEnvironment.getApplication().getString(R.string.builder_app_id), "ev-devconf");
        MainActivity event = (MainActivity) AppStartTest.start(opened);
        event.openLeftMenu();
        // The drawer's rows live inside the view of the fragment hosted in R.id.navigation_drawer,
        // so every lookup below searches only that view.
        View drawer = event.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        // The rows arrive asynchronously: each pass sleeps 20 ms and then runs the main looper's
        // pending work, giving up after 750 passes (about 15 s of sleep).
        for (int i = 0; i < 750 && row(drawer, "Agenda") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView rows = drawer.findViewById(R.id.recycler_view);
        // i % itemCount cycles the scroll target through 0, 1, … and back to 0, so a row far down
        // is reached on some pass; with 10 items, pass 12 scrolls to position 2.
        for (int i = 0; i < 750 && row(drawer, "Speakers") == null; i++) {
            // the drawer lays out only the rows in sight: scroll on until the entry shows
            rows.scrollToPosition(i % rows.getAdapter().getItemCount());
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(row(drawer, "Speakers"));

        row(drawer, "Agenda").performClick();
        Activity agenda = AppStartTest.follow(event, null);
        Fragment feature = ((FragmentActivity) agenda).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(feature instanceof SchedulePagerFragment);
        // The feature id in the fragment's arguments is the event id followed by the feature's
        // suffix, here ev-devconf plus -schedule.
        assertEquals("ev-devconf-schedule", feature.getArguments().getString(AbstractFeatureFragment.ARG_FEATURE_ID));

        // Scrolling back to position 0 brings the top rows, which hold the event's own name, back
        // into layout after the search for Speakers.
        rows.scrollToPosition(0);
        for (int i = 0; i < 750 && row(drawer, "DevConf Lisbon") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        row(drawer, "DevConf Lisbon").performClick();
        Activity events = AppStartTest.follow(event, "Design Week Porto");
        // Tapping the event's own row ends on an activity whose intent has no EXTRA_EVENT_ID,
        // meaning no single event is open.
        assertNull(((BaseAppActivity) events).getIntent().getStringExtra(BaseAppActivity.EXTRA_EVENT_ID));
    }

    /** The drawer's row that shows the text. */
    private static View row(View drawer, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so
        // several views may match and only the first is used.
        drawer.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            return null;
        }
        View view = found.get(0);
        // The text must sit inside the RecyclerView: the loop stops at the view whose parent is
        // the RecyclerView, which is the whole row item that takes the click.
        for (ViewParent parent = view.getParent(); !(parent instanceof RecyclerView); parent = parent.getParent()) {
            view = (View) parent;
        }
        return view;
    }
}
