/*
 * Lists this event's notes from the briefcase helper and keeps that list current. onStart
 * subscribes to the briefcase stream, rendering on each emission, and to the sync state, which
 * drives the refresh indicator. It then starts a sync, and onStop drops both subscriptions. render
 * rebuilds the adapter's items and carries the selection over by note target id, since the adapter
 * keys selection by position. Deleting writes a deleted form of each selected note back through
 * the helper and renders again.
 */
package com.brivivel.android.app.fragments.note;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The user's notes of the stage's event, newest first, with sharing and deleting of the selected
 * ones; the new note button writes one, a tap on a note opens it. Pulling the list syncs the
 * briefcase with the server, as opening it does.
 */
public class NotesFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * These views, icons and the color are used directly in onViewCreated, so they must be set
     * before it runs.
     */
    public View mEmptyView;
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public FloatingActionButton mNewNote;
    public FloatingActionButton mShareNote;
    public FloatingActionButton mDeleteNote;
    public FloatingActionMenu mNoteActions;
    public int mSecondaryColor;
    public Drawable mShareIcon;
    public Drawable mDeleteIcon;

    @Inject
    public BriefcaseHelper mBriefcaseHelper;
    @Inject
    public AppMetadataHelper mAppMetadataHelper;
    @Inject
    public UserProfileProvider userProfileProvider;
    @Inject
    public String mBriefcaseEventId;
    @Inject
    public AppConfigsProvider appConfigsProvider;
    @Inject
    public Cursor<HubSettings> hubSettingsCursor;
    @Inject
    public Cursor<Briefcases.State> briefcasesStateCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * Created with the fragment itself, so its rows can call renderActions and openNote.
     */
    public final NotesAdapter mNotesAdapter = new NotesAdapter(this);

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_notes;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(mNotesAdapter);
        // A pull starts a sync; the indicator is then driven by the sync state subscription in
        // onStart.
        mSwipeRefreshLayout.setOnRefreshListener(mBriefcaseHelper::sync);
        mNewNote.setImageResource(R.drawable.ic_plus_circle_border);
        mShareNote.setImageDrawable(mShareIcon);
        mShareNote.setLabelText(getString(R.string.notes_share));
        mDeleteNote.setImageDrawable(mDeleteIcon);
        mDeleteNote.setLabelText(getString(R.string.delete));
        mNoteActions.setMenuButtonColorNormal(mSecondaryColor);
    }

    @Override
    public void onStart() {
        super.onStart();
        removeOnDestroyView.add(mBriefcaseHelper.getBriefcaseObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(briefcases -> render()));
        // The spinner follows state.viewState().sync(), so it shows for syncs started anywhere,
        // not only by a pull.
        removeOnDestroyView.add(RxUtils.asObservable(briefcasesStateCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> mSwipeRefreshLayout.setRefreshing(state.viewState().sync())));
        // The sync starts after both subscriptions exist, so its updates reach render and the
        // spinner.
        mBriefcaseHelper.sync();
    }

    @Override
    public void onStop() {
        // Empties removeOnDestroyView, so each onStart begins with only the two subscriptions it
        // adds.
        removeOnDestroyView.clear();
        super.onStop();
    }

    /**
     * The notes of this event that are not deleted, newest first.
     */
    public List<NoteBriefcase> notes() {
        // Keeps notes that are not hidden and belong to this event; with a null event id the list
        // is empty.
        List<NoteBriefcase> notes = new ArrayList<>();
        for (Briefcase briefcase : mBriefcaseHelper.getBriefcases()) {
            if (briefcase instanceof NoteBriefcase && !briefcase.isBriefcaseHidden()
                    && mBriefcaseEventId != null && mBriefcaseEventId.equals(briefcase.event())) {
                notes.add((NoteBriefcase) briefcase);
            }
        }
        // Sorts by updatedAt, largest first, using Long.compare instead of subtraction so large
        // values cannot overflow. Example: notes updated at 5 and 9 list as 9, 5.
        Collections.sort(notes, (a, b) -> Long.compare(b.updatedAt(), a.updatedAt()));
        return notes;
    }

    /**
     * Lists the notes again; the notes still there stay selected.
     */
    public void render() {
        // The selection is keyed by position, and positions shift when notes change. It is saved
        // as target ids before the rebuild. Example: a note selected at position 1 moves to 2 when
        // a newer note appears, and put(2, true) keeps it selected.
        Set<String> selected = new HashSet<>();
        for (int position = 0; position < mNotesAdapter.items.size(); position++) {
            if (mNotesAdapter.selectedIds.get(position)) {
                selected.add(((NoteBriefcase) mNotesAdapter.items.get(position)).targetId());
            }
        }
        mNotesAdapter.items.clear();
        mNotesAdapter.items.addAll(notes());
        mNotesAdapter.selectedIds.clear();
        for (int position = 0; position < mNotesAdapter.items.size(); position++) {
            if (selected.contains(((NoteBriefcase) mNotesAdapter.items.get(position)).targetId())) {
                mNotesAdapter.selectedIds.put(position, true);
            }
        }
        mNotesAdapter.notifyDataSetChanged();
        // The empty view shows only when this event has no notes.
        mEmptyView.setVisibility(mNotesAdapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        renderActions();
    }

    /**
     * Shows the share and delete buttons while notes are selected.
     */
    public void renderActions() {
        mNoteActions.setVisibility(mNotesAdapter.getSelectedCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public void openNote(NoteBriefcase note) {
        // The opened note is passed in directly; the list does not look it up again.
        getBaseActivity().switchInnerFragment(ViewNoteFragment.newInstance(note));
    }

    /**
     * Bound to the new note button: opens the note editor.
     */
    public void onNewNoteClick() {
        // Opens an empty editor with no arguments and no tag.
        getBaseActivity().switchInnerFragment(new NewNoteFragment());
    }

    /**
     * Negative button of the delete confirmation.
     */
    public void onCancelDeletion(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Positive button of the delete confirmation: deletes the selected notes.
     */
    public void onConfirmDeletion(DialogInterface dialog, int which) {
        // Adds each selected note's deleted() form through the helper, reading positions before
        // anything is cleared.
        for (int position = 0; position < mNotesAdapter.items.size(); position++) {
            if (mNotesAdapter.selectedIds.get(position)) {
                mBriefcaseHelper.add(((NoteBriefcase) mNotesAdapter.items.get(position)).deleted());
            }
        }
        // Cleared before render, because render would otherwise carry the selection over by target
        // id.
        mNotesAdapter.selectedIds.clear();
        render();
    }
}
