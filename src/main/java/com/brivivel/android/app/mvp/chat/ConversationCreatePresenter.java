/*
 * Declares the presenter and view for creating a conversation from CreateConversationParams. The
 * view receives a progress flag, the created Conversation or a creation error, and a
 * MessagingState, the same type that ConversationListPresenter's view receives.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;

public interface ConversationCreatePresenter extends Presenter<ConversationCreatePresenter.View> {

    interface View {
        void onShowProgress(boolean show);
        void onConversationCreated(Conversation conversation);
        void onConversationCreationError();
        void onMessagingStateReceived(MessagingState state);
    }

    void checkPermissions();

    void enableMessaging();

    void createConversation(CreateConversationParams params);
}
