package com.brivivel.android.app.providers.timeline;

import android.content.Context;

import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.images.ImageUploader;

/**
 * The posts the user creates, edits or removes in the stage's timeline before the server has them:
 * it uploads their photos and sends them for the user's attendee, and keeps the timeline dataset
 * in step. One instance per stage.
 */
public class LocalTimelineManager {

    public final UserAttendeeProvider userAttendeeProvider;
    public final RpcApi rpcApi;
    public final TimelineReactiveDataset timelineDataset;
    public final ImageUploader imageUploader;
    public final Context context;

    public LocalTimelineManager(UserAttendeeProvider userAttendeeProvider, RpcApi rpcApi,
                                TimelineReactiveDataset timelineDataset, ImageUploader imageUploader,
                                Context context) {
        this.userAttendeeProvider = userAttendeeProvider;
        this.rpcApi = rpcApi;
        this.timelineDataset = timelineDataset;
        this.imageUploader = imageUploader;
        this.context = context;
    }
}
