/*
 * Builds and binds an event card row that shows one feature's items under the feature's name. Each
 * view holder gets its own adapter from createAdapter, and that adapter is attached to the row's
 * GalleryViewGroup when the holder is made. Each bind asks getItems for the feature's items, hands
 * them to that adapter, and sets the title, the show-all state and the show-all action. The action
 * finds the fragment hosting the row only when it runs. It opens the bottom sheet only if that
 * fragment handles the sheet's clicks.
 */
package com.brivivel.android.app.adapters.features.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.events.card.delegates.GalleryViewGroup;
import com.brivivel.android.app.adapters.features.AbstractFeaturesAdapter;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

/**
 * Event card row listing the items of one feature (F) under the feature's name, in the gallery
 * row layout. Its "see all" opens the feature's items in a FeatureListBottomSheet over the screen
 * that shows the row, when that screen handles the sheet's item clicks.
 */
public abstract class AbstractFeatureListDelegate<F extends Feature, T>
        extends AbstractCardDelegate<F, RecyclerView.ViewHolder, AbstractFeatureListDelegate.FeatureListViewHolder> {

    public AbstractFeatureListDelegate(int viewType) {
        super(viewType);
    }

    public abstract List<T> getItems(F feature);

    public abstract AbstractFeaturesAdapter<T> createAdapter();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gallery_event_card, parent, false);
        // Each holder gets a new adapter, so two rows on screen never share one item list.
        return new FeatureListViewHolder(view, createAdapter());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull F feature, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // The base card binding runs before the list content is filled in.
        super.onBindViewHolder(feature, position, viewHolder, payloads);
        FeatureListViewHolder holder = (FeatureListViewHolder) viewHolder;
        holder.itemsList.setTitle(feature.name());
        List<T> items = getItems(feature);
        holder.adapter.setItems(items);
        // An empty list passes false. Otherwise the count is passed along, so 12 items give true
        // and 12.
        holder.itemsList.showAll(!items.isEmpty(), items.size());
        // The host fragment is looked up from the row's view only when show-all is triggered. The
        // lambda captures the feature of this bind, and a rebind replaces the action.
        holder.itemsList.setShowAllAction(() -> showAll(FragmentManager.findFragment(holder.itemView), feature));
    }

    @SuppressWarnings("unchecked")
    private static <H extends Fragment & FeatureListBottomSheet.FeatureBottomSheetClickHandler> void showAll(Fragment screen, Feature feature) {
        // A screen that doesn't implement the click handler gets no sheet. The cast to H happens
        // only after this check.
        if (screen instanceof FeatureListBottomSheet.FeatureBottomSheetClickHandler) {
            FeatureListBottomSheet.showFeature((H) screen, feature);
        }
    }

    /**
     * Holds the row's gallery view and the adapter attached to it in the constructor. The adapter
     * stays with the holder, and only its items change on each bind.
     */
    public static class FeatureListViewHolder extends RecyclerView.ViewHolder {
        public final GalleryViewGroup itemsList;
        public final AbstractFeaturesAdapter adapter;

        public FeatureListViewHolder(View itemView, AbstractFeaturesAdapter adapter) {
            super(itemView);
            this.itemsList = itemView.findViewById(R.id.container);
            this.adapter = adapter;
            itemsList.setAdapter(adapter);
        }
    }
}
