/*
 * Lists, for each event, how many bookmarks and schedule items and how many notes the user has,
 * counted from BriefcaseHelper's current briefcases. onViewCreated wires the list and
 * pull-to-refresh. onStart subscribes to briefcase changes and to event updates, each of which
 * reruns render; it also ties the refresh spinner to the sync flag of the briefcases state and
 * starts a sync. render refills counts and eventIds, the two fields EventsAdapter reads by
 * position, before it tells the adapter to redraw.
 */
package com.brivivel.android.app.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The app-level "Favorites and notes": the user's bookmarks and notes of every event, one
 * row an event with their counts, in the order of the briefcase. A row opens that event's favorites
 * and notes; pulling the list syncs the briefcase with the server, as opening it does.
 */
public class FavoritesNotesByEventFragment extends BaseAppFragment implements AppStageInjectable {

    Toolbar toolbar;
    View mEmptyView;
    TextView emptyTextView;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Drawable emptySearch;
    Drawable emptyFavorites;

    @Inject
    String mAppId;

    @Inject
    boolean isSingle;

    @Inject
    BriefcaseHelper mBriefcaseHelper;

    @Inject
    AppMetadataHelper mAppMetadataHelper;

    @Inject
    UserProfileProvider userProfileProvider;

    @Inject
    Cursor<Briefcases.State> briefcasesStateCursor;

    @Inject
    Cursor<AppearanceSettings.Colors> colorsCursor;

    /**
     * Names the events; set by the stage component.
     */
    public EventsProvider eventsProvider;

    /**
     * Each event's counts of bookmarks [0] and notes [1].
     */
    public final Map<String, int[]> counts = new LinkedHashMap<>();
    /**
     * The keys of counts in the same order, held as a list so the adapter can find a row's event
     * by position; only render fills it.
     */
    public final List<String> eventIds = new ArrayList<>();

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_favorites;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setTitle(R.string.favorites_notes);
        emptyTextView.setText(R.string.favorites_by_event_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(new EventsAdapter());
        // A pull only starts a sync; the spinner stops and the list redraws through the
        // subscriptions made in onStart, not through this listener.
        mSwipeRefreshLayout.setOnRefreshListener(mBriefcaseHelper::sync);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any briefcase emission or any change to the events list leads to a full render; event
        // updates matter because row titles come from eventsProvider. They are mapped to the
        // current briefcases only so both streams have one type, and the emitted value itself is
        // ignored.
        removeOnDestroyView.add(mBriefcaseHelper.getBriefcaseObservable()
                .mergeWith(eventsProvider.getEventsUpdates().map(events -> mBriefcaseHelper.getBriefcases()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(changed -> render()));
        // Shows the spinner whenever the briefcases state says a sync is running, so it covers the
        // sync started below as well as a pull.
        removeOnDestroyView.add(RxUtils.asObservable(briefcasesStateCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> mSwipeRefreshLayout.setRefreshing(state.viewState().sync())));
        // Runs after both subscriptions exist, so the briefcases this sync brings and its sync
        // flag both reach the screen; it runs again on each start.
        mBriefcaseHelper.sync();
    }

    @Override
    public void onStop() {
        // Clears the holder that onStart fills, before the next onStart adds its subscriptions
        // again.
        removeOnDestroyView.clear();
        super.onStop();
    }

    /**
     * Recounts from scratch on each call. Only notes, schedule items and bookmarks that are not
     * hidden and belong to an event count; notes go to slot 1, schedule items and bookmarks both
     * to slot 0. For example, a bookmark and a schedule item of event A plus a note of A give A
     * the counts [2, 1], and a hidden note of A changes nothing.
     */
    public void render() {
        counts.clear();
        for (Briefcase briefcase : mBriefcaseHelper.getBriefcases()) {
            boolean note = briefcase instanceof NoteBriefcase;
            if ((note || briefcase instanceof ScheduleBriefcase || briefcase instanceof BookmarkBriefcase)
                    && !briefcase.isBriefcaseHidden() && briefcase.event() != null) {
                // The array is created only for an event's first briefcase, because a second put
                // would replace it and lose the counts so far; the event also keeps its first
                // place in the map.
                if (!counts.containsKey(briefcase.event())) {
                    counts.put(briefcase.event(), new int[2]);
                }
                counts.get(briefcase.event())[note ? 1 : 0]++;
            }
        }
        eventIds.clear();
        eventIds.addAll(counts.keySet());
        mRecyclerView.getAdapter().notifyDataSetChanged();
        // The empty view shows when nothing qualified, which includes having no briefcases at all.
        mEmptyView.setVisibility(eventIds.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The event's name among the user's events, or its id.
     */
    public String eventName(String eventId) {
        for (Event event : eventsProvider.getEvents()) {
            if (event.id().equals(eventId)) {
                return event.card().name();
            }
        }
        return eventId;
    }

    /**
     * Has no data of its own: it reads the fragment's eventIds and counts, so it shows a change
     * only after render calls notifyDataSetChanged.
     */
    public class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An empty anonymous subclass, as RecyclerView.ViewHolder is abstract; each row is the
            // platform's two-line item, name above counts.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String eventId = eventIds.get(position);
            // Present for every listed id, since render builds eventIds from the keys of counts in
            // the same pass.
            int[] count = counts.get(eventId);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(eventName(eventId));
            ((TextView) holder.itemView.findViewById(android.R.id.text2))
                    .setText(getString(R.string.favorites_by_event_counts, count[0], count[1]));
            // The listener captures this row's eventId at bind time, so a recycled row opens the
            // event it now shows.
            holder.itemView.setOnClickListener(row -> startActivity(ModalEventActivity.intent(requireContext(),
                    mAppId, eventId, FavoritesNotesPagerFragment.newInstance(requireContext(), FavoritesNotesFeature.FEATURE_ID))));
        }

        @Override
        public int getItemCount() {
            return eventIds.size();
        }
    }
}
