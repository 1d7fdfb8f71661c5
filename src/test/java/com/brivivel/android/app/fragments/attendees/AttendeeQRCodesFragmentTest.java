/*
 * Tests the ticket QR codes in two ways against a stub server started fresh for each test from the
 * same seed file. The first test stores Ana's attendee record as a signed-in run would have left
 * it. It then goes from the attendees list to her profile and on to the codes pager. The second
 * signs in as Ana through AppStartTest and takes the contact scan entry from the event drawer.
 * Both tests use PeopleScreens to open screens and find rows by their shown text.
 */
package com.brivivel.android.app.fragments.attendees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.dagger.components.AndroidSystemComponent;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.utils.InsightsActivity;
import com.fasterxml.jackson.databind.JsonNode;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AttendeeQRCodesFragmentTest {
    /**
     * The seed feeds the stub server, and the first test also reads it directly to build the
     * stored attendee from the same record the server serves.
     */
    private static final File SEED = new File("stubs/server/seed.json");
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, SEED);
        // System properties are global to the JVM, so the After method clears this one; otherwise
        // a later test would still see this run's address after the server has stopped.
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void onesOwnProfileOpensTheTicketQrCodesPager() throws Exception {
        // an earlier run, signed in as Ana, kept her attendee of the event
        Application app = RuntimeEnvironment.getApplication();
        AndroidSystemComponent system = new AndroidSystemComponent(app);
        // Takes attendees, then ev-devconf, then the entry at index 0 from the seed JSON; the test
        // relies on that first entry being Ana.
        JsonNode ana = system.getObjectMapper().readTree(SEED).get("attendees").get("ev-devconf").get(0);
        BaseBrivivelApplication.getApp(app)
                .getOrCreateAppStageComponent(app.getString(R.string.builder_app_id), "ev-devconf")
                .getPersister().save(StorageKeys.USER_EVENT_ATTENDEE, system.getObjectMapper().treeToValue(ana, Attendee.class));
        // The 300 ms pause separates the save from the graph reset that follows.
        Thread.sleep(300);
        BaseBrivivelApplication.getApp(app).resetGraphs();

        // Returns the attendees screen only once a row with the text Ana Silva is found.
        Activity attendees = PeopleScreens.openAttendees("Ana Silva");
        PeopleScreens.row(attendees.getWindow().getDecorView(), "Ana Silva").performClick();
        // The inner follow takes the activity started by the row tap; the outer one takes the
        // activity started from that one, once it shows the my_qr_codes text.
        Activity profile = AppStartTest.follow(AppStartTest.follow(attendees, null), app.getString(R.string.my_qr_codes));
        // row returns the matching view itself when it is not inside a list row, so the click is
        // sent to that view's parent.
        View myCodes = PeopleScreens.row(profile.getWindow().getDecorView(), app.getString(R.string.my_qr_codes));
        ((View) myCodes.getParent()).performClick();

        Activity codes = AppStartTest.follow(profile, null);
        assertTrue(PeopleScreens.content(codes) instanceof AttendeeQRCodesFragment);
        View pager = PeopleScreens.content(codes).getView();
        // The expected count of 2 depends on the ticket codes Ana's record holds in the seed.
        assertEquals(2, ((ViewPager2) pager.findViewById(R.id.view_pager)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, pager.findViewById(R.id.pager_indicator).getVisibility());
    }

    @Test
    public void anAttendeeWithTicketCodesScansAContactFromTheDrawer() throws Exception {
        // logged in as Ana on this device, whose attendee of the event holds ticket QR codes: the drawer offers the scan
        AppStartTest.loggedInEarlier("ana");
        MainActivity event = PeopleScreens.openEvent();
        PeopleScreens.tapDrawer(event, RuntimeEnvironment.getApplication().getString(R.string.contact_scan));
        // The drawer tap starts a new activity; follow with null takes it without waiting for any
        // text.
        Activity scan = AppStartTest.follow(event, null);
        assertTrue(scan instanceof InsightsActivity);
        // A non-null contact_scan_preview view shows that the scan screen built its camera preview
        // layout.
        assertTrue(scan.findViewById(R.id.contact_scan_preview) != null);
    }
}
