/*
 * Tests account flows against the StubServer, going through the screens a user would: log-in,
 * sign-up, e-mail verification, password reset and resending the verification link. openLogin
 * starts the app from its launcher intent, reaches the events home, stores it in the home field
 * and opens the log-in from the drawer header. Each test later reads the signed-in profile through
 * home. Mailed links are fetched over HTTP from the server's mailbox endpoint and either requested
 * directly or handed to EmailVerificationActivity as a view intent. All waits go through waitFor,
 * which sleeps and runs the main looper until a condition holds.
 */
package com.brivivel.android.app.fragments.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.EmailVerificationActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.utils.ProfileUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

/**
 * The account screens, reached as a user reaches them: from the launcher to the events home, its
 * drawer's header (nobody is signed in) opens the log-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private StubServer server;
    /**
     * Set by openLogin; the tests read its profile provider after the account screens finish.
     */
    private MainActivity home;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        // Every account call and the mailbox go through this server; stopServer stops it and
        // clears the property after each test.
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void loggingInFromTheDrawerHeaderHoldsTheUsersProfile() throws Exception {
        LoginFragment login = openLogin();
        login.emailEditText.setText("ana@example.com");
        login.passwordEditText.setText("secret123");
        login.loginButton.performClick();
        // A successful log-in finishes the log-in screen; the profile and drawer header are
        // checked only after that.
        waitFor(() -> login.requireActivity().isFinishing());

        // The user's e-mail is stored under the brivivel key of the profile's social map.
        assertEquals("ana@example.com", home.userProfileProvider.profile().social().get("brivivel"));
        View header = ((NavigationFragment) home.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer)).headerView;
        assertEquals("Ana Silva", ((TextView) header.findViewById(R.id.name_text_view)).getText().toString());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheLoginStays() throws Exception {
        LoginFragment login = openLogin();
        login.emailEditText.setText("ana@example.com");
        login.passwordEditText.setText("wrong");
        login.loginButton.performClick();
        waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains("Wrong e-mail or password"));

        assertFalse(login.requireActivity().isFinishing());
        // A refused log-in leaves no profile at all, rather than an empty one.
        assertNull(home.userProfileProvider.profile());
    }

    @Test
    public void signingUpAddsTheUserAndVerifiesItsEmailBeforeGoingOn() throws Exception {
        LoginFragment login = openLogin();
        Activity details = login.requireActivity();
        click(login.getView(), R.id.switch_action_container);
        SignupFragment signup = (SignupFragment) shown(details, SignupFragment.class);
        signup.emailEditText.setText("dora@example.com");
        signup.passwordEditText.setText("dora-pass");
        signup.repeatPasswordEditText.setText("dora-pass");
        signup.acceptCheckBox.setChecked(true);
        signup.mSignupButton.performClick();

        ProfileVerificationFragment verification =
                (ProfileVerificationFragment) shown(details, ProfileVerificationFragment.class);
        assertTrue(verification.messageTV.getText().toString().contains("dora@example.com"));
        // Sign-up creates the profile at once, and it stays unverified until the mailed link is
        // opened.
        assertEquals(ProfileUtils.EmailVerified.unverified, home.userProfileProvider.profile().verified());

        // the user opens the mailed link in a browser, then continues
        get(mails("dora@example.com").get(0).asText().replace("https://app.example/", server.baseUrl()));
        click(verification.getView(), R.id.continue_action);
        waitFor(() -> verification.requireActivity().isFinishing());
        assertEquals(ProfileUtils.EmailVerified.verified, home.userProfileProvider.profile().verified());
    }

    @Test
    public void aRepeatThatDiffersFromThePasswordSendsNothing() throws Exception {
        LoginFragment login = openLogin();
        Activity details = login.requireActivity();
        click(login.getView(), R.id.switch_action_container);
        SignupFragment signup = (SignupFragment) shown(details, SignupFragment.class);
        signup.emailEditText.setText("eva@example.com");
        signup.passwordEditText.setText("eva-pass");
        signup.repeatPasswordEditText.setText("eva-typo");
        signup.acceptCheckBox.setChecked(true);
        signup.mSignupButton.performClick();
        // Twenty rounds, about 400 ms of sleep, give a request time to reach the server if one
        // were sent; no mail must arrive.
        idle(20);

        assertEquals("The passwords do not match", signup.repeatPasswordEditText.getEditText().getError().toString());
        assertEquals(0, mails("eva@example.com").size());
        assertNull(home.userProfileProvider.profile());
    }

    @Test
    public void aPasswordResetMailsALinkThatSetsTheNewPassword() throws Exception {
        LoginFragment login = openLogin();
        login.emailEditText.setText("ana@example.com");
        click(login.getView(), R.id.forgot_password_text_view);
        FragmentActivity resetting = (FragmentActivity) AppStartTest.follow(login.requireActivity(), null);
        ResetPasswordStep1Fragment step1 = (ResetPasswordStep1Fragment) shown(resetting, ResetPasswordStep1Fragment.class);
        assertEquals("ana@example.com", step1.mEmailEditText.getText().toString());
        click(step1.getView(), R.id.request_reset_code);
        ResetPasswordStep2Fragment step2 = (ResetPasswordStep2Fragment) shown(resetting, ResetPasswordStep2Fragment.class);
        assertTrue(step2.messageTV.getText().toString().contains("ana@example.com"));
        click(step2.getView(), R.id.continue_action);
        // The continue action on step 2 finishes the reset screen directly, with no wait.
        assertTrue(resetting.isFinishing());

        // the mailed link sets a new password, with which the user logs in
        String link = mails("ana@example.com").get(0).asText().replace("https://app.example/", server.baseUrl());
        // The new password is given as a query parameter on the link, and the server replies with
        // a result of OK.
        assertEquals("OK", get(link + "?password=fresh-pass").path("result").asText());
        login.passwordEditText.setText("fresh-pass");
        login.loginButton.performClick();
        waitFor(() -> login.requireActivity().isFinishing());
        assertEquals("profile-ana", home.userProfileProvider.profile().id());
    }

    @Test
    public void anUnverifiedUserResendsTheLinkAndTheMailedLinkVerifiesTheEmail() throws Exception {
        LoginFragment login = openLogin();
        login.emailEditText.setText("ben@example.com");
        login.passwordEditText.setText("secret456");
        Activity details = login.requireActivity();
        login.loginButton.performClick();
        ProfileVerificationFragment verification =
                (ProfileVerificationFragment) shown(details, ProfileVerificationFragment.class);

        // still unverified: the check offers to resend the link, twice
        for (int i = 0; i < 2; i++) {
            click(verification.getView(), R.id.continue_action);
            waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains("Resend email"));
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains("Resend confirmation email"));
            ShadowDialog.getLatestDialog().dismiss();
        }
        List<JsonNode> links = mails("ben@example.com");
        assertEquals(2, links.size());

        // the first link was replaced by the second: it has expired
        EmailVerificationActivity expired = openLink(links.get(0).asText());
        waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains("Email verification link expired"));
        expired.finish();

        EmailVerificationActivity verifying = openLink(links.get(1).asText());
        waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains("Email verified"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(verifying.isFinishing());
        // the verification screen goes on by itself once the reloaded profile is verified
        waitFor(() -> verification.requireActivity().isFinishing());
        assertEquals(ProfileUtils.EmailVerified.verified, home.userProfileProvider.profile().verified());
    }

    /** From the launcher to the events home, then its drawer's header. */
    private LoginFragment openLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.keepConfigOfEarlierRun(app);
        home = (MainActivity) AppStartTest.follow(AppStartTest.start(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())), "DevConf Lisbon");
        home.openLeftMenu();
        ((NavigationFragment) home.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer)).headerView.performClick();
        return (LoginFragment) shown(AppStartTest.follow(home, null), LoginFragment.class);
    }

    /** The mail app hands the link to the app. */
    private EmailVerificationActivity openLink(String link) throws Exception {
        // The class is set on the intent, so Robolectric starts EmailVerificationActivity directly
        // instead of resolving the view intent.
        return (EmailVerificationActivity) AppStartTest.start(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClass(RuntimeEnvironment.getApplication(), EmailVerificationActivity.class));
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // One round of sleep and idle lets the click's immediate effects run before the caller
        // checks anything.
        idle(1);
    }

    /** The screen of the type once the activity's content shows it. */
    private static Fragment shown(Activity activity, Class<? extends Fragment> type) throws Exception {
        waitFor(() -> type.isInstance(((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame)));
        // Read again after the wait; the content frame can change between checks, so the caller's
        // cast may fail if the screen has already moved on.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Up to 500 rounds of a 20 ms sleep and a looper run, about 10 seconds, before the final
        // assertion.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle(1);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void idle(int times) {
        for (int i = 0; i < times; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Puts the interrupt flag back and goes on idling, so a wait is never cut short by
                // an interrupt.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private List<JsonNode> mails(String email) throws Exception {
        List<JsonNode> links = new ArrayList<>();
        get(server.baseUrl() + "mailbox/" + email).forEach(links::add);
        return links;
    }

    private static JsonNode get(String url) throws Exception {
        // Jackson opens the URL, sends a GET and parses the body as a JSON tree.
        return new ObjectMapper().readTree(new URL(url));
    }

    private static List<String> texts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        // A missing or closed dialog gives an empty list, so waitFor keeps polling instead of
        // failing on null.
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Collects depth first; buttons extend TextView, so their labels are included too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
