package com.brivivel.android.app.adapters.delegates.notifications;

import com.brivivel.android.app.model.notifications.MentionSocialStory;

/**
 * Row of a mention story, titled with the actor's name.
 */
public class MentionDelegate extends BaseNotificationDelegate<MentionSocialStory> {

    public MentionDelegate() {
        super(MentionSocialStory.class);
    }

    @Override
    public CharSequence getTitle(MentionSocialStory item) {
        return item.entry() == null ? null : actorName(item.entry().actor());
    }
}
