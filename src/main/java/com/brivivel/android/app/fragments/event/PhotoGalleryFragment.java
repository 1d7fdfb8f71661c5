/*
 * The grid is built when the view is created, but its data arrives later. onFeatureLoaded stores
 * the feature and hands its items to the adapter. The tap handler reads that stored feature, so
 * the full-screen pager gets the same feature plus the tapped position.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.gallery.PhotosGridAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.FullscreenPhotoGalleryParams;
import com.brivivel.android.app.widget.decorators.BetweenGridItemsDecoration;

import javax.inject.Inject;

/**
 * Photo gallery feature screen: the feature's photos as a grid; a tap opens the full-screen pager
 * at that photo.
 */
public class PhotoGalleryFragment extends AbstractFeatureFragment {
    @Inject
    public KeenHelper keenHelper;
    /**
     * The adapter is created once per fragment instance, not per view, so it outlives a recreated
     * view.
     */
    public final PhotosGridAdapter adapter = new PhotosGridAdapter();
    public PhotoGalleryFeature photoGalleryFeature;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public boolean isSearchEnabled() {
        return false;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_gallery;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView photoGrid = view.findViewById(R.id.recycler_view);
        // The gap between cells comes from the photo_grid_between_cell_space dimension, in pixels.
        photoGrid.addItemDecoration(new BetweenGridItemsDecoration(
                getResources().getDimensionPixelSize(R.dimen.photo_grid_between_cell_space)));
        // The grid has four photos per row.
        photoGrid.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter.registerAdapterDataObserver(createAdapterObserver(adapter));
        adapter.setOnItemClickListener((items, item, position) -> {
            keenHelper.reportObjectDetails(featureId, item.type(), item.id(), featureId, "feature");
            // position is the tapped cell's index in the feature's items, and the pager opens at
            // that index. The whole feature is passed, not just the one photo.
            contentSwitcher().switchContent(ContentTypes.FULLSCREEN_PHOTO_GALLERY,
                    FullscreenPhotoGalleryParams.create(position, photoGalleryFeature));
        });
        photoGrid.setAdapter(adapter);
    }

    @Override
    public void onFeatureLoaded(Feature feature, AppStageConfig appStageConfig) {
        // This screen only works with a PhotoGalleryFeature; any other type makes the cast throw.
        // The field is kept for the tap handler.
        photoGalleryFeature = (PhotoGalleryFeature) feature;
        adapter.setData(photoGalleryFeature.getItems());
    }
}
