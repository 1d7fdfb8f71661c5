/*
 * Connects the suggest-and-revert logic of AbstractFieldAdviser to an avatar: applying a value,
 * whether the suggestion or the user's own on revert, only stores it as the avatar helper's
 * avatarUrl.
 */
package com.brivivel.android.app.fragments.settings.suggestion;

import com.brivivel.android.app.fragments.settings.EditProfileAvatarHelper;
import com.brivivel.android.app.fragments.settings.EditProfileInfoHelper;
import com.brivivel.android.app.widget.ToggleImageButton;

/**
 * Adviser of the avatar. A new picture chosen by the user is reported through updateState
 * (AugmentedProfileInfoHelper.onAvatarChanged).
 */
public class AvatarAdviserImpl extends AbstractFieldAdviser {

    public final EditProfileInfoHelper infoHelper;
    public final EditProfileAvatarHelper avatarHelper;

    public AvatarAdviserImpl(EditProfileInfoHelper infoHelper,
                             EditProfileAvatarHelper avatarHelper,
                             ToggleImageButton revertButton) {
        // The base constructor already calls updateState(ORIGINAL) here, before both helpers are
        // assigned, so nothing it reaches may use them.
        super(revertButton);
        this.infoHelper = infoHelper;
        this.avatarHelper = avatarHelper;
    }

    @Override
    protected void applyValue(String value) {
        // A revert before any advise call stores null, the unset originalValue.
        avatarHelper.avatarUrl = value;
    }
}
