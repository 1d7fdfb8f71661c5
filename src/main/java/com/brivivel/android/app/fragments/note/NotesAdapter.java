/*
 * NotesFragment fills items and calls render to refresh. Each bound row's checkbox writes its
 * position into selectedIds and asks the fragment to update its action buttons, and a tap on the
 * row asks the fragment to open that note.
 */
package com.brivivel.android.app.fragments.note;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Notes list of NotesFragment with a selection of notes by position (shared or deleted together).
 * A row shows the note's tag and text; its box selects it, a tap elsewhere opens it.
 */
public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every entry must be a NoteBriefcase, because onBindViewHolder casts it.
     */
    public final List<Object> items = new ArrayList<>();
    /**
     * Selection keyed by adapter position.
     */
    public final SparseBooleanArray selectedIds = new SparseBooleanArray();
    public final NotesFragment fragment;

    public NotesAdapter(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public List<Object> getItems() {
        return items;
    }

    public SparseBooleanArray getSelectedIds() {
        return selectedIds;
    }

    /**
     * Counts true values rather than size, because unchecking puts false instead of removing the
     * key. Example: put(0,true), put(2,true), put(0,false) leaves size 2 but a count of 1.
     */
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_note, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NoteBriefcase note = (NoteBriefcase) items.get(position);
        Utils.setValueOrHide(note.attrs().title(), holder.itemView.findViewById(R.id.note_row_tag));
        ((TextView) holder.itemView.findViewById(R.id.note_row_text)).setText(note.text());
        CheckBox check = holder.itemView.findViewById(R.id.note_check);
        // The old listener is removed first, or restoring the checked state of a recycled row
        // would write into the selection.
        check.setOnCheckedChangeListener(null);
        check.setChecked(selectedIds.get(position));
        check.setOnCheckedChangeListener((box, checked) -> {
            // Reads the holder's current position at click time, not the position it was bound at.
            selectedIds.put(holder.getAdapterPosition(), checked);
            fragment.renderActions();
        });
        holder.itemView.findViewById(R.id.note_row).setOnClickListener(row -> fragment.openNote(note));
    }
}
