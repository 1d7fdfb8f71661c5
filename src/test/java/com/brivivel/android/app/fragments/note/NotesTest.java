/*
 * Tests notes end to end under Robolectric: they are written, listed, opened, selected, shared,
 * deleted, synced and tagged with a session. openNotes starts the event, opens Favorites and notes
 * from the drawer and selects its Notes tab, and it stores that activity in the favorites field,
 * which content, await and tap then read. So every test must call openNotes first. The notes list
 * lives in a child fragment of the pager, which can be replaced as screens change, so tests fetch
 * it again through awaitNotes after going back to it. Waits sleep between main-looper runs so
 * server calls can finish.
 */
package com.brivivel.android.app.fragments.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.attendees.PeopleScreens;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

/** Notes written from the event's Favorites and notes, listed, opened, shared and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class NotesTest {
    /**
     * A new server is started for each test, so notes written in one test are not there in the
     * next.
     */
    private StubServer server;
    /**
     * Null until openNotes runs.
     */
    private FragmentActivity favorites;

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
    public void notesAreWrittenListedNewestFirstOpenedSharedAndDeletedTogether() throws Exception {
        NotesFragment notes = openNotes();
        write("Ask about the offline sync");
        write("Slides link from the keynote");
        // Each write waits until its text shows, so both notes are in the list before the count is
        // checked.
        assertEquals(2, notes.mNotesAdapter.getItemCount());
        // Position 0 holds the note written last, so the list shows the newest note first.
        assertEquals("Slides link from the keynote", text(notes, 0));

        tap(favorites.getWindow().getDecorView(), "Ask about the offline sync");
        ViewNoteFragment view = (ViewNoteFragment) content();
        assertEquals("Ask about the offline sync", view.mNoteText.getText().toString());
        assertFalse(view.mNoteTime.getText().toString().isEmpty());
        view.closeFragment();
        // The list is fetched again rather than reused, since closing the note view can recreate
        // the list fragment.
        notes = awaitNotes();

        select(notes, 0);
        select(notes, 1);
        assertEquals(View.VISIBLE, notes.mNoteActions.getVisibility());
        // Clears the queue of started activities, so the next started activity read below is the
        // share.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        notes.mShareNote.performClick();
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The share is wrapped in a chooser, so the text sits in the inner EXTRA_INTENT. The
        // selected notes are joined with a blank line, newest first.
        assertEquals("Slides link from the keynote\n\nAsk about the offline sync",
                ((Intent) shared.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Runs the work still pending from the share before the delete button is pressed.
        idle();
        notes.mDeleteNote.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await("No notes yet"));
        assertEquals(View.GONE, notes.mNoteActions.getVisibility());
    }

    @Test
    public void deletingTheLastNoteLeavesAnEmptyListThatStaysEmptyAfterTheSync() throws Exception {
        NotesFragment notes = openNotes();
        write("Only note");
        select(notes, 0);
        notes.mDeleteNote.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await("No notes yet"));
        // Deleting also clears the selection; a count left above zero would keep the note actions
        // visible.
        assertEquals(0, notes.mNotesAdapter.getSelectedCount());

        notes.mBriefcaseHelper.sync();
        // Since && binds tighter than ||, the loop runs at least 25 rounds (500 ms of sleep) even
        // if refreshing never starts, and at most 250 while the refresh still runs. That gives the
        // sync time to bring a deleted note back if it were going to.
        for (int i = 0; i < 250 && notes.mSwipeRefreshLayout.isRefreshing() || i < 25; i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(0, notes.mNotesAdapter.getItemCount());
        assertTrue(AppStartTest.visibleTexts(favorites).contains("No notes yet"));
    }

    @Test
    public void aNoteIsTaggedWithASessionFoundBySearch() throws Exception {
        NotesFragment notes = openNotes();
        notes.mNewNote.performClick();
        idle();
        NewNoteFragment editor = (NewNoteFragment) content();
        // The empty tag opens AddTagFragment in the same content frame; after the session is
        // picked, the content goes back to the editor.
        editor.mEmptyTag.performClick();
        idle();
        AddTagFragment addTag = (AddTagFragment) content();
        addTag.mTagView.setText("keynote");
        assertTrue(await("Opening keynote: apps in 2027"));
        tap(addTag.recyclerView, "Opening keynote: apps in 2027");
        editor = (NewNoteFragment) content();
        assertTrue(await("Opening keynote: apps in 2027"));
        editor.mMessageEditText.setText("Ask for the slides");
        editor.toolbar.getMenu().performIdentifierAction(editor.saveItem.getItemId(), 0);
        assertTrue(await("Ask for the slides"));
        assertTrue(AppStartTest.visibleTexts(favorites).contains("Opening keynote: apps in 2027"));
        // The saved note is tied to the picked session by its id, dc-s1; the cast assumes the
        // first item in the list is that note.
        assertEquals("dc-s1", ((com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase)
                awaitNotes().mNotesAdapter.getItems().get(0)).targetId());
    }

    /** From the event's drawer: Favorites and notes, then its Notes tab. */
    private NotesFragment openNotes() throws Exception {
        AppStartTest.keepConfigOfEarlierRun(RuntimeEnvironment.getApplication());
        Intent opened = BaseAppActivity.putArgs(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class),
                RuntimeEnvironment.getApplication().getString(R.string.builder_app_id), "ev-devconf");
        MainActivity event = (MainActivity) AppStartTest.start(opened);
        PeopleScreens.tapDrawer(event, "Favorites and notes");
        idle();
        // The first follow is the screen the drawer entry opened, and the second is the one it
        // starts in turn. Tab 1 is the Notes tab.
        favorites = (FragmentActivity) AppStartTest.follow(AppStartTest.follow(event, null), "Notes");
        ((TabLayout) favorites.findViewById(R.id.favorites_tabs)).getTabAt(1).select();
        NotesFragment notes = awaitNotes();
        // Each test starts from an empty list, with no notes on the server for this event.
        assertTrue(await("No notes yet"));
        return notes;
    }

    private void write(String text) throws Exception {
        awaitNotes().mNewNote.performClick();
        idle();
        NewNoteFragment editor = (NewNoteFragment) content();
        ((EditText) editor.requireView().findViewById(R.id.message_edit_text)).setText(text);
        editor.toolbar.getMenu().performIdentifierAction(editor.saveItem.getItemId(), 0);
        idle();
        assertTrue(await(text));
    }

    private Fragment content() {
        return favorites.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private NotesFragment awaitNotes() throws Exception {
        // Polls up to 3000 times, about a minute of sleep, until the pager in the content frame
        // has a view and its favorites container holds a NotesFragment that has a view.
        for (int i = 0; i < 3000; i++) {
            idle();
            Fragment pager = content();
            Fragment child = pager == null || pager.getView() == null ? null
                    : pager.getChildFragmentManager().findFragmentById(R.id.favorites_container);
            if (child instanceof NotesFragment && child.getView() != null) {
                return (NotesFragment) child;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no notes list");
    }

    private static String text(NotesFragment notes, int position) {
        // findViewByPosition gives null for rows not laid out; the tall screen set in @Config
        // keeps the rows used here laid out.
        View row = notes.mRecyclerView.getLayoutManager().findViewByPosition(position);
        return ((android.widget.TextView) row.findViewById(R.id.note_row_text)).getText().toString();
    }

    private static void select(NotesFragment notes, int position) {
        // Ticks the row's check box; each tick adds the row to the selection that the note actions
        // work on.
        notes.mRecyclerView.getLayoutManager().findViewByPosition(position).findViewById(R.id.note_check).performClick();
        idle();
    }

    private boolean await(String text) throws Exception {
        // Up to 3000 rounds; gives false instead of failing, so callers wrap it in assertTrue.
        for (int i = 0; i < 3000 && !AppStartTest.visibleTexts(favorites).contains(text); i++) {
            Thread.sleep(20);
            idle();
        }
        return AppStartTest.visibleTexts(favorites).contains(text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view that shows the text, or its clickable parent. */
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        // Climbs to the first ancestor with a click listener, but stops below a RecyclerView so
        // that the row, not the list, takes the click. get(0) above throws when nothing shows the
        // text.
        while (!view.hasOnClickListeners() && view.getParent() instanceof ViewGroup
                && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }
}
