/*
 * Robolectric tests of the two bottom sheets that list the user's tickets for ev-designweek. The
 * first sheet opens from the schedule toolbar's select-ticket item, and the ticket picked there
 * decides which sessions the agenda shows. The second opens from a session's tickets item, and
 * each ticket row there carries its own registration status. Each test waits for the fragment's
 * menu item to be visible, invokes its action by id, then gets the sheet's dialog through
 * sheetShowing.
 */
package com.brivivel.android.app.fragments.schedule;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import java.io.File;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class TicketsBottomSheetsTest {
    /**
     * The exact texts the sheet rows show for the two tickets, used both to wait for the sheet and
     * to find a row.
     */
    private static final String DAY_PASS = "Ticket ID: dw-ticket-1, Day pass";
    private static final String WORKSHOP_PASS = "Ticket ID: dw-ticket-2, Workshop pass";
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Same per-test server and endpoint property setup as the other schedule tests, undone
        // after each test.
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    /** The schedule's Select ticket lists the user's tickets; the one picked decides the sessions shown. */
    @Test
    public void theTicketPickedFromTheScheduleDecidesItsSessions() throws Exception {
        Activity agenda = ScheduleTest.openAgenda("ev-designweek");
        // The schedule fragment is taken from content_frame to reach its select-ticket item and
        // toolbar directly.
        SchedulePagerFragment schedule = (SchedulePagerFragment) ((FragmentActivity) agenda).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // The action is invoked by its menu id once the item is visible, instead of tapping a
        // laid-out toolbar view.
        SessionRegistrationTest.waitFor(() -> schedule.selectTicketItem.isVisible());
        schedule.mToolbar.getMenu().performIdentifierAction(R.id.schedule_select_ticket_item, 0);

        Dialog sheet = sheetShowing(WORKSHOP_PASS);
        assertTrue(SessionRegistrationTest.texts(sheet).contains(DAY_PASS));
        // Picking the Workshop pass must close the sheet and drop Design systems at scale from the
        // agenda, while Prototyping workshop stays listed.
        ScheduleTest.tap(sheet.getWindow().getDecorView(), WORKSHOP_PASS);
        SessionRegistrationTest.waitFor(() -> !sheet.isShowing()
                && !AppStartTest.visibleTexts(agenda).contains("Design systems at scale"));
        assertTrue(AppStartTest.visibleTexts(agenda).contains("Prototyping workshop"));
    }

    /** A session's registration status lists each ticket; a tap on one's status changes that ticket. */
    @Test
    public void aSessionsStatusOnEachTicketIsListedAndChangedFromIt() throws Exception {
        Activity agenda = ScheduleTest.openAgenda("ev-designweek");
        ScheduleTest.tap(agenda, "Prototyping workshop");
        Activity details = AppStartTest.follow(agenda, "Hands-on prototyping.");
        SessionFragment session = (SessionFragment) ((FragmentActivity) details).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        SessionRegistrationTest.waitFor(() -> session.ticketsItem.isVisible());
        session.toolbar.getMenu().performIdentifierAction(R.id.session_tickets_item, 0);

        Dialog sheet = sheetShowing(WORKSHOP_PASS);
        assertTrue(SessionRegistrationTest.texts(sheet).contains(DAY_PASS));
        // The climb goes from the matched text view up to the RecyclerView's direct child, the
        // whole ticket row, so the findViewById below finds that ticket's status view and not the
        // Day pass row's.
        ArrayList<View> found = new ArrayList<>();
        sheet.getWindow().getDecorView().findViewsWithText(found, WORKSHOP_PASS, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.session_registration_status_view).performClick();
        // The status tap on that ticket must bring up the Available session dialog.
        SessionRegistrationTest.waitFor(() -> SessionRegistrationTest.texts(ShadowDialog.getLatestDialog())
                .contains("Available session"));
    }

    /**
     * Waits for the latest dialog to contain the text, then returns whichever dialog is latest
     * after the wait.
     */
    private static Dialog sheetShowing(String text) throws Exception {
        SessionRegistrationTest.waitFor(() -> SessionRegistrationTest.texts(ShadowDialog.getLatestDialog()).contains(text));
        return ShadowDialog.getLatestDialog();
    }
}
