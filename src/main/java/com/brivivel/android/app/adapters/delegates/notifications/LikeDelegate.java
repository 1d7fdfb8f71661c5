package com.brivivel.android.app.adapters.delegates.notifications;

import com.brivivel.android.app.model.notifications.LikeSocialStory;

/**
 * Row of a like story, titled with the actor's name.
 */
public class LikeDelegate extends BaseNotificationDelegate<LikeSocialStory> {

    public LikeDelegate() {
        super(LikeSocialStory.class);
    }

    @Override
    public CharSequence getTitle(LikeSocialStory item) {
        return item.entry() == null ? null : actorName(item.entry().actor());
    }
}
