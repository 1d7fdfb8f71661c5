/*
 * Tests the agenda's day tabs and holds the helpers the other schedule tests import. `openAgenda`
 * starts an event's `MainActivity`, taps "Agenda" in the drawer and follows to the screen until
 * its first session shows. `await` idles the main looper until a text appears. `tap` clicks the
 * view showing a text, or the nearest clickable ancestor below any `RecyclerView`. Each helper
 * idles the main looper, so posted UI work runs before the caller's next check.
 */
package com.brivivel.android.app.fragments.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.attendees.PeopleScreens;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class ScheduleTest {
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
    public void theAgendaShowsEachDaysSessionsUnderItsTab() throws Exception {
        Activity agenda = openAgenda("ev-devconf");
        assertTrue(AppStartTest.visibleTexts(agenda).contains("Offline-first sync"));
        ViewPager pager = agenda.findViewById(R.id.pager);
        // The pager starts on the first day, whose sessions include "Offline-first sync".
        assertEquals(0, pager.getCurrentItem());

        tap(agenda, "Thu 11");
        // Tapping the "Thu 11" tab moves the pager synchronously to index 1; that day's sessions
        // load later, hence the `await`.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(await(agenda, "Testing on the JVM with Robolectric"));
    }

    @Test
    public void aDayWithoutSessionsSaysSo() throws Exception {
        Activity agenda = openAgenda("ev-devconf");
        tap(agenda, "Fri 12");
        // The third day has no sessions in the seed, so its page shows the empty text.
        assertTrue(await(agenda, "No sessions on this day"));
    }

    /**
     * Opens the event's MainActivity, its drawer's "Agenda", and waits for the first day's first
     * session.
     */
    static Activity openAgenda(String eventId) throws Exception {
        // Called before starting the activity, so the app starts from the stored configuration of
        // an earlier run.
        AppStartTest.keepConfigOfEarlierRun(RuntimeEnvironment.getApplication());
        Intent opened = BaseAppActivity.putArgs(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class),
                RuntimeEnvironment.getApplication().getString(R.string.builder_app_id), eventId);
        MainActivity event = (MainActivity) AppStartTest.start(opened);
        PeopleScreens.tapDrawer(event, "Agenda");
        Activity agenda = AppStartTest.follow(event, null);
        // The text awaited depends on the event: "ev-devconf" waits for its keynote, and any other
        // id for "Design systems at scale"; a different event with neither title makes `follow`
        // wait for text that never comes.
        return AppStartTest.follow(agenda, eventId.equals("ev-devconf") ? "Opening keynote: apps in 2027" : "Design systems at scale");
    }

    /** Idles the main looper until the activity shows the text; false after fifteen seconds. */
    static boolean await(Activity activity, String text) throws Exception {
        // 750 rounds of a 20 ms sleep give the fifteen seconds; each round idles the looper so
        // queued callbacks run.
        for (int i = 0; i < 750 && !AppStartTest.visibleTexts(activity).contains(text); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a text that appeared in the last round still
        // counts.
        return AppStartTest.visibleTexts(activity).contains(text);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view that shows the text, or its clickable parent (a list row). */
    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view whose text matches; if none matches, `get(0)` throws, so callers
        // must pass a shown text.
        View view = found.get(0);
        ViewParent parent = view.getParent();
        // Climbs to the first ancestor with a click listener but stops below a `RecyclerView`, so
        // a tap on a row's title clicks the row and never the list. If no ancestor has a listener,
        // the top-most view reached is clicked.
        while (!view.hasOnClickListeners() && parent instanceof ViewGroup && !(parent instanceof RecyclerView)) {
            view = (View) parent;
            parent = parent.getParent();
        }
        view.performClick();
        // Idling after the click lets the work it posted run before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
