package com.brivivel.android.app.utils;

import static com.brivivel.android.app.fragments.guide.NewsAndTwitterTest.await;
import static com.brivivel.android.app.fragments.guide.NewsAndTwitterTest.openFeature;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.TextureView;
import com.brivivel.android.app.R;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

/**
 * The drawer's contact scan, with the seed's user logged in on this device in an earlier run (the
 * seed's "deviceLogins"): her verified, complete profile and ticket QR code show the entry.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactScanTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("deviceId", "device-ana-phone").commit();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void theDrawersContactScanOpensTheScannersPreview() throws Exception {
        Activity scanner = openFeature("ev-devconf", "Scan a contact");
        assertTrue(scanner instanceof InsightsActivity);
        TextureView preview = scanner.findViewById(R.id.contact_scan_preview);
        await(preview::isAvailable);
    }
}
