/*
 * Declares the presenter and view for blocking participants in one conversation. attachView binds
 * a view together with its Conversation. isBlocked answers synchronously with a boolean, while the
 * view hears back through the messaging and blocked-participant callbacks.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface ChatBlocksPresenter extends Presenter<ChatBlocksPresenter.View> {

    interface View {
        void onMessagingDisabled();
        void onMessagingUnblocked();
        void onParticipantsBlocked(List<ChatParticipant> blockedParticipants);
    }

    void attachView(View view, Conversation conversation);

    void block(ChatParticipant participant);

    void enableMessaging();

    void ignoreBlocked();

    boolean isBlocked(ChatParticipant participant);

    void unblock(ChatParticipant participant);
}
