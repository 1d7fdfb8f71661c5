package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.dagger.components.AppComponent;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

/**
 * Starts the app from its launcher activity against the stand-in server, follows each activity it
 * starts, and prints what the last one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final File SEED = new File("stubs/server/seed.json");
    private StubServer server;

    /**
     * Starts the stand-in from its seed; with an access code, the server refuses every other one.
     */
    private void startServer(String accessCode) throws Exception {
        ObjectNode seed = (ObjectNode) new ObjectMapper().readTree(SEED);
        if (accessCode != null) {
            ((ObjectNode) seed.get("app")).put("accessCodeHash", Utils.hashAccessCode(accessCode));
        }
        File file = File.createTempFile("seed", ".json");
        new ObjectMapper().writeValue(file, seed);
        server = StubServer.start(0, file);
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void startReachesTheEventsHomeWithTheServersEvents() throws Exception {
        startServer(null);
        Activity screen = launch("DevConf Lisbon");
        List<String> texts = visibleTexts(screen);
        System.out.println(screen.getClass().getSimpleName() + " shows: " + texts);
        assertTrue(texts.toString(), texts.contains("DevConf Lisbon") && texts.contains("Design Week Porto"));
    }

    @Test
    public void aStartWithTheAccessCodeRefusedEndsAtTheAccessCodeScreen() throws Exception {
        startServer("secret");
        Activity screen = launch("DevConf Lisbon");
        assertTrue(((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.content_frame)
                instanceof AccessCodeFragment);
        assertFalse(visibleTexts(screen).contains("DevConf Lisbon"));
    }

    @Test
    public void loggingOutFromTheAppSettingsStartsTheAppAgainLoggedOutWithNewGraphs() throws Exception {
        startServer(null);
        loggedInEarlier("ana");
        BaseMainActivity home = (BaseMainActivity) launch("DevConf Lisbon");
        AppComponent before = BaseBrivivelApplication.getApp(home).getAppComponent();
        assertEquals("profile-ana", home.userProfileProvider.profile().id());

        home.contentSwitcher().switchContent(ContentTypes.APP_SETTINGS, Empty.create());
        FragmentActivity settings = (FragmentActivity) follow(home, null);
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.logout).performClick();
        BaseMainActivity restarted = (BaseMainActivity) follow(settings, "DevConf Lisbon");

        assertTrue(visibleTexts(restarted).contains("DevConf Lisbon"));
        assertNotSame(before, BaseBrivivelApplication.getApp(home).getAppComponent());
        assertNull(restarted.userProfileProvider.profile());
    }

    /** Starts as after an earlier run in which the user logged in on this device: its device and session of the seed's "deviceLogins". */
    public static void loggedInEarlier(String user) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("deviceId", "device-" + user + "-phone").putString("sessionId", "session-" + user + "-phone").commit();
    }

    /**
     * A fresh install first loads the bundled, enciphered config (assets/config.json), which this
     * tree doesn't hold; the app starts as after an earlier run, which left the app stage's config
     * in its cache file.
     */
    public static void keepConfigOfEarlierRun(Application app) throws Exception {
        String config = new ObjectMapper().readTree(SEED).get("appConfig").toString();
        File file = new File(app.getFilesDir(), "app_config_" + app.getString(R.string.builder_app_id) + "_null.json");
        Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Opens the launcher activity, then each activity started after it, until one shows the text
     * awaited or nothing new starts for ten seconds; returns the last one. follow does the same
     * from a given activity; with nothing awaited it returns the next one started within a second,
     * or the given one.
     */
    static Activity launch(String awaited) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        keepConfigOfEarlierRun(app);
        return follow(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())), awaited);
    }

    public static Activity follow(Activity activity, String awaited) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // with nothing awaited, the one started next within a second
        for (int i = 0; awaited == null ? i < 50 : i < 500 && !visibleTexts(activity).contains(awaited); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
                if (awaited == null) {
                    break;
                }
                i = 0;
            }
        }
        return activity;
    }

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
