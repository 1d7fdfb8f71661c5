package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.google.android.material.tabs.TabLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.Set;

import javax.inject.Inject;

/**
 * The user's bookmarks and notes, opened from the drawer's "Favorites and notes" entry or a feature's
 * favorites button: its tabs show the bookmarks (FavoritesFragment) or the notes (NotesFragment) of
 * the stage's event. The app-level stage, which has no event, shows those of every event by event
 * (FavoritesNotesByEventFragment) instead, with no tabs.
 */
public class FavoritesNotesPagerFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public Context ctx;
    @Inject
    public String mBriefcaseEventId;
    @Inject
    public BriefcaseHelper mBriefcaseHelper;
    @Inject
    public AppConfigsProvider appConfigsProvider;
    @Inject
    public AppSettingsProvider appSettingsProvider;
    @Inject
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_favorites_notes_pager;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabs = view.findViewById(R.id.favorites_tabs);
        tabs.setVisibility(isAppLevel() ? View.GONE : View.VISIBLE);
        tabs.addTab(tabs.newTab().setText(R.string.favorites_tab));
        tabs.addTab(tabs.newTab().setText(R.string.notes_tab),
                getChildFragmentManager().findFragmentById(R.id.favorites_container) instanceof NotesFragment);
        if (getChildFragmentManager().findFragmentById(R.id.favorites_container) == null) {
            showTab(0);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Shows the bookmarks (0) or the notes (1) of the stage's event; at the app level, every event's by event.
     */
    public void showTab(int position) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.favorites_container, isAppLevel() ? new FavoritesNotesByEventFragment()
                        : position == 0 ? new FavoritesFragment() : new NotesFragment())
                .commitNow();
    }

    /**
     * Whether the stage is the app-level one, with a config that is not an event's.
     */
    public boolean isAppLevel() {
        AppStageConfig config = appConfigsProvider.getAppStageConfig();
        return config != null && !config.data().isEventOrSingleEvent();
    }

    /**
     * Arguments key of the id of the feature whose favorites are opened first.
     */
    public static final String ARG_FEATURE_ID = "feature_id";

    public static FavoritesNotesPagerFragment newInstance(Context context, String featureId) {
        Bundle args = new Bundle(1);
        args.putString(ARG_FEATURE_ID, featureId);
        FavoritesNotesPagerFragment fragment = new FavoritesNotesPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds a bookmarkable feature to the set of features that get a favorites tab.
     */
    public static void mergeFeature(Set<BookmarkableFeature> features, BookmarkableFeature feature) {
        features.add(feature);
    }
}
