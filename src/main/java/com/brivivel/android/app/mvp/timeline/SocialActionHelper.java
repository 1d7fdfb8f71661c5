package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.utils.FlowUtils;

import javax.inject.Inject;

/**
 * Runs social actions on posts (through the post action presenter) for the screen that owns it.
 * The stage component fills its fields. The app calls none of its actions: the timeline's like and
 * comment run through LocalTimelineManager, which keeps the timeline in step.
 */
public class SocialActionHelper {

    @Inject
    public FlowUtils flowUtils;

    @Inject
    public PostActionPresenterImpl actionPresenter;
}
