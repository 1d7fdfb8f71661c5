/*
 * Base for screens tied to one feature id. onCreate reads the id from the arguments and turns
 * search off when a subclass says so, and onViewCreated titles the toolbar. onResume subscribes to
 * config updates; removeOnPause drops that subscription in onPause. Each update whose data holds
 * the feature calls onFeatureLoaded on the main thread, so a subclass may get it many times.
 * createAdapterObserver gives lists an observer that keeps the no-content text in step with the
 * adapter's size.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.search.SearchView;
import com.github.clans.fab.FloatingActionButton;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Screen of one feature of the app config (featureId). While resumed it follows the app stage
 * config and hands the feature to onFeatureLoaded each time the config brings it.
 */
public abstract class AbstractFeatureFragment extends AbstractSearchableFragment<SearchView>
        implements AppStageInjectable {

    /**
     * Filled during onAttach injection; of these, this class itself reads only appConfigsProvider.
     */
    @Inject public AppConfigsProvider appConfigsProvider;
    @Inject public AppSettingsProvider appSettingsProvider;
    @Inject public Cursor<AppearanceSettings.Colors> appColorsCursor;
    @Inject public NotificationsPresenterImpl notificationsPresenter;
    @Inject public AppMetadataHelper metadataHelper;

    /**
     * None of these views is looked up here. toolbar must be set by the time onViewCreated titles
     * it, and the ButterKnife bind in the super call is where subclass bindings get set.
     */
    public Toolbar toolbar;
    public FloatingActionButton mFab;
    public TextView mEmptyTextView;
    public TextView mNoContentTextView;
    public StickyHeaderLayout mStickyHeaderLayout;
    public int mFabColor;

    /**
     * The argument that names the feature a screen shows.
     */
    public static final String ARG_FEATURE_ID = "feature_id";

    /**
     * The id of the feature in the app stage config, from the ARG_FEATURE_ID argument.
     */
    public String featureId;

    /**
     * The favorites section the fab opens.
     */
    public String favoritesType;

    public abstract void onFeatureLoaded(Feature feature, AppStageConfig appStageConfig);

    /**
     * False for features without search; their search is then off (SearchType.NONE).
     */
    public boolean isSearchEnabled() {
        return true;
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments featureId stays null, and the lookup in onResume is then made with
        // null.
        if (getArguments() != null) {
            featureId = getArguments().getString(ARG_FEATURE_ID);
        }
        // Setting type after super.onCreate keeps NONE over any value the parent set up to that
        // point.
        if (!isSearchEnabled()) {
            type = SearchType.NONE;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getTitle gives the feature name argument by default, or null.
        toolbar.setTitle(getTitle(requireContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing here and adding to removeOnPause keeps the config stream only while resumed;
        // each resume subscribes again, so onFeatureLoaded can run again.
        removeOnPause.add(appConfigsProvider.appStageConfigUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    // Updates without data, or without this feature, are skipped, so the screen
                    // keeps what it last showed.
                    Feature feature = config.data() == null ? null : config.data().getFeatureById(featureId);
                    if (feature != null) {
                        onFeatureLoaded(feature, config);
                    }
                }, error -> Log.e("AbstractFeatureFragment", "Can't load feature " + featureId, error)));
    }

    /**
     * Shows the "no content" text while the adapter is empty and hides it otherwise.
     */
    public RecyclerView.AdapterDataObserver createAdapterObserver(final RecyclerView.Adapter<?> adapter) {
        // Register it with registerAdapterDataObserver; the three overrides are the callbacks here
        // that can change the item count.
        return new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateEmptyState();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateEmptyState();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateEmptyState();
            }

            private void updateEmptyState() {
                // A layout may lack the no-content text, and then the observer does nothing.
                if (mNoContentTextView != null) {
                    mNoContentTextView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        };
    }
}
