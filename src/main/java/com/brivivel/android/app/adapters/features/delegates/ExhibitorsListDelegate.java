/*
 * Fits exhibitors into the shared feature-list delegate: the view type goes to the base class,
 * getItems reads the exhibitor list out of the feature, and createAdapter builds the adapter that
 * shows them.
 */
package com.brivivel.android.app.adapters.features.delegates;

import com.brivivel.android.app.adapters.features.AbstractFeaturesAdapter;
import com.brivivel.android.app.adapters.features.ExhibitorListAdapter;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;

import java.util.List;

/**
 * Event card row listing the Exhibitor items of a ExhibitorsFeature.
 */
public class ExhibitorsListDelegate extends AbstractFeatureListDelegate<ExhibitorsFeature, Exhibitor> {

    public ExhibitorsListDelegate(int viewType) {
        super(viewType);
    }

    @Override
    public List<Exhibitor> getItems(ExhibitorsFeature feature) {
        return feature.exhibitors();
    }

    @Override
    public AbstractFeaturesAdapter<Exhibitor> createAdapter() {
        // Each call builds a new adapter instance; this delegate keeps no adapter of its own.
        return new ExhibitorListAdapter();
    }
}
