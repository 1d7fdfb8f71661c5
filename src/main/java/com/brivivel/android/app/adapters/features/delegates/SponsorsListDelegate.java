/*
 * Fits sponsors into the shared feature-list delegate: the view type goes to the base class,
 * getItems reads the sponsor list out of the feature, and createAdapter builds the adapter that
 * shows them.
 */
package com.brivivel.android.app.adapters.features.delegates;

import com.brivivel.android.app.adapters.features.AbstractFeaturesAdapter;
import com.brivivel.android.app.adapters.features.SponsorListAdapter;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;

import java.util.List;

/**
 * Event card row listing the Sponsor items of a SponsorsFeature.
 */
public class SponsorsListDelegate extends AbstractFeatureListDelegate<SponsorsFeature, Sponsor> {

    public SponsorsListDelegate(int viewType) {
        super(viewType);
    }

    @Override
    public List<Sponsor> getItems(SponsorsFeature feature) {
        return feature.sponsors();
    }

    @Override
    public AbstractFeaturesAdapter<Sponsor> createAdapter() {
        // Each call builds a new adapter instance; this delegate keeps no adapter of its own.
        return new SponsorListAdapter();
    }
}
