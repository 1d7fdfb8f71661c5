/*
 * Lists a video gallery feature's videos and, when one is tapped, reports it to analytics and
 * opens its URL through IntentUtils. A single adapter is created in onCreate and reused:
 * onFeatureLoaded fills it with the feature's items, and onViewCreated attaches it to whichever
 * list view currently exists. Search is turned off twice, through isSearchEnabled and through the
 * NONE search type. featureId is an inherited field.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.OnItemClickListener;
import com.brivivel.android.app.adapters.gallery.VideoListAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.utils.IntentUtils;

import javax.inject.Inject;

public class VideoGalleryFragment extends AbstractFeatureFragment implements OnItemClickListener<Video> {
    @BindView(R.id.recycler_view)
    public RecyclerView videoList;
    @Inject
    public KeenHelper keenHelper;
    public VideoListAdapter adapter;

    @Override
    public void onFeatureLoaded(final Feature feature, final AppStageConfig appStageConfig) {
        // The cast assumes the loaded feature is a VideoGalleryFeature; any other feature type
        // throws ClassCastException.
        final VideoGalleryFeature videoGalleryFeature = (VideoGalleryFeature) feature;

        adapter.setData(videoGalleryFeature.getItems());
    }

    @Override
    public void injectMembers(final AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public boolean isSearchEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the adapter is built so the searchable base class sees no search type from
        // the start.
        setSearchType(AbstractSearchableFragment.SearchType.NONE);
        // The adapter is kept in a field rather than built per view, so its data survives the view
        // being destroyed and recreated.
        adapter = new VideoListAdapter();
        // This fragment is its own click listener; see onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
            // The base class's observer is attached to the adapter before it is set on the list.
            adapter.registerAdapterDataObserver(createAdapterObserver(adapter));

            videoList.setAdapter(adapter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_gallery;
    }

    @Override
    public void onItemClick(final Video item) {
        // featureId fills both the first and fourth analytics arguments, with the item's type and
        // id between them.
        keenHelper.reportObjectDetails(featureId, item.type(), item.id(), featureId, "feature");
        IntentUtils.openVideo(getContext(), item.url());
    }
}
