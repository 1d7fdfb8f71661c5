/*
 * picks the animation used for each chat list change. A change between two text message holders
 * gets a MessageChangeExecutorImpl. An add at adapter position 0 of a participant message gets
 * either the input-field morph, for an own message still sending, or the new-message add. Removing
 * an own message gets a fade-and-slide. Every other case falls back to the defaults inherited from
 * DefaultItemAnimationExecutorFactory. parentView is passed only to the morph executor, which
 * binds the input field and list containers from it.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.chat.ChatAdapter;
import com.brivivel.android.app.adapters.chat.ChatItem;
import com.brivivel.android.app.adapters.chat.MyMessageViewHolder;
import com.brivivel.android.app.adapters.chat.ParticipantMessage;
import com.brivivel.android.app.adapters.chat.TextMessageViewHolder;
import com.brivivel.android.app.model.chat.messages.MessageKt;
import com.brivivel.android.app.widget.recyclerview.animation.AbstractItemAnimationExecutorFactory;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultChangeExecutorImpl;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultItemAnimationExecutorFactory;
import com.brivivel.android.app.widget.recyclerview.animation.ItemAnimationExecutor;

public class ChatItemAnimationExecutorFactoryImpl extends DefaultItemAnimationExecutorFactory {

    public static final long MOVE_DURATION = 210;
    public static final long ADD_DURATION = 350;
    public final View parentView;
    public final ChatAdapter adapter;

    public ChatItemAnimationExecutorFactoryImpl(View parentView, ChatAdapter adapter) {
        this.parentView = parentView;
        this.adapter = adapter;
    }

    @Override
    public ItemAnimationExecutor createExecutor(AbstractItemAnimationExecutorFactory.ChangeInfo changeInfo) {
        // both holders must be text message holders because MessageChangeExecutorImpl casts both
        // to TextMessageViewHolder when it compares their text
        if (changeInfo.oldHolder() instanceof TextMessageViewHolder && changeInfo.newHolder() instanceof TextMessageViewHolder) {
            return new MessageChangeExecutorImpl(changeInfo);
        } else {
            return new DefaultChangeExecutorImpl(changeInfo);
        }
    }

    @Override
    public ItemAnimationExecutor createAddExecutor(RecyclerView.ViewHolder newHolder) {
        // a holder without a position yields RecyclerView.NO_POSITION (-1), which fails the zero
        // check below and so takes the default add
        int position = newHolder.getAdapterPosition();


        // the position check runs first, so get(position) is only ever called with index 0
        if (position == 0 && adapter.getItems().get(position) instanceof ParticipantMessage) {
            ChatItem item = adapter.getItems().get(position);
            // own message that is still being sent animates out of the input field
            if (item instanceof ChatItem.MyMessageItem && MessageKt.isSending(((ChatItem.MyMessageItem) item).getMessage())) {
                // the cast relies on a MyMessageItem being bound to a MyMessageViewHolder; any
                // other holder type throws ClassCastException here
                return new MyMessageAddExecutorImpl((MyMessageViewHolder) newHolder, parentView);
            } else {
                return new NewMessageAddExecutorImpl(newHolder);
            }

        }
        return super.createAddExecutor(newHolder);
    }

    @Override
    public ItemAnimationExecutor createRemoveExecutor(RecyclerView.ViewHolder oldHolder) {
        if (oldHolder instanceof MyMessageViewHolder) {
            return new MessageRemoveExecutorImpl(oldHolder);
        } else {
            return super.createRemoveExecutor(oldHolder);
        }
    }
}
