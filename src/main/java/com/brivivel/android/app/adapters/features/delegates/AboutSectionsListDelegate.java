/*
 * Event card row for an AboutFeature. The base delegate calls getItems on each bind for the rows
 * to show, here the feature's sections. It calls createAdapter each time it makes a view holder,
 * so every card row gets its own AboutSectionsAdapter.
 */
package com.brivivel.android.app.adapters.features.delegates;

import com.brivivel.android.app.adapters.features.AbstractFeaturesAdapter;
import com.brivivel.android.app.adapters.features.AboutSectionsAdapter;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;

import java.util.List;

/**
 * Event card row listing the AboutSection items of a AboutFeature.
 */
public class AboutSectionsListDelegate extends AbstractFeatureListDelegate<AboutFeature, AboutSection> {

    public AboutSectionsListDelegate(int viewType) {
        super(viewType);
    }

    @Override
    public List<AboutSection> getItems(AboutFeature feature) {
        return feature.sections();
    }

    @Override
    public AbstractFeaturesAdapter<AboutSection> createAdapter() {
        return new AboutSectionsAdapter();
    }
}
