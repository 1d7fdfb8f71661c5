package com.brivivel.android.app.model.notifications;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Someone (the entry's actor) liked the user's post or photo (the entry's target). Read and
 * written with $AutoValue_LikeSocialStory's Jackson support.
 */
@JsonSerialize(using = $AutoValue_LikeSocialStory.JacksonSerializer.class)
@JsonDeserialize(using = $AutoValue_LikeSocialStory.JacksonDeserializer.class)
public abstract class LikeSocialStory extends SocialStory {

    @Override
    public LikeSocialStory withSeen(boolean seen) {
        return new AutoValue_LikeSocialStory(id(), type(), event(), eventName(), eventIcon(),
                created(), seen, entry());
    }
}
