/*
 * Lists a feature's sponsors and opens a sponsor's details on tap. onViewCreated builds an adapter
 * whose rows come from a sponsor delegate bound to the injected bookmark controller. It registers
 * the base class's observer on that adapter and attaches it to the list. onFeatureLoaded then
 * fills the adapter with the feature's sponsors in their given order, without the sorting the
 * speakers screen applies.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.adapters.features.SponsorListAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import javax.inject.Inject;

/**
 * Feature screen listing the sponsors; a tap opens the sponsor (SPONSOR).
 */
public class SponsorsFragment extends AbstractFeatureFragment {
    @Inject
    public FollowBookmarkController mBookmarkController;

    public SponsorListAdapter adapter;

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
        // An anonymous subclass, so the delegate it creates can use this fragment's injected
        // bookmark controller.
        adapter = new SponsorListAdapter() {
            @Override
            public BaseGuideDelegate createDelegate(Context context) {
                return SponsorDelegate.create(context, mBookmarkController, true);
            }
        };
        adapter.setClickAction(sponsor -> contentSwitcher().switchContent(ContentTypes.SPONSOR, SponsorParams.create(sponsor)));
        adapter.registerAdapterDataObserver(createAdapterObserver(adapter));
        // Looked up by id here, unlike the speakers screen, which keeps its list in a field.
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFeatureLoaded(Feature feature, AppStageConfig appStageConfig) {
        // Relies on the adapter built in onViewCreated, and the cast requires the loaded feature
        // to be a sponsors feature.
        adapter.setItems(((SponsorsFeature) feature).sponsors());
    }
}
