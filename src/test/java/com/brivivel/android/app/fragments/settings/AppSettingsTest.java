/*
 * Robolectric tests that start the app from its launcher intent against a server seeded from
 * stubs/server/seed.json, open the settings from the navigation drawer header, and check each
 * setting by reading the user's profile back from the server with a profile.me JSON-RPC call.
 * Setup picks the user and the login path from the running test's method name. Tests reach
 * sub-screens through open, find list rows with row, and poll with awaitTrue, which idles the main
 * looper between tries so posted UI work runs. The photo and Twitter tests hand activity results
 * back by hand, and authorise walks the authorisation redirect itself.
 */
package com.brivivel.android.app.fragments.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.fragments.TimelineScreens;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.ui.navigation.params.ImageCropParams;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import server.StubServer;

/**
 * The app settings and their screens, reached from the drawer's header of the events home, with
 * the seed's user logged in on this device in an earlier run (the seed's "deviceLogins"): Ana, or
 * Joana, who has no e-mail login; the devices' test logs Ana in on a device registered in this run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    /**
     * Set in setup to the settings activity every test starts from.
     */
    private StubServer server;
    private FragmentActivity settings;
    /**
     * Gives setup the running test's method name, which decides the user and whether a login runs.
     */
    @Rule
    public final TestName test = new TestName();

    @Before
    public void openSettings() throws Exception {
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
        // Setup depends on method names: a name beginning with devices skips the earlier login,
        // one beginning with aUserWithoutAnEmail uses Joana, and any other uses Ana, so renaming a
        // test changes its user.
        boolean registered = test.getMethodName().startsWith("devices");
        if (!registered) {
            AppStartTest.loggedInEarlier(test.getMethodName().startsWith("aUserWithoutAnEmail") ? "joana" : "ana");
        }
        AppStartTest.keepConfigOfEarlierRun(RuntimeEnvironment.getApplication());
        // The app is started as a launcher tap starts it and followed until the events home shows
        // DevConf Lisbon.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        BaseNavigationDrawerActivity home = (BaseNavigationDrawerActivity) AppStartTest.follow(AppStartTest.start(launcher), "DevConf Lisbon");
        home.openLeftMenu();
        // Idling runs the drawer's pending work so the navigation fragment and its header view
        // exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View header = ((NavigationFragment) home.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer)).headerView;
        if (registered) {
            // In the devices tests no one is logged in yet, so the header opens the login screen;
            // Ana's credentials are typed there and setup waits for that screen to finish.
            header.performClick();
            Activity login = AppStartTest.follow(home, null);
            awaitTrue(() -> login.findViewById(R.id.login_button) != null);
            ((FloatLabelEditText) login.findViewById(R.id.email_edit_text)).setText("ana@example.com");
            ((FloatLabelEditText) login.findViewById(R.id.password_edit_text)).setText("secret123");
            login.findViewById(R.id.login_button).performClick();
            awaitTrue(login::isFinishing);
        }
        // With a user now logged in on either path, this header tap opens the settings, and setup
        // waits for its AppSettingsFragment to have a view so its rows can be looked up.
        header.performClick();
        settings = (FragmentActivity) AppStartTest.follow(home, null);
        awaitTrue(() -> content(settings) instanceof AppSettingsFragment && content(settings).getView() != null);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void theHubSwitchesPrivateMessagesOpensThePolicyAndLogsOut() throws Exception {
        CompoundButton messages = settings.findViewById(R.id.private_messages_switch);
        // The switch starts checked; tapping it must store disable_messaging as true, and
        // comparing asText with "true" accepts either a JSON boolean or the string.
        assertTrue(messages.isChecked());
        messages.performClick();
        awaitTrue(() -> "true".equals(profile().path("settings").path("disable_messaging").asText()));

        settings.findViewById(R.id.privacy_policy).performClick();
        // The policy link starts an outside activity with the policy URL as its data, read from
        // Robolectric's queue of started activities.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://app.example/privacy", page.getDataString());

        shadowOf(Looper.getMainLooper()).idle();
        // Logging out brings the app back to its start screen, recognised by the events title.
        settings.findViewById(R.id.logout).performClick();
        Activity restarted = AppStartTest.follow(settings, "DevConf Lisbon");
        assertTrue(AppStartTest.visibleTexts(restarted).contains("DevConf Lisbon"));
    }

    @Test
    public void notificationSettingsTurnPushOffInTheProfile() throws Exception {
        FragmentActivity screen = open(R.id.notifications_settings);
        CompoundButton push = screen.findViewById(R.id.push_switch);
        // The checked state is awaited, not asserted at once, since it may be set after the screen
        // opens.
        awaitTrue(push::isChecked);
        push.performClick();
        awaitTrue(() -> "true".equals(profile().path("settings").path("disable_push").asText()));
        // Turning push off must also leave the push switch unchecked and the sound switch
        // disabled.
        awaitTrue(() -> !push.isChecked() && !screen.findViewById(R.id.sound_switch).isEnabled());
    }

    @Test
    public void aUserWithoutAnEmailAddsOneThenChangesThePasswordAndTheEmail() throws Exception {
        TextView email = settings.findViewById(R.id.profile_email_edit_settings);
        // Joana has no e-mail login, so the row starts as settings_add_email and must read
        // settings_change_email once one is added.
        awaitTrue(() -> settings.getString(R.string.settings_add_email).equals(email.getText().toString()));
        FragmentActivity adding = open(R.id.profile_email_edit_settings);
        type(adding, R.id.login_edit_text, "joana@example.com");
        type(adding, R.id.password_edit_text, "secret789");
        type(adding, R.id.repeat_password_edit_text, "secret789");
        adding.findViewById(R.id.credentials_save).performClick();
        awaitTrue(() -> adding.isFinishing() && settings.getString(R.string.settings_change_email).equals(email.getText().toString()));

        FragmentActivity screen = open(R.id.profile_password_edit_settings);
        assertTrue(content(screen) instanceof ChangePasswordFragment);
        // The old password is the one set while adding the e-mail just above.
        type(screen, R.id.old_password_edit_text, "secret789");
        type(screen, R.id.password_edit_text, "newSecret1");
        type(screen, R.id.repeat_password_edit_text, "newSecret1");
        screen.findViewById(R.id.credentials_save).performClick();
        awaitTrue(screen::isFinishing);

        // the new e-mail is the user's once the link mailed to it is opened
        FragmentActivity changing = open(R.id.profile_email_edit_settings);
        // The new address goes through the same screen, now in change mode, with the password set
        // above.
        type(changing, R.id.login_edit_text, "joana@mobix.example");
        type(changing, R.id.password_edit_text, "newSecret1");
        changing.findViewById(R.id.credentials_save).performClick();
        awaitTrue(() -> content(changing) instanceof ChangeEmailConfirmationFragment);
        // Until the mailed link is opened the profile still holds the old address.
        assertEquals("joana@example.com", profile().path("social").path("brivivel").asText());
        // The server's mailbox for the new address is read as JSON; its first entry is the link,
        // rewritten from the public host to the local server and fetched. The rewrite relies on
        // baseUrl() ending with a slash, as the path concatenations in this file do.
        JsonNode mails = new ObjectMapper().readTree(new URL(server.baseUrl() + "mailbox/joana@mobix.example"));
        new ObjectMapper().readTree(new URL(mails.get(0).asText().replace("https://app.example/", server.baseUrl())));
        assertEquals("joana@mobix.example", profile().path("social").path("brivivel").asText());
    }

    @Test
    public void aPasswordRepeatedWronglyIsRefusedBeforeSending() throws Exception {
        FragmentActivity screen = open(R.id.profile_password_edit_settings);
        type(screen, R.id.old_password_edit_text, "secret123");
        type(screen, R.id.password_edit_text, "newSecret1");
        type(screen, R.id.repeat_password_edit_text, "newSecret2");
        screen.findViewById(R.id.credentials_save).performClick();
        // Only one idle and no polling: the mismatch error must come from work already queued on
        // the main thread, with no server reply awaited, and the screen must stay open.
        shadowOf(Looper.getMainLooper()).idle();
        TextView error = screen.findViewById(R.id.credentials_error);
        assertEquals(screen.getString(R.string.settings_error_passwords_do_not_match), error.getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void editingTheProfileSavesTheChangedFieldAndTheTagsTicked() throws Exception {
        FragmentActivity screen = open(R.id.profile_edit_settings);
        FloatLabelEditText company = screen.findViewById(R.id.company_edit_text);
        ViewGroup tags = screen.findViewById(R.id.badge_tags);
        // Waits until the loaded badge shows company Brivivel and its three tag checkboxes.
        awaitTrue(() -> "Brivivel".equals(company.getText().toString()) && tags.getChildCount() == 3);
        // listed oldest first, the badge's own one ticked
        assertEquals("Cloud", ((CheckBox) tags.getChildAt(0)).getText().toString());
        assertTrue(((CheckBox) tags.getChildAt(1)).isChecked());
        // The first name is typed with a trailing space and expected back trimmed as Ana; the
        // third tag is ticked beside the second, which is already ticked.
        company.setText("Mobix Labs");
        ((FloatLabelEditText) screen.findViewById(R.id.first_name_edit_text)).setText("Ana ");
        ((CheckBox) tags.getChildAt(2)).setChecked(true);
        screen.findViewById(R.id.save_button).performClick();
        awaitTrue(() -> "Mobix Labs".equals(profile().path("badge").path("attrs").path("company").asText()));
        // Compared as exact JSON text, so the saved tags must be exactly these two ids in this
        // order.
        assertEquals("[\"tag-kotlin\",\"tag-design\"]", profile().path("badge").path("attrs").path("tags").toString());
        assertEquals("Ana", profile().path("badge").path("attrs").path("firstName").asText());
    }

    @Test
    public void aPictureFromTheGalleryIsCroppedUploadedAndServedBack() throws Exception {
        FragmentActivity screen = open(R.id.profile_edit_settings);
        EditProfileFragment editor = (EditProfileFragment) content(screen);
        // Waits for shownAttributes before tapping the avatar, which shows the edit-avatar bottom
        // sheet after an idle.
        awaitTrue(() -> editor.shownAttributes != null);
        screen.findViewById(R.id.avatar_image_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's choose_photo row must start a GET_CONTENT pick.
        View sheet = EditAvatarBottomSheet.find(screen.getSupportFragmentManager()).getView();
        View gallery = row(sheet.findViewById(R.id.recycler_view), screen.getString(R.string.choose_photo));
        gallery.performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri photo = Uri.fromFile(jpeg());
        // No gallery runs here, so its result is delivered by calling the fragment's
        // onActivityResult with REQUEST_PICK_IMAGE and the file URI of a generated JPEG.
        editor.onActivityResult(EditAvatarHelper.REQUEST_PICK_IMAGE, Activity.RESULT_OK, new Intent().setData(photo));
        FragmentActivity crop = TimelineScreens.next(screen);
        // The crop screen must receive the picked URI in the params parcel of its fragmentArgs
        // bundle.
        ImageCropParams params = crop.getIntent().getBundleExtra("fragmentArgs").getParcelable(ContentDispatcher.FRAGMENT_ARG_CONTENT_PARAMS);
        assertEquals(photo, params.imageUri());
        cropAndSave(screen, editor, crop);
    }

    @Test
    public void aPhotoTakenWithTheCameraIsCroppedUploadedAndSaved() throws Exception {
        FragmentActivity screen = open(R.id.profile_edit_settings);
        EditProfileFragment editor = (EditProfileFragment) content(screen);
        awaitTrue(() -> editor.shownAttributes != null);
        screen.findViewById(R.id.avatar_image_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = EditAvatarBottomSheet.find(screen.getSupportFragmentManager()).getView();
        row(sheet.findViewById(R.id.recycler_view), screen.getString(R.string.take_photo)).performClick();
        // The camera, its preview and the crop are app screens: results go back from the innermost
        // screen outward, preview to camera and then camera to the editor, which then opens the
        // crop screen.
        FragmentActivity camera = TimelineScreens.next(screen);
        TimelineScreens.tap(camera, screen.getString(R.string.camera_take_photo));
        FragmentActivity preview = TimelineScreens.next(camera);
        TimelineScreens.tap(preview, "Use photo");
        TimelineScreens.returnResult(preview, camera);
        TimelineScreens.returnResult(camera, screen);
        cropAndSave(screen, editor, TimelineScreens.next(screen));
    }

    /** Crops on the crop screen; the uploaded picture shows, is saved in the profile and served back. */
    private void cropAndSave(FragmentActivity screen, EditProfileFragment editor, FragmentActivity crop) throws Exception {
        // Crop is tapped only once its view exists and is enabled, then its result is handed back
        // to the editor screen.
        awaitTrue(() -> crop.findViewById(R.id.crop) != null && crop.findViewById(R.id.crop).isEnabled());
        TimelineScreens.tap(crop, "Crop");
        awaitTrue(crop::isFinishing);
        TimelineScreens.returnResult(crop, screen);
        // String.valueOf turns a null avatarUrl into "null", so the wait keeps polling without
        // throwing until the uploaded URL under download/ is set.
        awaitTrue(() -> String.valueOf(editor.avatarHelper.avatarUrl).startsWith(server.baseUrl() + "download/"));
        screen.findViewById(R.id.save_button).performClick();
        awaitTrue(() -> profile().path("badge").path("attrs").path("icon").asText().startsWith(server.baseUrl() + "download/"));
        // The saved icon URL must serve the image: status 200 and at least one byte of body.
        HttpURLConnection image = (HttpURLConnection) new URL(profile().path("badge").path("attrs").path("icon").asText()).openConnection();
        assertEquals(200, image.getResponseCode());
        assertTrue(image.getInputStream().read() != -1);
    }

    @Test
    public void twitterIsConnectedThroughItsAuthorisationPageAndFacebookThroughItsSdk() throws Exception {
        FragmentActivity screen = open(R.id.profile_edit_settings);
        // The Twitter row is awaited, since the social list may fill after the screen opens.
        awaitTrue(() -> row(screen.findViewById(R.id.social_networks), "Twitter") != null);
        row(screen.findViewById(R.id.social_networks), "Twitter").findViewById(R.id.social_network_action).performClick();
        FragmentActivity connect = (FragmentActivity) AppStartTest.follow(screen, null);
        authorise(connect);
        assertEquals("tw-4711", profile().path("social").path("twitter").asText());

        // The connect screen's result is handed to the editor fragment by hand, with that screen's
        // own result code and intent.
        content(screen).onActivityResult(13, shadowOf(connect).getResultCode(), shadowOf(connect).getResultIntent());
        // the connected account's row shows its name and disconnects it
        awaitTrue(() -> row(screen.findViewById(R.id.social_networks), "Ana Silva") != null);
        TextView disconnect = row(screen.findViewById(R.id.social_networks), "Ana Silva").findViewById(R.id.social_network_action);
        assertEquals(screen.getString(R.string.settings_disconnect), disconnect.getText().toString());
        disconnect.performClick();
        // isMissingNode means the twitter key is gone from social; a key kept with a null value
        // would give a null node instead.
        awaitTrue(() -> profile().path("social").path("twitter").isMissingNode());

        // Facebook's row starts the SDK's log-in, which can't reach Facebook here; a cancelled one connects nothing
        row(screen.findViewById(R.id.social_networks), "Facebook").findViewById(R.id.social_network_action).performClick();
        Intent login = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The SDK's login is recognised only by the started activity's class name.
        assertEquals("com.facebook.FacebookActivity", login.getComponent().getClassName());
        shadowOf(screen).receiveResult(login, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(profile().path("social").path("facebook").isMissingNode());
    }

    @Test
    public void devicesListsTheUsersDevicesAndLogsOneOut() throws Exception {
        FragmentActivity screen = open(R.id.device_manage);
        View list = screen.findViewById(R.id.devices_list);
        awaitTrue(() -> row(list, "Ana's tablet") != null);
        // this device is named by the platform and version it registered with
        assertNotNull(row(list, "android v2.9.4.0 (this device)"));
        // Ana's tablet comes from the seed; removing it must drop only that row and keep this
        // device's row.
        row(list, "Ana's tablet").findViewById(R.id.device_remove).performClick();
        awaitTrue(() -> row(list, "Ana's tablet") == null && row(list, "android v2.9.4.0 (this device)") != null);
    }

    @Test
    public void sessionRecommendationsAreTurnedOffInTheProfile() throws Exception {
        FragmentActivity screen = open(R.id.recommendations);
        CompoundButton sessions = screen.findViewById(R.id.session_recommendations_switch);
        awaitTrue(sessions::isChecked);
        sessions.performClick();
        awaitTrue(() -> "true".equals(profile().path("settings").path("disable_recommendations_schedule-session").asText()));
    }

    /** Taps the settings row and returns the screen it opens, once shown. */
    private FragmentActivity open(int row) throws Exception {
        // The row is awaited until shown before the tap, then the new screen is returned once its
        // content fragment has a view.
        awaitTrue(() -> settings.findViewById(row).isShown());
        settings.findViewById(row).performClick();
        FragmentActivity screen = (FragmentActivity) AppStartTest.follow(settings, null);
        awaitTrue(() -> content(screen) != null && content(screen).getView() != null);
        return screen;
    }

    /**
     * Returns null until a fragment sits in content_frame, which the waits in open and setup rely
     * on.
     */
    private static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Sets the field's text directly, with no key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The row of the list that shows the text. */
    private static View row(View list, String text) {
        // Android's text search finds views whose text contains the string, ignoring case; the
        // first match is climbed to the list's direct child, the whole row, and null is returned
        // when nothing matches, which the waits use to tell that a row is gone.
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            return null;
        }
        View view = found.get(0);
        // The search starts at list, so every match has list as an ancestor and the climb ends at
        // list's direct child.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Goes through the network's authorisation page that the connect screen opens, until it closes. */
    public static void authorise(FragmentActivity connect) throws Exception {
        // Waits until the connect screen has loaded a URL into its web view.
        WebView webView = connect.findViewById(R.id.web_view);
        ShadowWebView shadowWebView = shadowOf(webView);
        awaitTrue(() -> shadowWebView.getLastLoadedUrl() != null);

        // the web view opens the page, which sends it on to the app's callback
        HttpURLConnection page = (HttpURLConnection) new URL(shadowWebView.getLastLoadedUrl()).openConnection();
        // Redirects are not followed, so the 302 and its Location, the app's callback URL, can be
        // read and handed to the web view client as a real web view would hand it.
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        Uri callback = Uri.parse(page.getHeaderField("Location"));
        // The client must claim the callback by returning true, and the connect screen must then
        // finish.
        assertTrue(shadowWebView.getWebViewClient().shouldOverrideUrlLoading(webView, new Request(callback)));
        awaitTrue(connect::isFinishing);
    }

    private static void awaitTrue(Callable<Boolean> condition) throws Exception {
        // Up to 1000 tries 20 ms apart, about 20 seconds plus idle time, each running queued
        // main-looper work; the final assertTrue calls the condition once more so that a timeout
        // fails the test.
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /** The user's profile as the stand-in holds it, asked in the app's session. */
    private JsonNode profile() throws Exception {
        // The app's stored sessionId is sent in the x-kitapps-application-session header so the
        // call reads that user's profile.
        String session = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("sessionId", null);
        HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl()).openConnection();
        // Writing a request body makes HttpURLConnection send a POST.
        call.setDoOutput(true);
        call.setRequestProperty("x-kitapps-application-session", session);
        try (OutputStream out = call.getOutputStream()) {
            out.write("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"profile.me\",\"params\":[]}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = call.getInputStream()) {
            // path gives a missing node rather than null when there is no result, so callers' path
            // chains never throw.
            return new ObjectMapper().readTree(in).path("result");
        }
    }

    /** A small JPEG file, as a gallery would give. */
    private static File jpeg() throws Exception {
        // The same cache file is overwritten on each call with an 8 by 8 bitmap compressed as a
        // JPEG at quality 90.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The web view's request for the URL. */
    private static final class Request implements android.webkit.WebResourceRequest {
        /**
         * Holds only the callback URL; isRedirect is true because that URL came from a 302, the
         * method is GET and the headers are empty.
         */
        private final Uri url;

        Request(Uri url) {
            this.url = url;
        }

        @Override public Uri getUrl() { return url; }
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return true; }
        @Override public boolean hasGesture() { return false; }
        @Override public String getMethod() { return "GET"; }
        @Override public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
    }
}
