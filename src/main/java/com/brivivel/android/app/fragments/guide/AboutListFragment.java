/*
 * The adapter is created when the view is created, and the feature's sections fill it when the
 * feature loads. A tapped section opens ABOUT_SECTION with its second flag false. That flag keeps
 * the section out of the feature form used by AboutDetailsFragment.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.features.AboutSectionsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;

/**
 * Feature screen listing the about sections by title; a tap opens the section
 * (ABOUT_SECTION, in the collapsing toolbar screen).
 */
public class AboutListFragment extends AbstractFeatureFragment {
    public RecyclerView mRecyclerView;
    public AboutSectionsAdapter adapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_guide_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new AboutSectionsAdapter();
        adapter.setClickAction(section -> contentSwitcher().switchContent(ContentTypes.ABOUT_SECTION,
                AboutSectionParams.create(section, false)));
        adapter.registerAdapterDataObserver(createAdapterObserver(adapter));
        // mRecyclerView has to be bound before this point; nothing here looks it up from the view.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onFeatureLoaded(Feature feature, AppStageConfig appStageConfig) {
        // The feature must be an AboutFeature. This relies on onViewCreated having already created
        // the adapter.
        adapter.setItems(((AboutFeature) feature).sections());
    }
}
