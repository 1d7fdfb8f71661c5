/*
 * Presents one flat list in which String entries are section headers and all other entries are
 * subclass items, and reports those headers through SectionIndexer for fast scrolling. setItems
 * copies the list, rebuilds the section tables and then notifies, so the tables match items right
 * after that call; items changed any other way leave the tables as they were. Header rows are
 * inflated and bound here, while item rows go to onCreateItemViewHolder and onBindItemViewHolder.
 */
package com.brivivel.android.app.adapters.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Adapter over items of type T mixed with section titles. A String in the list is a section
 * title and gets a header row (R.layout.adapter_item_section_header); every other entry is an item
 * bound by the subclass.
 */
public abstract class BaseSectionedItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {

    public static final int VIEW_TYPE_ITEM = 0;
    /**
     * Header rows use this view type, so subclasses that add their own view types must pick other
     * values.
     */
    public static final int VIEW_TYPE_SECTION = 1000;

    public final Context context;
    public final LayoutInflater inflater;

    public List<Object> items = new ArrayList<>();
    /**
     * Section titles in list order, as returned by getSections.
     */
    public String[] sections = new String[0];
    /**
     * Position of each section's header in items, indexed by section.
     */
    public List<Integer> sectionPositions = new ArrayList<>();
    /**
     * For each position, the index of the last header at or before it.
     */
    public int[] itemSections = new int[0];

    public BaseSectionedItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List<T> items) {
        // The copy keeps later changes to the caller's list out of the adapter.
        this.items = new ArrayList<>(items);
        buildSections();
        notifyDataSetChanged();
    }

    private void buildSections() {
        final List<String> sectionsList = new ArrayList<>();
        sectionPositions = new ArrayList<>();
        itemSections = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (isSection(item)) {
                sectionsList.add((String) item);
                sectionPositions.add(i);
            }
            // For ["A", a1, a2, "B", b1] this yields itemSections [0, 0, 0, 1, 1] and
            // sectionPositions [0, 3]; entries before the first header get -1.
            itemSections[i] = sectionsList.size() - 1;
        }
        sections = sectionsList.toArray(new String[0]);
    }

    public static boolean isSection(Object item) {
        // Any String counts as a header, so with T as String every entry would render as a header.
        return item instanceof String;
    }

    @SuppressWarnings("unchecked")
    public T getItem(int position) {
        // Unchecked: at a header position this returns a String typed as T, which fails only where
        // the caller uses it as T.
        return (T) items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isSection(items.get(position)) ? VIEW_TYPE_SECTION : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SECTION) {
            View view = inflater.inflate(R.layout.adapter_item_section_header, parent, false);
            return new SectionViewHolder(view);
        }
        return onCreateItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the entry, picks the branch, matching how onCreateViewHolder
        // chose it from the view type.
        if (holder instanceof SectionViewHolder) {
            ((SectionViewHolder) holder).bind((String) items.get(position));
        } else {
            onBindItemViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof SectionViewHolder) {
            ((SectionViewHolder) holder).bind((String) items.get(position));
        } else {
            onBindItemViewHolder(holder, position, payloads);
        }
    }

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Binds with payloads; by default the payloads are ignored and the item is bound in full.
     */
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        onBindItemViewHolder(holder, position);
    }

    /**
     * No-op by default; subclasses wire the listener to their item rows.
     */
    public void setOnItemClickListener(Action1<T> listener) {
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Out-of-range indexes give -1 rather than an exception.
        if (sectionIndex < 0 || sectionIndex >= sectionPositions.size()) {
            return -1;
        }
        return sectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        if (itemSections.length == 0 || position < 0) {
            return -1;
        }
        // Positions past the end clamp to the last entry: with five entries, position 7 returns
        // itemSections[4].
        if (position > itemSections.length - 1) {
            position = itemSections.length - 1;
        }
        return itemSections[position];
    }

    /**
     * Header row of a section. The layout root is the title TextView.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        public SectionViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(String title) {
            ((TextView) itemView).setText(title);
        }
    }
}
