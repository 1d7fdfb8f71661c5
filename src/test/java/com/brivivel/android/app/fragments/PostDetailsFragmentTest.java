/*
 * Follows one post from the timeline into its details screen against StubServer. A like and a
 * comment are sent, and both the details screen and the timeline's held data are checked to
 * reflect them; the like line then opens the list of who liked the post. TimelineScreens provides
 * the navigation and the waits, and its heldTimeline reads the timeline last opened, so
 * openTimeline must run first.
 */
package com.brivivel.android.app.fragments;

import static com.brivivel.android.app.fragments.TimelineScreens.content;
import static com.brivivel.android.app.fragments.TimelineScreens.waitForText;
import static com.brivivel.android.app.fragments.TimelineScreens.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PostDetailsFragmentTest {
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
    public void aPostOpensFromTheTimelineIsLikedAndCommentedAndListsWhoLikedIt() throws Exception {
        FragmentActivity timeline = TimelineScreens.openTimeline();
        waitForText(timeline, "Slides of the design talk are up");
        // The click goes to the row that encloses the text, found by walking up to the
        // RecyclerView's direct child, rather than to the text view itself.
        TimelineScreens.row(TimelineScreens.find(timeline.getWindow().getDecorView(), "Slides of the design talk are up"))
                .performClick();
        FragmentActivity details = TimelineScreens.next(timeline);
        // Waiting for the fragment's view as well means its layout exists before its texts are
        // searched.
        waitUntil(() -> content(details) instanceof PostDetailsFragment && content(details).getView() != null);
        waitForText(details, "No likes yet");

        details.findViewById(R.id.like).performClick();
        waitForText(details, "Liked by Guest");
        EditText comment = details.findViewById(R.id.messageEditText);
        comment.setText("Great slides");
        details.findViewById(R.id.sendButton).performClick();
        waitForText(details, "Guest: Great slides");
        // The counts are checked on the timeline's held data, so the details screen's like and
        // comment must also reach the list behind it. The first held item is the slides post, the
        // newest.
        waitUntil(() -> ((TimeLinePost) TimelineScreens.heldTimeline().get(0)).commentsCount == 1);
        assertEquals("post-slides", TimelineScreens.heldTimeline().get(0).id);
        assertEquals(1, ((TimeLinePost) TimelineScreens.heldTimeline().get(0)).likesCount);

        // The like line is tappable and opens the likes list as a new activity.
        TimelineScreens.tap(details, "Liked by Guest");
        FragmentActivity likes = TimelineScreens.next(details);
        waitUntil(() -> content(likes) instanceof LikesListFragment && content(likes).getView() != null);
        waitForText(likes, "Guest");
    }
}
