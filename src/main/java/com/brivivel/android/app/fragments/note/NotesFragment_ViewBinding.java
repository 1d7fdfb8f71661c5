/*
 * Binds the notes list screen: the recycler, empty view, swipe layout, action menu and three
 * action buttons, plus a color and two icons from resources. The new-note button calls into the
 * fragment. Share collects the adapter's selected notes and shares them as text. Delete asks for
 * confirmation in a dialog whose buttons call back into the fragment. unbind clears the view
 * fields and the three listeners, and works only once.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;
import java.util.List;

public class NotesFragment_ViewBinding implements Unbinder {
  public NotesFragment target;

  /**
   * The three button views are kept so unbind can remove their listeners after the fragment fields
   * are nulled.
   */
  public View newNoteView;

  public View shareNoteView;

  public View deleteNoteView;

  public NotesFragment_ViewBinding(final NotesFragment target, View source) {
    this.target = target;

    target.mEmptyView = butterknife.internal.Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.fab, "field 'mNewNote' and method 'onNewNoteClick'");
    target.mNewNote = butterknife.internal.Utils.castView(view, R.id.fab, "field 'mNewNote'", FloatingActionButton.class);
    newNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewNoteClick();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.note_share, "field 'mShareNote' and method 'shareNotes'");
    target.mShareNote = butterknife.internal.Utils.castView(view, R.id.note_share, "field 'mShareNote'", FloatingActionButton.class);
    shareNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares the notes selected in the adapter as text.
        List items = target.mNotesAdapter.getItems();
        // Selection is keyed by adapter position; SparseBooleanArray.get returns false for a
        // position never set, so unselected items are skipped.
        SparseBooleanArray selectedIds = target.mNotesAdapter.getSelectedIds();
        ArrayList<NoteBriefcase> selectedNotes = new ArrayList<>();
        // Example: with four items and positions 1 and 3 selected, the notes at 1 and 3 are
        // collected in list order.
        for (int position = 0; position < items.size(); position++) {
          if (selectedIds.get(position)) {
            // Every selected item must be a NoteBriefcase, or the cast throws ClassCastException.
            selectedNotes.add((NoteBriefcase) items.get(position));
          }
        }
        // No selection count is checked here, unlike delete, so an empty list is passed on when
        // nothing is selected.
        IntentUtils.shareText(target.getBaseActivity(),
            Utils.buildNotesShareText(target.getActivity(), selectedNotes));
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.note_delete, "field 'mDeleteNote' and method 'deleteNotes'");
    target.mDeleteNote = butterknife.internal.Utils.castView(view, R.id.note_delete, "field 'mDeleteNote'", FloatingActionButton.class);
    deleteNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Asks for confirmation before deleting the selected notes.
        if (target.mNotesAdapter.getSelectedCount() > 0) {
          AlertDialog.Builder builder = new AlertDialog.Builder(target.getActivity());
          builder.setTitle(R.string.confirm_deletion);
          builder.setMessage(R.string.delete_notes_alert);
          // Neither button acts on the notes here; both forward the dialog and button index to the
          // fragment.
          builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> target.onCancelDeletion(dialog, which));
          builder.setPositiveButton(R.string.delete, (dialog, which) -> target.onConfirmDeletion(dialog, which));
          builder.show();
        }
      }
    });
    target.mNoteActions = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'mNoteActions'", FloatingActionMenu.class);
    // The color and icons are resolved once, at binding time, from the source view's context.
    Context context = source.getContext();
    target.mSecondaryColor = ContextCompat.getColor(context, R.color.ocean_blue);
    // Context.getDrawable needs API level 21 or higher.
    target.mShareIcon = context.getDrawable(R.drawable.ic_action_share);
    target.mDeleteIcon = context.getDrawable(R.drawable.ic_action_delete);
  }

  @Override
  public void unbind() {
    NotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mNewNote = null;
    target.mShareNote = null;
    target.mDeleteNote = null;
    target.mNoteActions = null;

    // Listeners are detached through the stored views, since the button fields were nulled just
    // above.
    newNoteView.setOnClickListener(null);
    newNoteView = null;
    shareNoteView.setOnClickListener(null);
    shareNoteView = null;
    deleteNoteView.setOnClickListener(null);
    deleteNoteView = null;
  }
}
