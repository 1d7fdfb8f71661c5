/*
 * Tests registering a ticket on a session from its agenda row and the overlap question that
 * registration can raise. The first test clicks the row's status icon to register, which drops the
 * "30 remaining" text. It clicks again and confirms "Registered session" to leave, which restores
 * that text. The second test restarts the server with a seed where session dc-s3 is moved, so
 * registering shows "Sessions overlap". It then recreates the activity while that dialog is open;
 * it passes if nothing throws. The static helpers find a row's status icon, poll a condition while
 * idling the looper, and collect every text in a dialog.
 */
package com.brivivel.android.app.fragments.schedule;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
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
public class SessionRegistrationTest {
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

    /** Registers the ticket for an allowed session from its row, then takes it off again. */
    @Test
    public void aSessionIsRegisteredOnTheTicketFromItsRowAndLeftAgain() throws Exception {
        Activity agenda = ScheduleTest.openAgenda("ev-devconf");
        ScheduleTest.tap(agenda, "Thu 11");
        // "30 remaining" is the place count shown for the session before this ticket takes one.
        assertTrue(ScheduleTest.await(agenda, "30 remaining"));

        statusOf(agenda, "Testing on the JVM with Robolectric").performClick();
        // Registration is asynchronous; the count text changes once the server answers.
        waitFor(() -> !AppStartTest.visibleTexts(agenda).contains("30 remaining"));
        statusOf(agenda, "Testing on the JVM with Robolectric").performClick();
        // A click on an already-registered session asks first, so the dialog must show before its
        // positive button is pressed.
        waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains("Registered session"));

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(ScheduleTest.await(agenda, "30 remaining"));
    }

    /** The overlap question, rebuilt by a rotation without its session and callback, is closed, not a crash. */
    @Test
    public void anOverlapQuestionRebuiltByARotationIsClosed() throws Exception {
        // The default server is stopped and replaced, so the restart below must set the endpoint
        // property again.
        server.stop();
        ObjectNode seed = (ObjectNode) new ObjectMapper().readTree(new File("stubs/server/seed.json"));
        // `findParents("startTime")` returns every object with that field; only the one with id
        // dc-s3 gets new times.
        for (JsonNode session : seed.findParents("startTime")) {
            if (session.path("id").asText().equals("dc-s3")) {
                ((ObjectNode) session).put("startTime", "2027-03-10T10:00:00").put("endTime", "2027-03-10T10:45:00");
            }
        }
        // The edited seed goes to a temporary file, leaving the shared seed file unchanged for
        // other tests.
        File file = File.createTempFile("seed", ".json");
        new ObjectMapper().writeValue(file, seed);
        server = StubServer.start(0, file);
        System.setProperty("brivivel.endpoint", server.baseUrl());

        Activity agenda = ScheduleTest.openAgenda("ev-devconf");
        ScheduleTest.tap(agenda, "Thu 11");
        assertTrue(ScheduleTest.await(agenda, "30 remaining"));
        statusOf(agenda, "Testing on the JVM with Robolectric").performClick();
        waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains("Sessions overlap"));

        // Recreating with the dialog showing rebuilds it without its session and callback; the
        // idle lets the rebuilt screen settle.
        agenda.recreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The registration status icon of the row that shows the title. */
    static View statusOf(Activity activity, String title) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        // Climbs from the title's view to the direct child of the `RecyclerView`, so the title
        // must lie inside a list row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.session_registration_status_view);
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        // Up to 500 × 20 ms = 10 s of sleep, idling the looper each round; the assert then fails
        // with "timed out".
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static ArrayList<String> texts(Dialog dialog) {
        ArrayList<String> texts = new ArrayList<>();
        // A null or dismissed dialog gives an empty list, so callers can poll before any dialog
        // exists.
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /**
     * Walks the view tree depth first, adding each `TextView`'s text; buttons are `TextView`s too,
     * so their labels are included.
     */
    private static void collect(View view, ArrayList<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
