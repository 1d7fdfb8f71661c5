/*
 * Shows a confirmation message built from the e-mail in the arguments, plus a continue button
 * colored from the app colors cursor. Continue finishes the whole hosting activity, not just this
 * fragment.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * Confirms an e-mail change: tells that a confirmation link went to the new e-mail
 * (ARG_EMAIL); continue leaves the screen.
 */
public class ChangeEmailConfirmationFragment extends BaseAppFragment implements AppStageInjectable {

    public static final String ARG_EMAIL = "email";

    /**
     * Package-visible so its injector can set it. The colors are read once in onViewCreated, so
     * later color changes do not recolor the button.
     */
    @Inject
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_change_email_confirmation;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings_change_email);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.message)).setText(
                getString(R.string.email_confirmation_text, requireArguments().getString(ARG_EMAIL)));
        View continueAction = view.findViewById(R.id.continue_action);
        // getState returns the colors that are current when the view is created.
        continueAction.setBackgroundColor(appColorsCursor.getState().background());
        // finish() ends the hosting activity, so every screen stacked inside it closes as well.
        continueAction.setOnClickListener(v -> requireActivity().finish());
    }
}
