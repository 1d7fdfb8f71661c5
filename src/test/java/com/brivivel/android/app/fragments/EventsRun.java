package com.brivivel.android.app.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

/**
 * What the events tests share: the stand-in started from its seed, the app started from its
 * launcher (AppStartTest), and taps on what a screen shows.
 */
public final class EventsRun {
    private static final File SEED = new File("stubs/server/seed.json");
    public StubServer server;

    /**
     * Starts the stand-in; with an access code, it refuses every other one; with branding, the
     * hub's settings show it in the drawer.
     */
    public EventsRun(String accessCode, boolean branding) throws Exception {
        ObjectNode seed = (ObjectNode) new ObjectMapper().readTree(SEED);
        ((ObjectNode) seed.get("hubSettings")).put("branding", branding);
        if (accessCode != null) {
            ((ObjectNode) seed.get("app")).put("accessCodeHash", Utils.hashAccessCode(accessCode));
        }
        File file = File.createTempFile("seed", ".json");
        new ObjectMapper().writeValue(file, seed);
        server = StubServer.start(0, file);
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    public void stop() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    /** The stand-in's state under the key. */
    public JsonNode state(String key) throws Exception {
        Field field = StubServer.class.getDeclaredField("state");
        field.setAccessible(true);
        return ((JsonNode) field.get(server)).path(key);
    }

    /** As after an earlier log in: the app keeps the seed user's profile. */
    public static void loggedIn() throws Exception {
        JsonNode profile = new ObjectMapper().readTree(SEED).get("users").get(0).get("profile");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_profile", profile.toString()).commit();
    }

    /** Starts the app from its launcher and follows it until the text awaited shows. */
    public static Activity launch(String awaited) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.keepConfigOfEarlierRun(app);
        return AppStartTest.follow(AppStartTest.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())), awaited);
    }

    /** From the events home, the events search's entry for an event code. */
    public static Activity eventCodeScreen(Activity home) throws Exception {
        home.findViewById(R.id.search).performClick();
        return tap(AppStartTest.follow(home, "Enter an event code"), "Enter an event code", null);
    }

    /** Taps the shown view with the text, then follows the app. */
    public static Activity tap(Activity activity, String text, String awaited) throws Exception {
        click(activity, text);
        return AppStartTest.follow(activity, awaited);
    }

    /** Clicks the shown view with the text, or its first clickable parent. */
    public static void click(Activity activity, String text) throws Exception {
        click(shown(activity, text));
    }

    /** The drawer's entry with the text, opened: the drawer's rows show once it has slid in. */
    public static Activity openFromDrawer(FragmentActivity activity, String text, String awaited) throws Exception {
        View drawer = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        await(() -> find(drawer, text, false) != null);
        click(find(drawer, text, false));
        return AppStartTest.follow(activity, awaited);
    }

    private static void click(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * The app opened again once its events loaded: the drawer then offers what the events imply
     * (the event code, for hidden events).
     */
    public static Activity launchAgain(String awaited) throws Exception {
        launch(awaited);
        return launch(awaited);
    }

    public static View shown(Activity activity, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        await(() -> find(root, text, true) != null);
        return find(root, text, true);
    }

    private static View find(View root, String text, boolean shownOnly) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if ((view.isShown() || !shownOnly) && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static Fragment content(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
