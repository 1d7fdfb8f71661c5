package com.brivivel.android.app.fragments;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.guide.NewsAndTwitterTest;
import java.time.Duration;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Reaches the event's timeline as a user does (an opened event's drawer, its Timeline entry) and
 * waits for, finds and taps what the screens show.
 */
public final class TimelineScreens {

    private TimelineScreens() {
    }

    /** Opens the event DevConf Lisbon, then its timeline from the drawer; returns the activity showing it. */
    public static FragmentActivity openTimeline() throws Exception {
        // the drawer lists the event's many features now: the entry is scrolled into sight
        FragmentActivity timeline = (FragmentActivity) NewsAndTwitterTest.openFeature("ev-devconf", "Timeline");
        waitUntil(() -> content(timeline) instanceof TimeLineFragment);
        shown = (TimeLineFragment) content(timeline);
        return timeline;
    }

    /** The timeline last opened. */
    private static TimeLineFragment shown;

    /** The timeline last opened. */
    public static TimeLineFragment shownTimeline() {
        return shown;
    }

    /** The timeline's items as the stage holds them now, newest first. */
    public static List<AbstractTimeLineContentItem> heldTimeline() {
        return shown.mLocalTimelineManager.timelineDataset.value();
    }

    public static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Runs the main looper, its clock too (for layouts), until the condition holds, fifteen seconds at most. */
    public static void waitUntil(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("waited in vain", condition.getAsBoolean());
    }

    public static void waitForText(Activity activity, String text) throws Exception {
        waitUntil(() -> AppStartTest.visibleTexts(activity).contains(text));
    }

    /** The shown view that holds the text, or null. */
    public static View find(View root, String text) {
        return find(root, text, true);
    }

    public static View find(View root, String text, boolean shownOnly) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() || !shownOnly) {
                return view;
            }
        }
        return null;
    }

    public static void tap(Activity activity, String text) throws Exception {
        waitUntil(() -> find(activity.getWindow().getDecorView(), text) != null);
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row holding the view. */
    public static View row(View view) {
        for (ViewParent parent = view.getParent(); !(parent instanceof RecyclerView); parent = parent.getParent()) {
            view = (View) parent;
        }
        return view;
    }

    /** The timeline's "Write a post", opened; returns the activity showing the post screen. */
    public static FragmentActivity openPostScreen() throws Exception {
        FragmentActivity timeline = openTimeline();
        tap(timeline, "Write a post");
        FragmentActivity writing = next(timeline);
        waitUntil(() -> content(writing) instanceof SendMessageFragment && content(writing).getView() != null);
        return writing;
    }

    /** The request code each activity started for a result was started with. */
    private static final Map<Activity, Integer> requestCodes = new HashMap<>();

    /** The activity started next from the given one (by a tap), started. */
    public static FragmentActivity next(Activity from) throws Exception {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult forResult = shadowOf(from).getNextStartedActivityForResult();
        Activity next = AppStartTest.follow(from, null);
        assertTrue("nothing started", next != from);
        if (forResult != null) {
            requestCodes.put(next, forResult.requestCode);
        }
        return (FragmentActivity) next;
    }

    /** Hands the result the finished activity set to the one that started it for a result, as the system does. */
    public static void returnResult(Activity finished, Activity caller) {
        ShadowActivity shadow = shadowOf(finished);
        assertTrue(finished.isFinishing());
        shadowOf(caller).callOnActivityResult(requestCodes.get(finished), shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
