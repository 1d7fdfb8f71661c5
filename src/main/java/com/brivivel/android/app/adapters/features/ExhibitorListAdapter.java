/*
 * Shows Exhibitor items as a feature list. The base adapter calls createDelegate once, on its
 * first row creation, and the delegate it returns creates and binds every row.
 */
package com.brivivel.android.app.adapters.features;

import android.content.Context;

import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.model.features.items.Exhibitor;

/**
 * List of Exhibitor items, shown by ExhibitorDelegate.
 */
public class ExhibitorListAdapter extends AbstractFeaturesAdapter<Exhibitor> {

    @Override
    public BaseGuideDelegate createDelegate(Context context) {
        return ExhibitorDelegate.create(context);
    }
}
