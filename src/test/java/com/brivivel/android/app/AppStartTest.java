package com.brivivel.android.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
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

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, SEED);
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void startReachesTheEventsHomeWithTheServersEvents() throws Exception {
        Activity screen = launch("DevConf Lisbon");
        List<String> texts = visibleTexts(screen);
        System.out.println(screen.getClass().getSimpleName() + " shows: " + texts);
        assertTrue(texts.toString(), texts.contains("DevConf Lisbon") && texts.contains("Design Week Porto"));
    }

    /**
     * A fresh install first loads the bundled, enciphered config (assets/config.json), which this
     * tree doesn't hold; the app starts as after an earlier run, which left the app stage's config
     * in its cache file.
     */
    static void keepConfigOfEarlierRun(Application app) throws Exception {
        String config = new ObjectMapper().readTree(SEED).get("appConfig").toString();
        File file = new File(app.getFilesDir(), "app_config_" + app.getString(R.string.builder_app_id) + "_null.json");
        Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Opens the launcher activity, then each activity started after it, until one shows the text
     * awaited or nothing new starts for ten seconds; returns the last one.
     */
    static Activity launch(String awaited) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        keepConfigOfEarlierRun(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        for (int i = 0; i < 500 && !visibleTexts(activity).contains(awaited); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
                i = 0;
            }
        }
        return activity;
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static List<String> visibleTexts(Activity activity) {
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
