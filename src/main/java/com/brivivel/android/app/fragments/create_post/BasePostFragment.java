package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Base of the screens writing a post or message (SendMessageFragment, EditMessageFragment).
 */
public abstract class BasePostFragment extends BaseAppFragment {

    @Inject public Cursor<AppearanceSettings.Colors> colorsCursor;

    /**
     * Set while the mentions screen is being opened from the text being typed.
     */
    public boolean mIsOpeningMentionsFragment;
}
