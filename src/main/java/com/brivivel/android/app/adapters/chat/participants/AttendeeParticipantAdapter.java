/*
 * Builds the attendee picker list on top of the sectioned adapter. Header Strings are handled by
 * BaseSectionedItemAdapter, while attendee rows and the trailing progress row are created and
 * bound by an AdapterDelegatesManager that receives the whole items list. setItemsWithSections
 * inserts a header each time the first character changes. showProgress appends or removes the
 * single shared progressItem without rebuilding the section tables. Each call to setItems drops
 * the progress row and resets progressShown, so showProgress(true) must be called again if more
 * pages remain.
 */
package com.brivivel.android.app.adapters.chat.participants;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.AttendeeParticipantDelegate;
import com.brivivel.android.app.adapters.delegates.ProgressDelegate;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.DimensionUtilsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Attendees to pick as chat participants, optionally under first-letter headers, with a progress
 * row at the end while the next page loads.
 */
public class AttendeeParticipantAdapter extends BaseSectionedItemAdapter<Attendee> {

    /**
     * Value 1 is free in the base, which uses 0 for items and 1000 for headers.
     */
    public static final int VIEW_TYPE_PROGRESS = 1;

    public final AttendeeParticipantDelegate participantDelegate;
    public final AdapterDelegatesManager<List<?>> delegatesManager;

    /**
     * The progress row, the last item while shown.
     */
    public final ProgressDelegate.ProgressItem progressItem =
            new ProgressDelegate.ProgressItem(DimensionUtilsKt.dpToPx(32));
    /**
     * Tracks whether progressItem is currently in items, which lets showProgress ignore repeated
     * calls.
     */
    public boolean progressShown = false;

    public AttendeeParticipantAdapter(Context context,
                                      AttendeeParticipantDelegate.Selector selector,
                                      HubSettings hubSettings) {
        super(context);
        this.participantDelegate = new AttendeeParticipantDelegate(context, selector, hubSettings);
        // Each delegate is registered under its view type, and getItemViewType asks the manager
        // which of them takes each entry.
        this.delegatesManager = new AdapterDelegatesManager<List<?>>()
                .addDelegate(VIEW_TYPE_ITEM, participantDelegate)
                .addDelegate(VIEW_TYPE_PROGRESS, new ProgressDelegate());
    }

    /**
     * Replaces the list; a progress row shown before is dropped with the old items.
     */
    @Override
    public void setItems(List<Attendee> items) {
        progressShown = false;
        super.setItems(items);
    }

    /**
     * Shows the attendees, in the given order, under headers of their first letters; an attendee
     * without a name goes under " ".
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setItemsWithSections(List<Attendee> attendees) {
        final List<Object> combinedItems = new ArrayList<>();
        String section = null;
        for (Attendee attendee : attendees) {
            // A missing badge or an empty name leads to the " " header.
            String name = attendee.badge() == null ? null : attendee.badge().attrs().name();
            // codePointAt with toChars keeps a surrogate pair whole, so a name that starts with a
            // character outside the basic plane gets that entire character as its header.
            String firstSymbol = TextUtils.isEmpty(name)
                    ? " "
                    : new String(Character.toChars(name.codePointAt(0)));
            // Headers are upper-cased, so "a" and "A" share one section.
            if (section == null || firstSymbol.compareToIgnoreCase(section) != 0) {
                // Only the previous header is compared: Anna, alex, Bob gives "A", Anna, alex,
                // "B", Bob, while unsorted input such as Anna, Bob, Amy gives two "A" headers.
                section = firstSymbol;
                combinedItems.add(section.toUpperCase());
            }
            combinedItems.add(attendee);
        }
        // Raw, because the list mixes String headers with attendees.
        setItems((List) combinedItems);
    }

    /**
     * Adds or removes the progress row at the end of the list.
     */
    public void showProgress(boolean show) {
        if (show == progressShown) {
            return;
        }
        progressShown = show;
        if (show) {
            // The row is added after the section tables were built, so its position has no
            // itemSections entry and getSectionForPosition clamps it to the last section.
            items.add(progressItem);
            notifyItemInserted(items.size() - 1);
        } else {
            // Found with indexOf, so a row that is not present is skipped without error.
            int position = items.indexOf(progressItem);
            if (position >= 0) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isSection(items.get(position))) {
            return VIEW_TYPE_SECTION;
        }
        // The manager gets the full list and the position, so its delegates check the entry at
        // that index, including the progress item.
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SECTION) {
            // Headers keep the base's header layout and SectionViewHolder.
            return super.onCreateViewHolder(parent, viewType);
        }
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return delegatesManager.onCreateViewHolder(parent, VIEW_TYPE_ITEM);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Header holders have view type 1000, which has no delegate in the manager, so they are
        // kept away from it.
        if (!(holder instanceof SectionViewHolder)) {
            delegatesManager.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof SectionViewHolder)) {
            delegatesManager.onViewDetachedFromWindow(holder);
        }
    }
}
