package com.brivivel.android.app.adapters.delegates.notifications;

import com.brivivel.android.app.model.notifications.ReplySocialStory;

/**
 * Row of a reply story, titled with the actor's name.
 */
public class ReplyDelegate extends BaseNotificationDelegate<ReplySocialStory> {

    public ReplyDelegate() {
        super(ReplySocialStory.class);
    }

    @Override
    public CharSequence getTitle(ReplySocialStory item) {
        return item.entry() == null ? null : actorName(item.entry().actor());
    }
}
