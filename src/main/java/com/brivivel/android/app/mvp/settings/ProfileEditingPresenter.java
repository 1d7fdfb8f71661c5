/*
 * Covers the profile editor. The view gets badge attributes with hub settings, tag choices and
 * avatar URLs, and each load, save or upload has a failure callback carrying the Throwable. The
 * presenter takes saves, tag loads and avatar uploads.
 */
package com.brivivel.android.app.mvp.settings;

import android.net.Uri;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface ProfileEditingPresenter extends Presenter<ProfileEditingPresenter.View> {

    interface View {
        void onAvatarChanged(String imageUrl);
        void onUserDataReceived(BadgeAttributes badgeAttributes, HubSettings settings);
        void onUserDataLoadingFailed(Throwable throwable);
        void onTagsLoaded(List<BadgeTagListItem> tags);
        void onTagsLoadingFailed(Throwable throwable);
        void onUserDataSaved();
        void onUserDataSavingFailed(Throwable throwable);
        void onUserAvatarReceived(String avatarUrl);
        void onAvatarUploadFailed(Throwable throwable);
    }

    /**
     * Answers synchronously with a boolean. The other calls report back only through the view.
     */
    boolean isUserDataChanged(BadgeAttributes badgeAttributes);

    void loadTags();

    void save(BadgeAttributes newAttributes);

    void uploadAvatar(Uri avatarUri, boolean preventDuplicates);
}
