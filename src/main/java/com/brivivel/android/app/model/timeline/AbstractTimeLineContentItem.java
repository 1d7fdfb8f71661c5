package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Date;
import java.util.Objects;

/**
 * An entry of the event's timeline (a post, a quick poll, ...): its id, its kind and when it was
 * created. The timeline merges its pages and updates by id. Its "type" tells the kinds apart.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true)
@JsonSubTypes({
        @JsonSubTypes.Type(value = TimeLinePost.class, name = TimeLinePost.TYPE),
        @JsonSubTypes.Type(value = QuickPollTimeLineItem.class, name = QuickPollTimeLineItem.TYPE)
})
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AbstractTimeLineContentItem {

    public String id;

    public String type;

    public Date createdAt;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        AbstractTimeLineContentItem that = (AbstractTimeLineContentItem) o;
        return Objects.equals(id, that.id) && Objects.equals(type, that.type)
                && Objects.equals(createdAt, that.createdAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, createdAt);
    }
}
