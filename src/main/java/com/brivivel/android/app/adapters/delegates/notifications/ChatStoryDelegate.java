/*
 * Titles a chat invitation row with the inviter's badge name through actorName and puts the
 * conversation title on the text line. A missing entry leaves both null.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import com.brivivel.android.app.model.notifications.ChatStoryInvite;

/**
 * Row of a chat invitation: the inviting attendee and the conversation's title.
 */
public class ChatStoryDelegate extends BaseNotificationDelegate<ChatStoryInvite> {

    public ChatStoryDelegate() {
        super(ChatStoryInvite.class);
    }

    @Override
    public CharSequence getTitle(ChatStoryInvite item) {
        return item.entry() == null ? null : actorName(item.entry().actor());
    }

    @Override
    public CharSequence getText(ChatStoryInvite item) {
        return item.entry() == null ? null : item.entry().conversationTitle();
    }
}
