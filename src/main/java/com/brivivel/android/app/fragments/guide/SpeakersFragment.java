/*
 * Lists a feature's speakers, sorted by the name its sorting setting picks, with a fast scroller
 * that shows an initial as the list moves. onViewCreated builds the adapter and wires it to the
 * list and the scroller. onFeatureLoaded receives the loaded feature, sorts a copy of its speakers
 * and hands them to the adapter together with the sorting name. getSectionTitle reads that name to
 * decide which name's initial to show.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.features.SpeakerListAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Feature screen listing the speakers, in the order the feature's sorting names ("lastName" or
 * "firstName"), with a fast scroller by their initials; a tap opens the speaker (SPEAKER).
 */
public class SpeakersFragment extends AbstractFeatureFragment {
    public RecyclerView mRecyclerView;
    public FastScroller fastScroller;
    public SpeakersAdapter adapter;

    @Inject
    public FollowBookmarkController mBookmarkController;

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
        // Built here because its delegate needs the injected bookmark controller; onFeatureLoaded
        // writes to this adapter, so it must already exist when the feature arrives.
        adapter = new SpeakersAdapter(mBookmarkController);
        adapter.setClickAction(speaker -> contentSwitcher().switchContent(ContentTypes.SPEAKER, SpeakerParams.create(speaker)));
        adapter.registerAdapterDataObserver(createAdapterObserver(adapter));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mRecyclerView.setAdapter(adapter);
        fastScroller.setRecyclerView(mRecyclerView);
    }

    @Override
    public void onFeatureLoaded(Feature feature, AppStageConfig appStageConfig) {
        // A copy, so sorting leaves the feature's own list in its order.
        List<Speaker> speakers = new ArrayList<>(((SpeakersFeature) feature).speakers());
        // The comparison ignores case, and String.valueOf turns a missing name into the text
        // "null" rather than throwing. Any sorting value other than the two names gives no
        // comparator, and the feature's order is kept.
        Comparator<Speaker> byName = "firstName".equals(feature.sorting())
                ? (a, b) -> String.valueOf(a.firstName()).compareToIgnoreCase(String.valueOf(b.firstName()))
                : "lastName".equals(feature.sorting())
                ? (a, b) -> String.valueOf(a.lastName()).compareToIgnoreCase(String.valueOf(b.lastName()))
                : null;
        if (byName != null) {
            Collections.sort(speakers, byName);
        }
        // Stored even when it is not one of the two names; getSectionTitle then falls back to last
        // names.
        adapter.sortedBy = feature.sorting();
        adapter.setItems(speakers);
    }

    /**
     * Speaker rows with their bookmark; the fast scroller's section of a row is the initial of the
     * name the list is sorted by.
     */
    public static class SpeakersAdapter extends SpeakerListAdapter implements SectionTitleProvider {
        public final FollowBookmarkController bookmarkController;
        public String sortedBy;

        public SpeakersAdapter(FollowBookmarkController bookmarkController) {
            this.bookmarkController = bookmarkController;
        }

        @Override
        public BaseGuideDelegate createDelegate(Context context) {
            return SpeakerDelegate.create(context, bookmarkController, true);
        }

        @Override
        public String getSectionTitle(int position) {
            // Example: with sortedBy "firstName" and a first name "anna", the title is "A". Any
            // other sortedBy, null included, uses the last name, and a null or empty name gives an
            // empty title.
            Speaker speaker = getItem(position);
            String name = "firstName".equals(sortedBy) ? speaker.firstName() : speaker.lastName();
            return name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
        }
    }
}
