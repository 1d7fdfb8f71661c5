/*
 * Shows AboutSection items as a feature list. The base adapter calls createDelegate once, on its
 * first row creation, and the delegate it returns creates and binds every row.
 */
package com.brivivel.android.app.adapters.features;

import android.content.Context;

import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.adapters.delegates.AboutSectionDelegate;
import com.brivivel.android.app.model.features.items.AboutSection;

/**
 * List of AboutSection items, shown by AboutSectionDelegate.
 */
public class AboutSectionsAdapter extends AbstractFeaturesAdapter<AboutSection> {

    @Override
    public BaseGuideDelegate createDelegate(Context context) {
        return AboutSectionDelegate.create(context);
    }
}
