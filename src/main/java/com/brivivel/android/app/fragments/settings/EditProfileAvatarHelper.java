package com.brivivel.android.app.fragments.settings;

import android.widget.ImageView;

/**
 * The avatar of the profile editing screen: its image view and the URL of the picture it shows.
 * The screen sets the view once it exists.
 */
public class EditProfileAvatarHelper {

    public ImageView avatarImageView;
    public String avatarUrl;
}
