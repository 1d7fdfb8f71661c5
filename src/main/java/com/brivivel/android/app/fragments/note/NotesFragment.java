package com.brivivel.android.app.fragments.note;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * The user's notes, with sharing and deleting of the selected ones. Its full behaviour comes with the
 * notes job.
 */
public class NotesFragment extends BaseAppFragment implements AppStageInjectable {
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

    public NotesAdapter mNotesAdapter;

    /**
     * Bound to the new note button; what it opens comes with the notes job.
     */
    public void onNewNoteClick() {
    }

    /**
     * Negative button of the delete confirmation.
     */
    public void onCancelDeletion(DialogInterface dialog, int which) {
    }

    /**
     * Positive button of the delete confirmation; the deletion comes with the notes job.
     */
    public void onConfirmDeletion(DialogInterface dialog, int which) {
    }
}
