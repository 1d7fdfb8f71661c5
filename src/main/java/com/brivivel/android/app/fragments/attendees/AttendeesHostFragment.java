/*
 * Hosts the attendee pages as the view of AttendeeHostPresenter, which is attached between onStart
 * and onStop. The presenter picks the mode and calls showPeople or showLeaderboard with a title,
 * which swaps the child fragment in attendees_content. Tapping the title asks the presenter, which
 * can answer with showModeMenu. Picking an item there goes back to switchMode.
 * setLeaderboardSwitchEnabled turns the title tap and its chevron on or off.
 */
package com.brivivel.android.app.fragments.attendees;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Attendees screen (ATTENDEE_LIST): shows the people list or the leaderboard under a title that
 * opens the mode sheet when the hub shows the leaderboard.
 */
public class AttendeesHostFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable,
        AttendeeHostPresenter.View {
    @Inject
    public AttendeeHostPresenter presenter;
    @Inject
    public NotificationsPresenter notificationsPresenter;
    @Inject
    public Cursor<AppearanceSettings.Colors> appColors;

    /**
     * Bound in onViewCreated; it is both the mode label and the tap target for the mode menu.
     */
    public TextView modeTitle;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_attendees_host;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.attendees);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        modeTitle = view.findViewById(R.id.attendees_mode_title);
        modeTitle.setOnClickListener(v -> presenter.onTitleClicked());
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    // AttendeeHostPresenter.View

    @Override
    public String getDefaultScreenName() {
        return getString(R.string.attendees);
    }

    @Override
    public void setLeaderboardSwitchEnabled(boolean enabled) {
        modeTitle.setEnabled(enabled);
        // The chevron shows at the end side only while switching is possible; 0 leaves that side
        // empty.
        modeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, enabled ? R.drawable.ic_chevron_down : 0, 0);
    }

    @Override
    public void showLeaderboard(String title) {
        show(title, LeaderboardFragment.class);
    }

    @Override
    public void showPeople(String title) {
        show(title, AttendeeFragment.class);
    }

    /**
     * Puts the page of the mode in the content frame, unless it is there already.
     */
    private void show(String title, Class<? extends Fragment> page) {
        modeTitle.setText(title);
        getActivity().setTitle(title);
        // Example: if the people page already shows and showPeople comes again, only the title
        // changes and the page keeps its state. A different page is replaced by a new instance.
        if (!page.isInstance(getChildFragmentManager().findFragmentById(R.id.attendees_content))) {
            // commitNow applies the swap at once, so a show call right after finds the new page
            // and does not replace it again.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.attendees_content, Fragment.instantiate(requireContext(), page.getName()))
                    .commitNow();
        }
    }

    @Override
    public void showModeMenu(ArrayList<AttendeeModeItem> items) {
        // The sheet takes a Kotlin function that returns Unit, hence Unit.INSTANCE.
        AttendeesModeBottomSheet.show(getChildFragmentManager(), items).setOnItemClick(item -> {
            presenter.switchMode(item);
            return Unit.INSTANCE;
        });
    }
}
