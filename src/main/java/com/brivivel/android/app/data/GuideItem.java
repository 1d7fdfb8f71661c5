package com.brivivel.android.app.data;

/**
 * An item of an event's guide shown on a details screen (a session, a speaker, a sponsor, ...).
 */
public interface GuideItem {
}
