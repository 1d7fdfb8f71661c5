/*
 * Drives the news and tweet screens of an event end to end under Robolectric, against a StubServer
 * started from the seed file. openFeature launches the event's main screen, finds a drawer entry
 * by its text and clicks it; content then reads the fragment shown in the content frame. await
 * polls each condition between sleeps and main-looper runs, so the server's responses get time to
 * arrive. The other test classes in this package tree import openFeature, content and await
 * statically.
 */
package com.brivivel.android.app.fragments.guide;

import static org.junit.Assert.assertEquals;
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
import com.brivivel.android.app.widget.search.SearchView;
import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsAndTwitterTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed in; every URL the tests use is built from baseUrl, never from a fixed
        // port.
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        // Set before any activity starts, and cleared in stopServer so a later test never sees the
        // URL of a stopped server.
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void theNewsListTheFeedsArticlesFilterThemAndOpenOne() throws Exception {
        Activity screen = openFeature("ev-devconf", "News");
        NewsQueryFragment news = (NewsQueryFragment) content(screen);
        assertEquals("News", screen.getTitle().toString());
        // Two articles come from the seed data; typing "market" below must narrow them to exactly
        // one.
        await(() -> news.adapter.getItemCount() == 2);
        await(() -> AppStartTest.visibleTexts(screen).contains("Keynote speakers announced"));

        ((SearchView) news.getView().findViewById(R.id.search_view)).queryEditText.setText("market");
        await(() -> news.adapter.getItemCount() == 1);
        // Position 0 is the single article left after filtering, so the details title below must
        // be that article's.
        news.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity article = AppStartTest.follow(screen, null);
        NewsDetailsFragment details = (NewsDetailsFragment) content(article);
        assertEquals("Lunch at the Time Out Market", details.collapsingToolbarLayout.getTitle().toString());
    }

    @Test
    public void theTwitterFeedLoadsMoreAsItsEndShowsAndOpensATweet() throws Exception {
        Activity screen = openFeature("ev-devconf", "Tweets");
        TwitterQueryFragment twitter = (TwitterQueryFragment) content(screen);
        assertEquals("Tweets", screen.getTitle().toString());
        // the stand-in gives two tweets a page: the third comes with the next page
        await(() -> twitter.adapter.getItemCount() == 3);
        await(() -> AppStartTest.visibleTexts(screen).contains("Coffee break until noon"));

        // Tapping a tweet leaves the app, so the view intent is read from the application's
        // started activities rather than through AppStartTest.follow.
        twitter.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://twitter.com/devconf/status/9001", opened.getDataString());
    }

    @Test
    public void anEmptyTwitterFeedShowsItsEmptyText() throws Exception {
        Activity screen = openFeature("ev-designweek", "Tweets");
        TwitterQueryFragment twitter = (TwitterQueryFragment) content(screen);
        // The empty text may appear only after the load ends, so the test waits for it before it
        // checks that the adapter holds no items.
        await(() -> twitter.emptyTextView.getVisibility() == View.VISIBLE);
        assertEquals(0, twitter.adapter.getItemCount());
    }

    /**
     * Opens the event's main screen, then the drawer's entry with the name; returns the screen
     * that opens.
     */
    public static Activity openFeature(String eventId, String name) throws Exception {
        // Runs before the activity starts, so the launch uses the configuration that AppStartTest
        // keeps.
        AppStartTest.keepConfigOfEarlierRun(RuntimeEnvironment.getApplication());
        Intent opened = BaseAppActivity.putArgs(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class),
                RuntimeEnvironment.getApplication().getString(R.string.builder_app_id), eventId);
        MainActivity event = (MainActivity) AppStartTest.start(opened);
        event.openLeftMenu();
        View drawer = event.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        RecyclerView rows = drawer.findViewById(R.id.recycler_view);
        ArrayList<View> found = new ArrayList<>();
        // Each poll scans every adapter position until a match turns up; findViewsWithText appends
        // to found, so the scan stops at the first pass that finds the name.
        await(() -> {
            // the drawer lays out only the rows in sight: scroll the entry into sight
            for (int i = 0; i < rows.getAdapter().getItemCount() && found.isEmpty(); i++) {
                // scrollToPosition only asks for a layout; the idle below runs it, so the row at i
                // has a view before the text search.
                rows.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                drawer.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            }
            return !found.isEmpty();
        });
        View row = found.get(0);
        // The match is usually a text view inside the row; the climb stops at the direct child of
        // the RecyclerView, which is the row item that takes the click. It assumes the match lies
        // inside rows.
        for (ViewParent parent = row.getParent(); parent != rows; parent = parent.getParent()) {
            row = (View) parent;
        }
        row.performClick();
        return AppStartTest.follow(event, null);
    }

    public static Fragment content(Activity activity) {
        // Gives null when nothing is in the content frame yet; callers cast the result to the
        // fragment type they expect.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Runs the main looper until the condition holds, for fifteen seconds at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The sleep lets work on other threads, such as server calls, finish, and idle then runs
        // what they posted to the main looper. The condition is checked first, so a condition that
        // already holds costs no wait.
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The check runs once more after the loop, so a condition met only on the last round still
        // passes.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
