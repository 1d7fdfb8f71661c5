/*
 * Declares the presenter and view for the list of conversations. Some commands act on one
 * Conversation (clear, leave, open, mute toggle) and others on the whole list (paging, refresh,
 * enabling messaging). updateConversations takes a list of ConversationListItem, and the view's
 * onConversationsUpdated takes a ConversationListDiffEvaluator. onOpenConversation passes a
 * showEventLabel flag along with the conversation.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.adapters.chat.conversations.ConversationListDiffEvaluator;
import com.brivivel.android.app.adapters.chat.conversations.ConversationListItem;
import com.brivivel.android.app.data.reductor.meta.ConversationListStatus;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface ConversationListPresenter extends Presenter<ConversationListPresenter.View> {

    interface View {
        void onMessagingStateUpdated(MessagingState state);
        void onStateChanged(ConversationListStatus status);
        void onInvalidateConversations();
        void onOpenConversation(Conversation conversation, boolean showEventLabel);
        void onConversationsUpdated(ConversationListDiffEvaluator diffEvaluator);
    }

    void clear(Conversation conversation);

    void enableMessaging();

    void leave(Conversation conversation);

    void loadMore();

    void openConversation(Conversation conversation);

    void refresh();

    void switchMute(Conversation conversation);

    void updateConversations(List<ConversationListItem> oldItems);
}
