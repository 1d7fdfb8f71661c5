/*
 * Shows Sponsor items as a feature list. The base adapter calls createDelegate once, on its first
 * row creation, and the returned delegate creates and binds every row.
 */
package com.brivivel.android.app.adapters.features;

import android.content.Context;

import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.model.features.items.Sponsor;

/**
 * List of Sponsor items, shown by SponsorDelegate.
 */
public class SponsorListAdapter extends AbstractFeaturesAdapter<Sponsor> {

    @Override
    public BaseGuideDelegate createDelegate(Context context) {
        return SponsorDelegate.create(context);
    }
}
