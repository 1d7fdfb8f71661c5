/*
 * Adds the poll itself to a timeline entry of type "quickpoll", and extends equality and hashing
 * so that two entries match only when their polls match too.
 */
package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

/**
 * A quick poll on the timeline; entry is the poll.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuickPollTimeLineItem extends AbstractTimeLineContentItem {

    public static final String TYPE = "quickpoll";

    public QuickPollEntry entry;

    @Override
    public boolean equals(Object o) {
        // The cast cannot fail here, because super.equals already returned false unless o is
        // non-null and has exactly this class.
        return super.equals(o) && Objects.equals(entry, ((QuickPollTimeLineItem) o).entry);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + Objects.hashCode(entry);
    }
}
