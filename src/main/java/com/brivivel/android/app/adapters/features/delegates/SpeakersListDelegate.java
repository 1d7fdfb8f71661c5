/*
 * Fits speakers into the shared feature-list delegate: the view type goes to the base class,
 * getItems reads the speaker list out of the feature, and createAdapter builds the adapter that
 * shows them.
 */
package com.brivivel.android.app.adapters.features.delegates;

import com.brivivel.android.app.adapters.features.AbstractFeaturesAdapter;
import com.brivivel.android.app.adapters.features.SpeakerListAdapter;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Speaker;

import java.util.List;

/**
 * Event card row listing the Speaker items of a SpeakersFeature.
 */
public class SpeakersListDelegate extends AbstractFeatureListDelegate<SpeakersFeature, Speaker> {

    public SpeakersListDelegate(int viewType) {
        super(viewType);
    }

    @Override
    public List<Speaker> getItems(SpeakersFeature feature) {
        return feature.speakers();
    }

    @Override
    public AbstractFeaturesAdapter<Speaker> createAdapter() {
        // Each call builds a new adapter instance; this delegate keeps no adapter of its own.
        return new SpeakerListAdapter();
    }
}
