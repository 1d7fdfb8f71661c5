package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * A comment on a timeline post: who wrote it, its text and when.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostComment {

    public String id;

    public AttendeeStripped author;

    public String message;

    public Date createdAt;
}
