/*
 * Robolectric tests on an event's photo and video galleries, opened by
 * NewsAndTwitterTest.openFeature and polled with its await. Before each test a StubServer seeded
 * from stubs/server/seed.json is started and its base URL set as the brivivel.endpoint property;
 * after it both are undone. The photo test taps a grid cell and checks the full-screen pager's
 * position and caption. The video test taps a list entry and checks the URL loaded into a WebView.
 */
package com.brivivel.android.app.fragments.event;

import static com.brivivel.android.app.fragments.guide.NewsAndTwitterTest.await;
import static com.brivivel.android.app.fragments.guide.NewsAndTwitterTest.content;
import static com.brivivel.android.app.fragments.guide.NewsAndTwitterTest.openFeature;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.WebViewFragment;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GalleriesTest {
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
    public void thePhotoGridOpensTheFullScreenPagerAtThePhotoTapped() throws Exception {
        Activity screen = openFeature("ev-devconf", "Photos");
        PhotoGalleryFragment gallery = (PhotoGalleryFragment) content(screen);
        assertEquals("Photos", gallery.toolbar.getTitle().toString());
        // The grid's adapter fills after loading, so the test waits for both photos before looking
        // for cells.
        await(() -> gallery.adapter.getItemCount() == 2);
        RecyclerView grid = gallery.getView().findViewById(com.brivivel.android.app.R.id.recycler_view);
        await(() -> grid.findViewHolderForAdapterPosition(1) != null);
        // Tapping adapter position 1, the second photo, should open the pager on that photo.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        Activity fullscreen = AppStartTest.follow(screen, null);
        FullscreenPhotoGalleryFragment pager = (FullscreenPhotoGalleryFragment) content(fullscreen);
        // Positions show one-based, so position 1 of two photos reads "2 of 2".
        await(() -> "2 of 2".contentEquals(pager.toolbarTitle.getText()));
        assertEquals("Hallway track", pager.photoTitle.getText().toString());
    }

    @Test
    public void theVideoListPlaysTheVideoTapped() throws Exception {
        Activity screen = openFeature("ev-devconf", "Videos");
        VideoGalleryFragment gallery = (VideoGalleryFragment) content(screen);
        assertEquals("Videos", gallery.toolbar.getTitle().toString());
        await(() -> AppStartTest.visibleTexts(screen).contains("Keynote recording"));
        // Waiting for the title text means position 0 is laid out before its holder is clicked.
        gallery.videoList.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity player = AppStartTest.follow(screen, null);
        WebViewFragment page = (WebViewFragment) content(player);
        // The WebView exists only once the fragment's view is made, and the last loaded URL is
        // null until a load starts.
        await(() -> page.webView != null && shadowOf(page.webView).getLastLoadedUrl() != null);
        String played = shadowOf(page.webView).getLastLoadedUrl();
        // Only the end of the URL is checked, so any host passes.
        assertTrue(played, played.endsWith("/videos/ev-devconf-keynote.mp4"));
    }
}
