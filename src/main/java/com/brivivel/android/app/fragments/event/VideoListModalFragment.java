/*
 * Shows the videos of a VideoGalleryFeature, received through navigation params, as a list.
 * Tapping a video reports it to analytics and opens its URL through IntentUtils. onCreate reads
 * the feature and sets up the title. onViewCreated then builds a fresh adapter from that feature
 * each time a view is created, so nothing list-related is kept between views. The fragment itself
 * is the adapter's click listener.
 */
package com.brivivel.android.app.fragments.event;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.OnItemClickListener;
import com.brivivel.android.app.adapters.gallery.VideoListAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.VideoGalleryParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;

import javax.inject.Inject;

/**
 * Displays videos as a list.
 * on click opens video attached to the item
 */

public class VideoListModalFragment extends BaseAppFragment implements OnItemClickListener<Video>, ParametrizedFragment, AppStageInjectable {

    @BindView(R.id.recycler_view)
    public RecyclerView videoList;
    @Inject
    public KeenHelper keenHelper;
    /**
     * Null until onCreate reads the params; getTitle guards against that.
     */
    public VideoGalleryFeature videoGalleryFeature;

    @Override
    public String getTitle(final Context context) {
        // Falls back to the localized gallery string while the feature is still null.
        return videoGalleryFeature != null ? videoGalleryFeature.name() : context.getString(R.string.gallery);
    }

    @Override
    public void injectMembers(final AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes VideoGalleryParams; any other params type throws ClassCastException.
        videoGalleryFeature = ((VideoGalleryParams) extractParams(this)).videoGalleryFeature();
        // Runs after the feature is assigned so a title read here can use the feature name.
        getBaseActivity().setupTitle(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
            // A new adapter per view, unlike VideoGalleryFragment, because the data is already at
            // hand in videoGalleryFeature.
            final VideoListAdapter adapter = new VideoListAdapter();
            adapter.setOnItemClickListener(this);
            // Items are set before attaching so the first layout already has data.
            adapter.setData(videoGalleryFeature.getItems());
            videoList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(final Video item) {
        // The feature id fills both the first and fourth analytics arguments.
        keenHelper.reportObjectDetails(videoGalleryFeature.id(), item.type(), item.id(), videoGalleryFeature.id(), "feature");
        IntentUtils.openVideo(getContext(), item.url());
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_gallery;
    }
}
