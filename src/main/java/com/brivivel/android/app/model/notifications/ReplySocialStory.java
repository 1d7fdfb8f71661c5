package com.brivivel.android.app.model.notifications;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Someone (the entry's actor) commented on the user's post or photo (the entry's target). Read and
 * written with $AutoValue_ReplySocialStory's Jackson support.
 */
@JsonSerialize(using = $AutoValue_ReplySocialStory.JacksonSerializer.class)
@JsonDeserialize(using = $AutoValue_ReplySocialStory.JacksonDeserializer.class)
public abstract class ReplySocialStory extends SocialStory {

    @Override
    public ReplySocialStory withSeen(boolean seen) {
        return new AutoValue_ReplySocialStory(id(), type(), event(), eventName(), eventIcon(),
                created(), seen, entry());
    }
}
