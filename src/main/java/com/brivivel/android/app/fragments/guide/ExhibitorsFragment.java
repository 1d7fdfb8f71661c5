/*
 * The list of exhibitors is built when the view is created. The adapter is made as an anonymous
 * subclass, so the row delegate it asks for is built with this fragment's injected follow/bookmark
 * controller. The feature's exhibitors fill the adapter when the feature loads. A tap carries the
 * whole exhibitor to the details screen.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.features.ExhibitorListAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import javax.inject.Inject;

/**
 * Feature screen listing the exhibitors; a tap opens the exhibitor (EXHIBITOR).
 */
public class ExhibitorsFragment extends AbstractFeatureFragment {
    /**
     * This controller is injected before the view exists and is handed to each delegate the
     * adapter creates.
     */
    @Inject
    public FollowBookmarkController mBookmarkController;

    public ExhibitorListAdapter adapter;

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
        // createDelegate is overridden because the stock adapter has no way to receive this
        // fragment's controller.
        adapter = new ExhibitorListAdapter() {
            @Override
            public BaseGuideDelegate createDelegate(Context context) {
                return ExhibitorDelegate.create(context, mBookmarkController, true);
            }
        };
        // The full exhibitor goes into ExhibitorParams; ExhibitorDetailsFragment reads it back and
        // looks up its feature from there.
        adapter.setClickAction(exhibitor -> contentSwitcher().switchContent(ContentTypes.EXHIBITOR, ExhibitorParams.create(exhibitor)));
        // The observer comes from the base class and is hooked to this adapter's data changes.
        adapter.registerAdapterDataObserver(createAdapterObserver(adapter));
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFeatureLoaded(Feature feature, AppStageConfig appStageConfig) {
        // The feature must be an ExhibitorsFeature. The adapter has to exist already, so the
        // feature must load after onViewCreated.
        adapter.setItems(((ExhibitorsFeature) feature).exhibitors());
    }
}
