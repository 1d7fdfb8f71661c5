package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Updates the profile after check-in (UPDATE_PROFILE, UpdateProfileParams): the profile
 * editor's form and avatar, without the social networks, under a message asking to check the
 * profile for the event.
 */
public class UpdateProfileFragment extends EditProfileFragment {

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings_edit_profile);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView message = view.findViewById(R.id.edit_profile_message);
        message.setText(R.string.settings_update_profile_message);
        message.setVisibility(View.VISIBLE);
    }
}
