/*
 * Declares the presenter and view for one chat participant's profile. loadParticipantInfo takes
 * the ChatParticipant. The view's callbacks report progress as a boolean, a loaded Profile with a
 * showSendButton flag, or a loading error.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.Presenter;

public interface ChatParticipantPresenter extends Presenter<ChatParticipantPresenter.View> {

    interface View {
        void onShowProgress(boolean show);
        void onParticipantProfileLoaded(Profile profile, boolean showSendButton);
        void onParticipantProfileLoadingError(Throwable error);
    }

    void loadParticipantInfo(ChatParticipant participant);
}
