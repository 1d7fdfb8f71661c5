/*
 * Shows a photo gallery feature's items as a four-column grid. Tapping a photo reports the tap to
 * analytics and switches content to the fullscreen gallery at that photo's position. onCreate
 * reads the feature from the navigation params, which must happen before onViewCreated builds the
 * grid from it and before the title is wanted. The companion binding class fills the view and
 * dimension fields, and injectMembers fills keenHelper.
 */
package com.brivivel.android.app.fragments.event;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.gallery.PhotosGridAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.FullscreenPhotoGalleryParams;
import com.brivivel.android.app.ui.navigation.params.PhotoGalleryParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.decorators.BetweenGridItemsDecoration;

import javax.inject.Inject;

/**
 * Displays photos as a grid.
 * on click opens a fullscreen full size photo in {@link FullscreenPhotoGalleryFragment}
 */
public class PhotoGridModalFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {
    @BindView(R.id.recycler_view)
    public RecyclerView photoGrid;
    /**
     * Spacing in whole pixels that BetweenGridItemsDecoration places between cells.
     */
    @BindDimen(R.dimen.photo_grid_between_cell_space)
    public int cellMargin;
    /**
     * Read from the params in onCreate; stays null until then, which is why getTitle checks it.
     */
    public PhotoGalleryFeature photoGalleryFeature;
    @Inject
    public KeenHelper keenHelper;

    @Override
    public void injectMembers(final AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes this fragment was opened with PhotoGalleryParams; any other params type
        // throws ClassCastException here.
        photoGalleryFeature = ((PhotoGalleryParams) extractParams(this)).photoGalleryFeature();
        // Called only after the feature is assigned, so a title read during setup can use the
        // feature name instead of the fallback.
        getBaseActivity().setupTitle(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

            final PhotosGridAdapter adapter = new PhotosGridAdapter();

            photoGrid.addItemDecoration(new BetweenGridItemsDecoration(cellMargin));
            // The second argument is the span count, so each row holds four photos.
            photoGrid.setLayoutManager(new GridLayoutManager(getContext(), 4));

            // The listener's position is passed on unchanged, so the fullscreen gallery opens at
            // the index of the tapped photo within the same feature.
            adapter.setOnItemClickListener((items, item, position) -> {
                // Reports the tapped item's type and id under this feature's id before navigating.
                keenHelper.reportObjectDetails(photoGalleryFeature.id(), item.type(), item.id(), photoGalleryFeature.id(), "feature");
                contentSwitcher().switchContent(ContentTypes.FULLSCREEN_PHOTO_GALLERY, FullscreenPhotoGalleryParams.create(position, photoGalleryFeature));
            });

            // The items are set before the adapter is attached, so the grid's first layout already
            // has data.
            adapter.setData(photoGalleryFeature.getItems());
            photoGrid.setAdapter(adapter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_gallery;
    }

    @Override
    public String getTitle(final Context context) {
        // Falls back to the localized gallery string while no feature has been read yet.
        return photoGalleryFeature != null ? photoGalleryFeature.name() : context.getString(R.string.gallery);
    }
}
