/*
 * Declares the presenter and view for a conversation's details screen. attachView binds the view
 * together with a Conversation. The commands edit the title, icon and mute state, add
 * participants, leave the conversation, and block or unblock participants, and the outcomes come
 * back through the View callbacks. updateChatDetailsList takes a list of ChatDetailsItem, and the
 * view receives a ChatDetailsDiffEvaluator.
 */
package com.brivivel.android.app.mvp.chat;

import android.net.Uri;

import com.brivivel.android.app.adapters.chat.details.ChatDetailsDiffEvaluator;
import com.brivivel.android.app.adapters.chat.details.ChatDetailsItem;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ChatDetailsPresenter extends Presenter<ChatDetailsPresenter.View> {

    interface View {
        void onChatDetailsUpdated(ChatDetailsDiffEvaluator diffEvaluator);
        void onUpdateChatDetails();
        void onConversationEditError();
        void onConversationLeft();
        void onConversationLoaded(ConversationHelper conversationHelper);
        /**
         * enableAction is a Kotlin Function0<Unit>, so Java code runs it with invoke(), which
         * takes no arguments and returns Unit.
         */
        void onMessagingDisabledByUser(Function0<Unit> enableAction);
        void onMessagingDisabledByEventOrganizer();
    }

    void attachView(View view, Conversation conversation);

    void updateTitle(CharSequence title);

    void updateIcon(Uri uri);

    void switchMute();

    void add(List<ChatParticipant> participants);

    void leaveConversation();

    void block(ChatParticipant participant);

    void unblock(ChatParticipant participant);

    void updateChatDetailsList(List<ChatDetailsItem> oldItems);

    void checkMessagingPermissions();
}
