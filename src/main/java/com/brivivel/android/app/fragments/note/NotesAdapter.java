package com.brivivel.android.app.fragments.note;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Notes list of NotesFragment with a selection of notes by position (shared or deleted together).
 * Its rows come with the notes job.
 */
public abstract class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> items = new ArrayList<>();
    /**
     * Selection keyed by adapter position.
     */
    public final SparseBooleanArray selectedIds = new SparseBooleanArray();

    public List<Object> getItems() {
        return items;
    }

    public SparseBooleanArray getSelectedIds() {
        return selectedIds;
    }

    public int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < selectedIds.size(); i++) {
            if (selectedIds.valueAt(i)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
