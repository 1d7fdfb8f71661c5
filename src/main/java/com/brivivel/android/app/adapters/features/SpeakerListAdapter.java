/*
 * Shows Speaker items as a feature list. The base adapter calls createDelegate once, on its first
 * row creation, and the returned delegate creates and binds every row.
 */
package com.brivivel.android.app.adapters.features;

import android.content.Context;

import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.model.features.items.Speaker;

/**
 * List of Speaker items, shown by SpeakerDelegate.
 */
public class SpeakerListAdapter extends AbstractFeaturesAdapter<Speaker> {

    @Override
    public BaseGuideDelegate createDelegate(Context context) {
        return SpeakerDelegate.create(context);
    }
}
