/*
 * Wraps a list of blocked participants as an RxJava Action1; when called with a
 * ChatBlocksPresenter.View, it passes the list to onParticipantsBlocked.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;

import java.util.List;

import rx.functions.Action1;

/**
 * Passes the conversation's blocked participants to the view.
 */
public class ParticipantsUpdateAction implements Action1<ChatBlocksPresenter.View> {

    /**
     * The list reference is kept as given, not copied, so any change made to that list before call
     * runs reaches the view. final fixes only the reference.
     */
    public final List<ChatParticipant> blockedParticipants;

    public ParticipantsUpdateAction(List<ChatParticipant> blockedParticipants) {
        this.blockedParticipants = blockedParticipants;
    }

    @Override
    public void call(ChatBlocksPresenter.View view) {
        view.onParticipantsBlocked(blockedParticipants);
    }
}
