package com.brivivel.android.app.fragments.chat;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

/**
 * Toolbar navigation (back arrow) of the chat screens: goes back from the screen it was set on.
 */
public class NavigationClickListener implements View.OnClickListener {

    public final AppearanceSettings.Colors colors;
    public final Fragment fragment;

    public NavigationClickListener(AppearanceSettings.Colors colors, Fragment fragment) {
        this.colors = colors;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
