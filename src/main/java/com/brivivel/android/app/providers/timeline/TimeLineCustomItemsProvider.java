package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The timeline's own items (those the app adds for the current user rather than the server),
 * with what the user did to them kept in the stage preferences.
 */
public class TimeLineCustomItemsProvider {

    public final UserProfileProvider userProfileProvider;
    public final SharedPreferences preferences;
    public final ObjectMapper objectMapper;

    public TimeLineCustomItemsProvider(UserProfileProvider userProfileProvider, SharedPreferences preferences,
                                       ObjectMapper objectMapper) {
        this.userProfileProvider = userProfileProvider;
        this.preferences = preferences;
        this.objectMapper = objectMapper;
    }
}
