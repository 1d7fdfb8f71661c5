/*
 * Lists one event's bookmarks from the briefcase store and redraws whenever the store or the stage
 * config changes. onStart subscribes to both sources and to the store's sync state, then starts a
 * sync. Every change calls render, which reads the bookmarks again, drops the kinds in hiddenKinds
 * and hands the rest to the adapter. showFilters builds a sheet that edits hiddenKinds and
 * re-renders. The adapter's rows resolve schedule bookmarks to sessions through findSession.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FeaturesUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The user's bookmarks of the stage's event (sessions, speakers, exhibitors, sponsors, places, attendees), each
 * with its bookmark button that removes it. The toolbar's filter shows the bookmarks by kind (the
 * feature they belong to) and hides the unchecked
 * ones; pulling the list syncs the briefcase with the server, as opening it does.
 */
public class FavoritesFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public KeenHelper mKeenHelper;
    @Inject
    public UserProfileProvider userProfileProvider;
    @Inject
    public AppMetadataHelper mAppMetadataHelper;
    /**
     * Only briefcases whose event equals this id are listed. When it is null, bookmarks() returns
     * nothing and render shows the empty view.
     */
    @Inject
    public String briefcaseEventId;
    @Inject
    public BriefcaseHelper briefcaseHelper;
    @Inject
    public FollowBookmarkController mBookmarkController;
    @Inject
    public SessionReminderController mSessionReminderController;
    @Inject
    public Cursor<HubSettings> hubSettingsCursor;
    @Inject
    public AppConfigsProvider appConfigsProvider;
    /**
     * Its sync flag drives the pull-to-refresh spinner, so the spinner also shows for the sync
     * that onStart starts.
     */
    @Inject
    public Cursor<Briefcases.State> briefcasesStateCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * The kinds (schedule feature ids) the filter hides.
     */
    public final Set<String> hiddenKinds = new HashSet<>();
    /**
     * Built once with the fragment, so it outlives each view; render replaces its whole list
     * rather than editing rows.
     */
    public final BookmarksAdapter adapter = new BookmarksAdapter();
    public Toolbar toolbar;
    public View emptyView;
    public SwipeRefreshLayout swipeLayout;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_favorites;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        emptyView = view.findViewById(R.id.empty);
        swipeLayout = view.findViewById(R.id.swipe_layout);
        toolbar.setTitle(R.string.favorites_notes);
        // Always shown in the toolbar; returning true marks the click as handled.
        MenuItem filter = toolbar.getMenu().add(R.string.bookmarks_filter);
        filter.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        filter.setOnMenuItemClickListener(item -> {
            showFilters();
            return true;
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // A pull only starts a sync. The spinner is turned off by the state-cursor subscription in
        // onStart, not here.
        swipeLayout.setOnRefreshListener(briefcaseHelper::sync);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both sources only trigger render, which reads the briefcases again itself, so the value
        // each one emits is not read.
        removeOnDestroyView.add(briefcaseHelper.getBriefcaseObservable()
                // sessions are named once the stage's config is in (loaded now in a stage opened just for this list)
                .mergeWith(appConfigsProvider.appStageConfigUpdates().map(config -> briefcaseHelper.getBriefcases()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(briefcases -> render()));
        removeOnDestroyView.add(RxUtils.asObservable(briefcasesStateCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> swipeLayout.setRefreshing(state.viewState().sync())));
        // Every start syncs, so reopening the screen refreshes the briefcase from the server just
        // as a pull does.
        briefcaseHelper.sync();
    }

    @Override
    public void onStop() {
        // Emptied before super.onStop, so the next onStart adds its two subscriptions to an empty
        // collection.
        removeOnDestroyView.clear();
        super.onStop();
    }

    /**
     * The bookmarked sessions and other items of this event, by the briefcase, in the order they
     * were added.
     */
    public List<Briefcase> bookmarks() {
        // Keeps the store's order. Example: of [schedule A for event E, bookmark B for event F,
        // hidden bookmark C for E], with briefcaseEventId E only A is returned; other briefcase
        // types never are.
        List<Briefcase> bookmarks = new ArrayList<>();
        for (Briefcase briefcase : briefcaseHelper.getBriefcases()) {
            if ((briefcase instanceof ScheduleBriefcase || briefcase instanceof BookmarkBriefcase) && !briefcase.isBriefcaseHidden()
                    && briefcaseEventId != null && briefcaseEventId.equals(briefcase.event())) {
                bookmarks.add(briefcase);
            }
        }
        return bookmarks;
    }

    /**
     * The kind of a bookmark, the feature (schedule, speakers, ...) its item belongs to.
     */
    public static String kindOf(Briefcase bookmark) {
        // Any briefcase that is not a ScheduleBriefcase is cast to BookmarkBriefcase, so pass only
        // items that bookmarks() returned.
        return bookmark instanceof ScheduleBriefcase ? ((ScheduleBriefcase) bookmark).attrs().featureId()
                : ((BookmarkBriefcase) bookmark).attrs().featureId;
    }

    public void render() {
        mBookmarkController.update();
        List<Briefcase> shown = new ArrayList<>();
        // Example: bookmarks of kinds [s1, s1, sp] with hiddenKinds {s1} leave one row. The empty
        // view also shows when the filter hides every bookmark, not only when there are none.
        for (Briefcase bookmark : bookmarks()) {
            if (!hiddenKinds.contains(kindOf(bookmark))) {
                shown.add(bookmark);
            }
        }
        adapter.bookmarks = shown;
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the filter sheet: one row a kind with its count, checked when shown; a tap shows or
     * hides that kind.
     */
    public void showFilters() {
        // A LinkedHashMap keeps kinds in first-seen order, so the sheet's rows follow the list;
        // kinds [a, b, a] give a=2, b=1. A kind with no bookmark left gets no row.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Briefcase bookmark : bookmarks()) {
            String kind = kindOf(bookmark);
            counts.put(kind, counts.containsKey(kind) ? counts.get(kind) + 1 : 1);
        }
        AppStageConfig config = appConfigsProvider.getAppStageConfig();
        ArrayList<BookmarksFilterItem> items = new ArrayList<>();
        for (Map.Entry<String, Integer> kind : counts.entrySet()) {
            // The fake attendee kind is not among the config's features, so it is built from the
            // hub settings. Any other kind is looked up in the stage config, giving null when no
            // config is loaded or no such feature exists.
            Feature feature = FakeAttendeeFeature.FEATURE_ID.equals(kind.getKey()) ? new FakeAttendeeFeature(hubSettingsCursor.getState(), requireContext())
                    : config == null ? null : config.data().getFeatureById(kind.getKey());
            // Falls back to the "bookmark" icon whenever the feature's icon resolves to no
            // resource (0).
            String icon = FeaturesUtils.getIconResource(requireContext(), feature) != 0 ? feature.icon() : "bookmark";
            // The label falls back to the raw kind id when no feature was found; a row starts
            // checked when its kind is not hidden.
            items.add(new BookmarksFilterItem(String.valueOf(kind.getKey()),
                    feature == null ? String.valueOf(kind.getKey()) : feature.name(), icon,
                    !hiddenKinds.contains(kind.getKey()), kind.getValue()));
        }
        BookmarksFiltersBottomSheet sheet = BookmarksFiltersBottomSheet.show(getChildFragmentManager(), items);
        sheet.setOnItemClick(item -> {
            // Toggles the kind: a successful remove means it was hidden and is now shown,
            // otherwise it becomes hidden. The list re-renders at once.
            if (!hiddenKinds.remove(item.getId())) {
                hiddenKinds.add(item.getId());
            }
            render();
            // The listener is a Kotlin function returning Unit, so Java code must return its
            // single instance.
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The session of this event's schedules with the id, or null.
     */
    public Session findSession(String id) {
        // Searches every schedule feature day by day and returns the first session with a matching
        // id. Without a loaded config nothing can match, so it returns null.
        AppStageConfig config = appConfigsProvider.getAppStageConfig();
        if (config == null) {
            return null;
        }
        for (ScheduleFeature feature : config.data().getFeaturesByClass(ScheduleFeature.class)) {
            for (Day day : feature.days()) {
                for (Session session : day.sessions()) {
                    if (session.id().equals(id)) {
                        return session;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Both bookmark kinds share one row layout; onBindViewHolder tells them apart by their type.
     */
    public class BookmarksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<Briefcase> bookmarks = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_bookmark, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the row's
            // views are looked up again on each bind.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Briefcase found = bookmarks.get(position);
            if (found instanceof BookmarkBriefcase) {
                BookmarkBriefcase item = (BookmarkBriefcase) found;
                ((TextView) holder.itemView.findViewById(R.id.bookmark_title)).setText(item.attrs().title);
                // A tap records the same event, target, feature, kind and title again, with the
                // last flag set to true.
                holder.itemView.findViewById(R.id.bookmark_button).setOnClickListener(button -> briefcaseHelper.add(
                        BookmarkBriefcase.create(item.event(), item.targetId(), item.attrs().featureId, item.attrs().kind, item.attrs().title, true)));
                return;
            }
            ScheduleBriefcase bookmark = (ScheduleBriefcase) found;
            // Looked up once per bind and captured by the click listener. Without a match the row
            // shows the raw target id, as for a session the loaded schedules lack.
            Session session = findSession(bookmark.targetId());
            ((TextView) holder.itemView.findViewById(R.id.bookmark_title))
                    .setText(session != null ? session.title() : bookmark.targetId());
            holder.itemView.findViewById(R.id.bookmark_button).setOnClickListener(button -> {
                if (session != null) {
                    mBookmarkController.toggleBookmark(session);
                } else {
                    // a session this stage's schedules no longer hold: kept hidden, like a removed one
                    briefcaseHelper.add(ScheduleBriefcase.create(Briefcase.TYPE_SCHEDULE, bookmark.event(),
                            bookmark.targetId(), ScheduleBriefcase.ScheduleAttrs.create(bookmark.attrs().featureId(), 0, true),
                            System.currentTimeMillis()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return bookmarks.size();
        }
    }
}
