/*
 * Declares the presenter and view for a conversation's participant list. attachView binds the view
 * with a Conversation and a ChatParticipantStatuses value. The commands add participants, block or
 * unblock one, load more and refresh. updateParticipantList takes a list of ParticipantListItem,
 * and the view's onParticipantsUpdated takes a ManageableParticipantListDiffEvaluator.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.adapters.chat.participants.ManageableParticipantListDiffEvaluator;
import com.brivivel.android.app.adapters.chat.participants.ParticipantListItem;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.ChatParticipantStatuses;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.List;

public interface ParticipantListPresenter extends Presenter<ParticipantListPresenter.View> {

    interface View {
        void onRefreshing(boolean refreshing);
        void onConversationUpdated(ConversationHelper conversationHelper);
        void onUpdateParticipants();
        void onParticipantsUpdated(ManageableParticipantListDiffEvaluator diffEvaluator);
    }

    void add(List<ChatParticipant> participants);

    void attachView(View view, Conversation conversation, ChatParticipantStatuses statuses);

    void block(ChatParticipant participant);

    void loadMore();

    void refresh();

    void unblock(ChatParticipant participant);

    void updateParticipantList(List<ParticipantListItem> oldItems);
}
