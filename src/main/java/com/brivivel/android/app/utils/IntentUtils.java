package com.brivivel.android.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.WebViewFragment;

import timber.log.Timber;

/**
 * Builds and starts the intents that leave the current screen: other apps (browser, dialer, mail,
 * share sheet), the app's own main screen, and the app's web view playing a video.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Opens the app's main screen in a fresh task: MainActivity in a social app, GuideActivity in a
     * guide app, in the app-level stage, or in the one event's stage in a single-event app. Without
     * a fragment in the intent the main screen shows its home.
     */
    public static void launchMainActivity(Activity activity) {
        AppMetadataHelper appMetadataHelper = new AppMetadataHelper(activity.getApplicationContext());
        String eventId = appMetadataHelper.isSingle() ? activity.getString(R.string.builder_event_id) : null;
        Intent intent = new Intent(activity, appMetadataHelper.isSocial() ? MainActivity.class : GuideActivity.class);
        BaseAppActivity.putArgs(intent, activity.getString(R.string.builder_app_id), eventId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * The main screen of the given event of the given app: the drawer's for a social app, the
     * guide's otherwise.
     */
    public static Intent createOpenEventIntent(Context context, String appId, String eventId) {
        boolean social = new AppMetadataHelper(context.getApplicationContext()).isSocial();
        Intent intent = new Intent(context, social ? MainActivity.class : GuideActivity.class);
        BaseAppActivity.putArgs(intent, appId, eventId);
        return intent;
    }

    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Links without a scheme are opened as http links.
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            uri = Uri.parse("http://" + url);
        }
        start(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Plays the video in the app's web view, as a new screen of the app's activity.
     */
    public static void openVideo(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ((BaseAppActivity) context).switchContent(WebViewFragment.forUrl(url));
    }

    public static void showDialer(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        start(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
    }

    public static void sendEmail(Context context, String email) {
        if (TextUtils.isEmpty(email)) {
            return;
        }
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)));
    }

    /**
     * Opens the user's mail app (its inbox), e.g. to read a verification mail.
     */
    public static void openMailClient(Context context) {
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        start(context, intent);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, Intent.createChooser(intent, null));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "No activity for %s", intent);
        }
    }
}
