/*
 * Asks the user to confirm registering for a session that overlaps others. show() builds a new
 * instance, fills its public fields directly and hands it to the FragmentManager. onCreate closes
 * an instance that was rebuilt without those fields, and onCreateDialog reads them to build the
 * message and the confirm action. onAttach injects scheduleConfigsProvider through the host's app
 * stage component when the host is a BaseAppActivity.
 */
package com.brivivel.android.app.fragments.schedule;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.SessionExtensionsKt;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Asks to confirm registering for a session that overlaps sessions already in the schedule, naming
 * them with their times in the zone given; onConfirm runs on confirmation.
 */
public class OverlapConfirmationFragment extends DialogFragment implements AppStageInjectable {
    public static final String TAG = "OverlapConfirmationFragment";

    @Inject
    public ScheduleConfigsProvider scheduleConfigsProvider;

    public RegistrationSession session;
    public List<Session> overlappedSessions;
    public ZoneId zoneId;
    public Function0<Unit> onConfirm;

    public static void show(RegistrationSession session, List<? extends Session> overlappedSessions, ZoneId zoneId,
                            FragmentManager fragmentManager, Function0<Unit> onConfirm) {
        OverlapConfirmationFragment fragment = new OverlapConfirmationFragment();
        fragment.session = session;
        // The list is copied into a new ArrayList, which lets the field hold a List<Session> built
        // from a List<? extends Session>. Later changes to the caller's list do not reach the
        // dialog.
        fragment.overlappedSessions = new ArrayList<>(overlappedSessions);
        fragment.zoneId = zoneId;
        fragment.onConfirm = onConfirm;
        // The fields must be set before this call, because onCreateDialog reads them once the
        // manager creates the dialog.
        fragment.show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rebuilt by the system (a rotation, a restored process) without the session and the
        // callback, which no bundle holds: closed, to be asked again from the session's row
        if (session == null) {
            // Without setShowsDialog(false) the fragment would still build its dialog, and
            // onCreateDialog would dereference the null overlappedSessions and session.
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        StringBuilder overlapped = new StringBuilder();
        // Each overlapped session becomes one line: its start time moved to zoneId and shown as a
        // local time, then its title. For example, a session starting at 09:00 UTC shown in a
        // UTC+2 zone reads "11:00 Workshop".
        for (Session other : overlappedSessions) {
            overlapped.append(SessionExtensionsKt.zonedStartTime(other).withZoneSameInstant(zoneId).toLocalTime())
                    .append(' ').append(other.title()).append('\n');
        }
        // trim drops the newline after the last line. Only the positive button runs onConfirm;
        // cancel just closes the dialog.
        return new MaterialDialog.Builder(requireContext())
                .title(R.string.overlap_confirmation_title)
                .content(getString(R.string.overlap_confirmation_message, session.title(), overlapped.toString().trim()))
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.overlap_confirmation_replace)
                .onPositive((dialog, which) -> onConfirm.invoke())
                .build();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection only happens under a BaseAppActivity; under any other host
        // scheduleConfigsProvider stays null.
        if (getActivity() instanceof BaseAppActivity) {
            injectMembers(((BaseAppActivity) getActivity()).getAppStageComponent());
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
