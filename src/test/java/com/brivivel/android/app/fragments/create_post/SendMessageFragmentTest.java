/*
 * Robolectric tests that drive the post-writing and post-editing screens against a StubServer
 * seeded from stubs/server/seed.json, then check what the timeline holds. Each test opens its
 * screens through the TimelineScreens helpers and acts on views by id. It uses waitUntil to poll
 * until the next fragment has a view or the activity is finishing, and only then reads results.
 * Before every test the server is started and its base URL published as the brivivel.endpoint
 * system property; after it both are undone, so each test begins from the same seeded timeline of
 * two items.
 */
package com.brivivel.android.app.fragments.create_post;

import static com.brivivel.android.app.fragments.TimelineScreens.content;
import static com.brivivel.android.app.fragments.TimelineScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.TimelineScreens;
import com.brivivel.android.app.fragments.settings.AppSettingsTest;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.attachment.AttachmentKt;
import com.brivivel.android.app.model.timeline.attachment.MentionAttachment;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SendMessageFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The endpoint property can only be set once start has returned, because the base URL
        // comes from the running server.
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps later tests in the same JVM from reaching a server that has
        // been stopped.
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void aPostWithAMentionPickedAfterAnAtJoinsTheTimeline() throws Exception {
        FragmentActivity writing = TimelineScreens.openPostScreen();
        EditText text = writing.findViewById(R.id.message_edit_text);
        text.setText("Thanks ");
        // The "@" is appended after the existing text, so the field holds "Thanks @", and the test
        // then expects the mention picker to take over the screen.
        text.getText().append("@");
        // The picker's view must exist before its mention field is looked up on the next line, so
        // the wait checks both the fragment type and getView.
        waitUntil(() -> content(writing) instanceof MentionsFragment && content(writing).getView() != null);
        ((EditText) writing.findViewById(R.id.mention)).setText("bru");
        TimelineScreens.tap(writing, "Bruno Sousa");
        waitUntil(() -> content(writing) instanceof SendMessageFragment && content(writing).getView() != null);
        EditText again = writing.findViewById(R.id.message_edit_text);
        // The picked mention replaces the typed "@" with "@Bruno Sousa" plus a trailing space,
        // checked here on the message field looked up afresh after returning.
        assertEquals("Thanks @Bruno Sousa ", again.getText().toString());

        again.getText().append("for the slides");
        writing.findViewById(R.id.send).performClick();
        // A finishing activity is the sign that sending went through; the timeline is read only
        // after that.
        waitUntil(writing::isFinishing);

        List<AbstractTimeLineContentItem> timeline = TimelineScreens.heldTimeline();
        TimeLinePost post = (TimeLinePost) timeline.get(0);
        // The seed holds two items, so one new post makes three, and the new post is the first
        // entry.
        assertEquals(3, timeline.size());
        assertEquals("Thanks @Bruno Sousa for the slides", post.message);
        MentionAttachment mention = AttachmentKt.filterMentions(post.attachments).get(0);
        assertEquals("att-2", mention.getId());
        // The start is the offset of "@" in the final text: "Thanks " is 7 characters (T, h, a, n,
        // k, s, space). The length is 12, that of "@Bruno Sousa" without the trailing space.
        assertEquals(7, mention.getTextStart());
        assertEquals("@Bruno Sousa".length(), mention.getTextLength());
    }

    @Test
    public void anEmptyPostIsRefusedAndTheScreenStays() throws Exception {
        FragmentActivity writing = TimelineScreens.openPostScreen();
        EditText text = writing.findViewById(R.id.message_edit_text);
        // Text of spaces only counts as empty: the send is refused with an error on the field
        // instead of a post.
        text.setText("   ");
        writing.findViewById(R.id.send).performClick();
        TimelineScreens.waitUntil(() -> text.getError() != null);

        assertEquals(writing.getString(R.string.timeline_empty_post), text.getError().toString());
        assertFalse(writing.isFinishing());
        // The held timeline may still be null when the error appears, so it is awaited before its
        // size is checked against the seed's two items.
        TimelineScreens.waitUntil(() -> TimelineScreens.heldTimeline() != null);
        assertEquals(2, TimelineScreens.heldTimeline().size());
    }

    @Test
    public void anEditedPostShowsItsNewTextInTheTimeline() throws Exception {
        FragmentActivity timeline = TimelineScreens.openTimeline();
        TimelineScreens.waitForText(timeline, "Slides of the design talk are up");
        // Clicks the timeline row containing the post's text, which opens a details screen in a
        // new activity taken with next.
        TimelineScreens.row(TimelineScreens.find(timeline.getWindow().getDecorView(), "Slides of the design talk are up"))
                .performClick();
        FragmentActivity details = TimelineScreens.next(timeline);
        waitUntil(() -> content(details) instanceof PostDetailsFragment && content(details).getView() != null);
        TimelineScreens.tap(details, "Edit");
        FragmentActivity editing = TimelineScreens.next(details);
        // Editing runs in a third activity on top of details, and its field must start filled with
        // the post's current text.
        waitUntil(() -> content(editing) instanceof EditMessageFragment && content(editing).getView() != null);
        EditText text = editing.findViewById(R.id.message_edit_text);
        assertEquals("Slides of the design talk are up", text.getText().toString());

        text.setText("Slides of the design talk are online");
        editing.findViewById(R.id.send).performClick();
        waitUntil(editing::isFinishing);
        // After the editor finishes, the details screen underneath must show the new text, and the
        // held timeline's first post must carry it too.
        TimelineScreens.waitForText(details, "Slides of the design talk are online");
        assertEquals("Slides of the design talk are online", ((TimeLinePost) TimelineScreens.heldTimeline().get(0)).message);
    }

    @Test
    public void crossPostingToANetworkNotYetConnectedConnectsItAndPostsThere() throws Exception {
        // Sets up "ana" as a user logged in on an earlier run before the post screen opens, so a
        // user profile can be loaded.
        AppStartTest.loggedInEarlier("ana");
        FragmentActivity writing = TimelineScreens.openPostScreen();
        // whether the network is connected is read off the user's profile
        waitUntil(() -> ((BaseMainActivity) TimelineScreens.shownTimeline().requireActivity()).userProfileProvider.profile() != null);
        // Tapping the twitter cross-post toggle for a network not yet connected starts a
        // connection activity instead of only toggling.
        writing.findViewById(R.id.cross_post_twitter).performClick();
        FragmentActivity connect = TimelineScreens.next(writing);
        AppSettingsTest.authorise(connect);
        // The connection screen's result is handed back to the writing activity by hand; only then
        // is twitter expected in the fragment's crossPost set.
        TimelineScreens.returnResult(connect, writing);
        waitUntil(() -> ((SendMessageFragment) content(writing)).crossPost.contains(SocialNetwork.twitter));

        ((EditText) writing.findViewById(R.id.message_edit_text)).setText("Live from Lisbon");
        writing.findViewById(R.id.send).performClick();
        waitUntil(writing::isFinishing);
        assertEquals("Live from Lisbon", ((TimeLinePost) TimelineScreens.heldTimeline().get(0)).message);
        // No toast means the cross-posted send raised no message to the user.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
