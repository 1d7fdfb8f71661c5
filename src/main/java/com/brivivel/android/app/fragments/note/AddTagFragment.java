/*
 * Searches as the user types and offers the found items as tags. Each edit is pushed into queries,
 * which the presenter observes between onStart and onStop. The presenter answers through
 * showProgress, onSearchResult, onSearchEmpty and onSearchError. Those callbacks refill results,
 * which TagsAdapter reads by position. A tapped row goes through pick, which reports the tag,
 * hands the item to a NewNoteFragment target and closes.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

/**
 * Adds a tag to a note: the typed text is searched (GlobalSearchPresenter) and each found item that
 * can be tagged (a session, a speaker, ...) is listed; a tap hands it to the note being written
 * (the target fragment) and goes back. Its arguments are set by AddTagFragmentBuilder.
 */
public class AddTagFragment extends BaseAppFragment implements AppStageInjectable, GlobalSearchPresenter.View {
    /**
     * These views are used directly in onViewCreated and the search callbacks, so they must be set
     * before those run.
     */
    public EditText mTagView;
    public RecyclerView recyclerView;
    public View mEmptyView;
    public TextView mEmptyTextView;
    public MaterialProgressView progressView;
    public Toolbar toolbar;
    /**
     * Holds only the Bookmarkable items of the latest result; rows are bound from it by position.
     */
    public final List<Bookmarkable> results = new ArrayList<>();
    /**
     * Seeded with "" so an observer gets a value at once, and getValue() always has the latest
     * query for the empty message.
     */
    public final BehaviorSubject<String> queries = BehaviorSubject.create("");

    @Inject
    public GlobalSearchPresenter globalSearchPresenter;
    @Inject
    public KeenHelper keenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    public String appId;
    public String eventId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills appId and eventId from the fragment arguments before any view work.
        AddTagFragmentBuilder.injectArguments(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_add_tag;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setAppColors paints this toolbar, so it relies on this lookup having run.
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new TagsAdapter());
        // Hidden until the presenter reports a search in progress.
        progressView.hide();
        mTagView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is pushed, including clearing the field back to "".
                queries.onNext(s.toString());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before the query stream is handed over; onStop detaches it, so
        // searching only runs while started.
        globalSearchPresenter.attachView(this);
        globalSearchPresenter.observeQueryUpdates(queries);
    }

    @Override
    public void onStop() {
        globalSearchPresenter.detachView();
        super.onStop();
    }

    /**
     * Hands the item to the note being written and goes back to it.
     */
    public void pick(Bookmarkable item) {
        // The report goes out before the hand-over, even when the target is not a note editor.
        keenHelper.reportTagSearch(FollowBookmarkController.idOf(item));
        Fragment note = getTargetFragment();
        // Only a NewNoteFragment target receives the item; any other target just sees this screen
        // close.
        if (note instanceof NewNoteFragment) {
            ((NewNoteFragment) note).setTag(item);
        }
        closeFragment();
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        toolbar.setBackgroundColor(colors.background());
    }

    @Override
    public void onSearchEngineCreated(SearchEngine searchEngine) {
        // the engine comes injected with the presenter: nothing to set up here
    }

    @Override
    public void showProgress() {
        progressView.show();
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void onSearchResult(List<?> found) {
        // Found items that are not Bookmarkable are dropped. Example: [session, speaker, some
        // other object] leaves 2 results.
        results.clear();
        for (Object item : found) {
            if (item instanceof Bookmarkable) {
                results.add((Bookmarkable) item);
            }
        }
        progressView.hide();
        recyclerView.getAdapter().notifyDataSetChanged();
        // A result that is empty after filtering is shown as an empty search for the latest query.
        if (results.isEmpty()) {
            onSearchEmpty(queries.getValue());
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchEmpty(String query) {
        progressView.hide();
        results.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
        mEmptyTextView.setText(getString(R.string.no_results_found_for_s, query));
        // An empty or null query hides the empty view, so a cleared field shows a blank list
        // instead of a no-results message.
        mEmptyView.setVisibility(query == null || query.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSearchError(Throwable error) {
        progressView.hide();
        // Results from before are not cleared; only the message is shown over them.
        mEmptyTextView.setText(R.string.search_failed);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    public class TagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A plain FrameLayout padded in raw pixels; each bind puts one tag view inside it.
            View row = new android.widget.FrameLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(32, 24, 32, 24);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Bookmarkable item = results.get(position);
            ViewGroup row = (ViewGroup) holder.itemView;
            // Recycled rows still hold the previous tag view, which has to go first.
            row.removeAllViews();
            row.addView(TagsHelper.createTagView(item, row));
            // The item is captured at bind time, so a tap picks what this row shows.
            row.setOnClickListener(v -> pick(item));
        }

        @Override
        public int getItemCount() {
            return results.size();
        }
    }
}
