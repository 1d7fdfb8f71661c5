package com.brivivel.android.app.fragments.attendees;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import java.util.ArrayList;
import org.robolectric.RuntimeEnvironment;

/**
 * Reaches the people screens as a user does: opens the event from the start, its drawer, and the
 * drawer's attendees entry; finds rows by their text and taps them.
 */
public final class PeopleScreens {
    private PeopleScreens() {
    }

    /** The event's screen, opened as after an earlier run that left the app's config cached. */
    public static MainActivity openEvent() throws Exception {
        AppStartTest.keepConfigOfEarlierRun(RuntimeEnvironment.getApplication());
        Intent opened = BaseAppActivity.putArgs(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class),
                RuntimeEnvironment.getApplication().getString(R.string.builder_app_id), "ev-devconf");
        return (MainActivity) AppStartTest.start(opened);
    }

    /** The attendees screen, opened from the event's drawer, once it lists the text awaited. */
    public static FragmentActivity openAttendees(String awaited) throws Exception {
        MainActivity event = openEvent();
        tapDrawer(event, "Attendees");
        return (FragmentActivity) AppStartTest.follow(AppStartTest.follow(event, null), awaited);
    }

    /** Opens the event's drawer and taps its entry, once the entry shows. */
    public static void tapDrawer(MainActivity event, String entry) throws InterruptedException {
        event.openLeftMenu();
        View drawer = event.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        RecyclerView rows = drawer.findViewById(R.id.recycler_view);
        for (int i = 0; i < 750 && row(drawer, entry) == null; i++) {
            // the drawer lays out only the rows in sight: scroll on until the entry shows
            if (rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) {
                rows.scrollToPosition(i % rows.getAdapter().getItemCount());
            }
            idle();
        }
        row(drawer, entry).performClick();
    }

    public static Fragment content(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    public static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the view shows the text, for at most five seconds; the row that shows it. */
    public static View await(View root, String text) throws InterruptedException {
        for (int i = 0; i < 250 && row(root, text) == null; i++) {
            idle();
        }
        return row(root, text);
    }

    /** The row of a list, or the view itself outside a list, that shows the text. */
    public static View row(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            return null;
        }
        View view = found.get(0);
        for (ViewParent parent = view.getParent(); parent instanceof View && !(parent instanceof RecyclerView);
                parent = parent.getParent()) {
            if (parent.getParent() instanceof RecyclerView) {
                return (View) parent;
            }
        }
        return view;
    }
}
