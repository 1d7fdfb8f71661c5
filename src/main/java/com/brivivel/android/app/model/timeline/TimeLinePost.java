package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A post of the event's timeline: who wrote it, its text, what is attached to it (mentions, a
 * photo), how many liked and commented it, and whether the user likes it. rev changes with each
 * edit.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeLinePost extends AbstractTimeLineContentItem {

    public static final String TYPE = "post";

    public String rev;

    public AttendeeStripped author;

    public String message;

    public List<Attachment> attachments = new ArrayList<>();

    public int likesCount;

    public boolean liked;

    public int commentsCount;
}
