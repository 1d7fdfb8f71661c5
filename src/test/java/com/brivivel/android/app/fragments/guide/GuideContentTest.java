/*
 * Robolectric tests of an opened event's guide screens, plus the static helpers that they and
 * other guide tests share. openEvent starts MainActivity for an event id, and fromDrawer and
 * tapDrawer reach screens through the navigation drawer. tap clicks the list row holding a text,
 * while await and the inline loops poll until a text or state shows. Every poll step is idle,
 * which sleeps 20 ms and then runs the main looper's queued tasks. Each loop is bounded, so 250
 * passes wait at least five seconds before the following assertion decides.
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
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.StubServer;

/**
 * The guide's screens, reached from an opened event's dashboard and drawer against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GuideContentTest {
    /**
     * A StubServer seeded from stubs/server/seed.json, started before each test with its base URL
     * as the brivivel.endpoint property and stopped after.
     */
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
    public void anOpenedEventShowsItsDashboardWhoseTileOpensTheFeature() throws Exception {
        MainActivity event = openEvent("ev-devconf");
        assertTrue(content(event) instanceof GuideDashboardFragment);
        // The dashboard's tiles load later; waiting on "Exhibitors" means tiles are drawn before
        // "Sponsors" is tapped.
        await(event, "Exhibitors");
        // The Sponsors tile opens its list in a new activity, which follow returns once
        // "Pixelforge" shows.
        Activity sponsors = AppStartTest.follow(tap(event, "Sponsors"), "Pixelforge");
        assertTrue(content(sponsors) instanceof SponsorsFragment);
        assertTrue(AppStartTest.visibleTexts(sponsors).contains("Cloudway"));
    }

    @Test
    public void speakersListOpensASpeakerWithTheirSessions() throws Exception {
        Activity speakers = fromDrawer(openEvent("ev-devconf"), "Speakers");
        assertTrue(content(speakers) instanceof SpeakersFragment);
        await(speakers, "Tomas Costa");
        List<String> texts = AppStartTest.visibleTexts(speakers);
        // The speakers list must show Rita Alves above Tomas Costa.
        assertTrue(texts.toString(), texts.indexOf("Rita Alves") < texts.indexOf("Tomas Costa"));

        Activity speaker = AppStartTest.follow(tap(speakers, "Tomas Costa"), "Offline-first sync");
        assertTrue(content(speaker) instanceof SpeakerDetailsFragment);
        assertTrue(AppStartTest.visibleTexts(speaker).contains("Tomas Costa"));
    }

    @Test
    public void sponsorDetailsShowTheWebsiteAndTheSponsoredPostsWhoseButtonOpensTheirLink() throws Exception {
        Activity sponsors = await(fromDrawer(openEvent("ev-devconf"), "Sponsors"), "Cloudway");
        Activity sponsor = AppStartTest.follow(tap(sponsors, "Cloudway"), "https://cloudway.example");
        assertTrue(content(sponsor) instanceof SponsorDetailsFragment);

        View postsBar = ((SponsorDetailsFragment) content(sponsor)).mPostsLayout;
        // The posts bar is usable only once it has both a click listener and visibility, checked
        // for up to 250 idles.
        for (int i = 0; i < 250 && !(postsBar.hasOnClickListeners() && postsBar.getVisibility() == View.VISIBLE); i++) {
            idle();
        }
        assertEquals(View.VISIBLE, postsBar.getVisibility());
        // the user taps the bar's title: the tap goes to the nearest clickable view that holds it
        ArrayList<View> titles = new ArrayList<>();
        sponsor.getWindow().getDecorView().findViewsWithText(titles, "Sponsored posts & offers", View.FIND_VIEWS_WITH_TEXT);
        View tapped = titles.get(0);
        // Climbs from the title text to its first clickable ancestor, stopping at the top of the
        // hierarchy if none is clickable.
        while (!tapped.isClickable() && tapped.getParent() instanceof View) {
            tapped = (View) tapped.getParent();
        }
        // The climb must reach the posts bar itself, and a nonzero height shows it is laid out and
        // could really be tapped.
        assertTrue(tapped == postsBar && postsBar.getHeight() > 0);
        tapped.performClick();
        Activity offers = AppStartTest.follow(sponsor, "Free hosting credits for DevConf attendees.");
        assertTrue(content(offers) instanceof SponsoredPostsFragment);
        assertTrue(AppStartTest.visibleTexts(offers).contains("Cloudway"));
        // Only this sponsor's posts are listed: a post from another sponsor must be absent.
        assertTrue(!AppStartTest.visibleTexts(offers).contains("Meet the Mobix team at booth A12."));

        ((SponsoredPostsFragment) content(offers)).getView().findViewById(R.id.button).performClick();
        // The post's button starts an outside activity on the post's link, read back from the
        // application shadow.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://cloudway.example/devconf", browser.getDataString());
    }

    @Test
    public void exhibitorsListOpensAnExhibitorWithItsBoothAndWebsite() throws Exception {
        Activity exhibitors = await(fromDrawer(openEvent("ev-devconf"), "Exhibitors"), "SyncLab");
        assertTrue(AppStartTest.visibleTexts(exhibitors).contains("B03"));
        Activity exhibitor = AppStartTest.follow(tap(exhibitors, "SyncLab"), "https://synclab.example");
        assertTrue(content(exhibitor) instanceof ExhibitorDetailsFragment);
    }

    @Test
    public void aFeatureWithNoItemsSaysSo() throws Exception {
        Activity exhibitors = fromDrawer(openEvent("ev-designweek"), "Exhibitors");
        // The Design Week event has no exhibitors, so the screen must show the guide_no_content
        // string.
        await(exhibitors, RuntimeEnvironment.getApplication().getString(R.string.guide_no_content));
    }

    @Test
    public void aboutSectionOpensWithItsContent() throws Exception {
        Activity about = await(fromDrawer(openEvent("ev-devconf"), "About"), "Code of conduct");
        Activity section = AppStartTest.follow(tap(about, "Venue and travel"), null);
        AboutSectionCollapsingToolbarFragment fragment = (AboutSectionCollapsingToolbarFragment) content(section);
        assertEquals("Venue and travel", fragment.collapsingToolbarLayout.getTitle().toString());
        // The section's HTML goes into the WebView through loadDataWithBaseURL, polled for up to
        // 250 idles before the venue text is checked.
        for (int i = 0; i < 250 && shadowOf(fragment.mWebView).getLastLoadDataWithBaseURL() == null; i++) {
            idle();
        }
        assertTrue(shadowOf(fragment.mWebView).getLastLoadDataWithBaseURL().data.contains("Belem tram stop"));
    }

    /** The event's MainActivity, as opening a checked-in event starts it. */
    public static MainActivity openEvent(String eventId) throws Exception {
        AppStartTest.keepConfigOfEarlierRun(RuntimeEnvironment.getApplication());
        // putArgs writes the builder_app_id resource and the event id into the intent;
        // assertOpened in EventCardTest reads the id back from EXTRA_EVENT_ID.
        Intent opened = BaseAppActivity.putArgs(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class),
                RuntimeEnvironment.getApplication().getString(R.string.builder_app_id), eventId);
        return (MainActivity) AppStartTest.start(opened);
    }

    /** Taps the drawer's entry and returns the activity that opens its screen. */
    public static Activity fromDrawer(MainActivity event, String entry) throws Exception {
        tapDrawer(event, entry);
        return AppStartTest.follow(event, null);
    }

    /**
     * Opens the drawer, scrolls its list until a row holding the entry shows, clicks it and lets
     * the looper settle; it returns nothing, so callers needing the new screen use fromDrawer.
     */
    public static void tapDrawer(MainActivity event, String entry) throws Exception {
        event.openLeftMenu();
        View drawer = event.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        RecyclerView rows = drawer.findViewById(R.id.recycler_view);
        // At most 750 passes of at least 20 ms each, about 15 seconds, before row is tried a last
        // time.
        for (int i = 0; i < 750 && row(drawer, entry) == null; i++) {
            // the drawer lays out only the rows in sight: scroll on until the entry shows
            if (rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) {
                // The modulo wraps the scroll back to position 0 after the last item, so a long
                // list is swept again while the entry is still missing.
                rows.scrollToPosition(i % rows.getAdapter().getItemCount());
            }
            idle();
        }
        // Throws if the entry never showed, since row then returns null.
        row(drawer, entry).performClick();
        idle();
    }

    /**
     * The fragment shown in content_frame; the activity must be a FragmentActivity or the cast
     * fails.
     */
    public static Fragment content(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Waits up to 250 idles for the text among the visible texts; on failure the assertion message
     * lists every visible text. The same activity is returned so calls can be chained.
     */
    public static Activity await(Activity activity, String text) throws Exception {
        for (int i = 0; i < 250 && !AppStartTest.visibleTexts(activity).contains(text); i++) {
            idle();
        }
        assertTrue(AppStartTest.visibleTexts(activity).toString(), AppStartTest.visibleTexts(activity).contains(text));
        return activity;
    }

    /** Taps the list row that shows the text; returns the activity. */
    public static Activity tap(Activity activity, String text) {
        // Throws if no view holds the text, since row then returns null.
        row(activity.getWindow().getDecorView(), text).performClick();
        return activity;
    }

    /**
     * The sleep gives work on other threads time to post to the main looper before idle runs
     * everything queued there.
     */
    public static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row that shows the text. */
    public static View row(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches, ignoring case, any text that contains the given string, so
        // a longer label also matches; the first match is taken.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            return null;
        }
        View view = found.get(0);
        // Climbs from the matching view to the ancestor that is a direct child of a RecyclerView,
        // that is the whole row; the text must sit inside a RecyclerView, or the climb runs past
        // the top.
        for (ViewParent parent = view.getParent(); !(parent instanceof RecyclerView); parent = parent.getParent()) {
            view = (View) parent;
        }
        return view;
    }
}
