package com.brivivel.android.app.fragments.schedule;

import static com.brivivel.android.app.fragments.schedule.ScheduleTest.await;
import static com.brivivel.android.app.fragments.schedule.ScheduleTest.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.AppStartTest;
import java.io.File;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

/**
 * Recommendations show to a logged-in user: the seed's Ana, logged in on this device in an earlier
 * run (the seed's "deviceLogins").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class RecommendedSessionTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
        // Runs before any activity starts, so the app starts already logged in as "ana" and
        // recommendations are requested for her.
        AppStartTest.loggedInEarlier("ana");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void aRecommendedSessionOpensAndIsDiscardedWithAReason() throws Exception {
        Activity session = SessionTest.openSession("Offline-first sync", "Rate this session");
        // Recommendations load after the session screen itself, so the test waits for the
        // recommended title.
        assertTrue(await(session, "Testing on the JVM with Robolectric"));

        tap(session, "Testing on the JVM with Robolectric");
        // `peek` leaves the intent queued so `follow` can still start it, while the test keeps it
        // to match the result later.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity recommended = AppStartTest.follow(session, "Fast Android tests without a device.");
        tap(recommended, "Discard recommendation");
        MaterialDialog reasons = (MaterialDialog) ShadowDialog.getLatestDialog();
        tap(reasons.getView(), "I already know this");
        // Confirming with one reason chosen; the one-second idle below runs the delayed work that
        // finishes the screen.
        reasons.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(recommended.isFinishing());

        // Robolectric does not carry a finished activity's result back by itself, so the result
        // code and intent are passed to the session screen as if returned for `opened`.
        shadowOf(session).receiveResult(opened, shadowOf(recommended).getResultCode(), shadowOf(recommended).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to 100 × 20 ms = 2 s of sleep for the discarded recommendation to leave the
        // list.
        for (int i = 0; i < 100 && AppStartTest.visibleTexts(session).contains("Testing on the JVM with Robolectric"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(AppStartTest.visibleTexts(session).contains("Testing on the JVM with Robolectric"));
    }
}
