/*
 * Declares the presenter and view for a single conversation's message screen. attachView binds the
 * view together with a Conversation. The commands read, send, resend, edit, copy and remove
 * messages, join, leave or mute the conversation, and load new or previous messages. The view
 * hears back through conversation, progress, keyboard and scroll callbacks. Its
 * onMessageListUpdated takes a ChatListDiffEvaluator, while updateMessageList takes a list of
 * ChatItem and a showEvent flag.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.adapters.chat.ChatItem;
import com.brivivel.android.app.adapters.chat.ChatListDiffEvaluator;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.List;

public interface ChatPresenter extends Presenter<ChatPresenter.View> {

    interface View {
        void onConversationUpdated(ConversationHelper conversationHelper);
        void onInvalidateMessageList();
        void onShowKeyboard();
        void onConversationLeft();
        void onShowProgress(boolean show);
        void onMessageListUpdated(ChatListDiffEvaluator diffEvaluator);
        void onMessageListScrollTo(int position);
    }

    void attachView(View view, Conversation conversation);

    void clearViewState();

    void refresh();

    void readMessage(Message message);

    void sendMessage(String text, TextMessage attachedMessage);

    void resendMessage(TextMessage message);

    void removeMessage(TextMessage message);

    void editMessage(TextMessage message, String editedText);

    void copyMessage(TextMessage message);

    void joinConversation();

    void leaveConversation();

    void switchMute();

    void updateMessageList(List<ChatItem> oldMessages, boolean showEvent);

    void loadNewMessages();

    void loadPreviousMessages();
}
