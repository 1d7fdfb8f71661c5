/*
 * Shows attendees in a sectioned list. Without a sorting mode, the list goes to
 * BaseSectionedItemAdapter unchanged. With one, each run of consecutive attendees whose chosen
 * field begins with the same character is preceded by an uppercase header string. Rows are created
 * and bound only through attendeeDelegate, and setSorting re-runs the grouping on the last list it
 * was given.
 */
package com.brivivel.android.app.adapters.attendees;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

public class AttendeeAdapter extends BaseSectionedItemAdapter<Attendee> implements SectionTitleProvider {

    public final AttendeeDelegate attendeeDelegate;
    public final AdapterDelegatesManager<List<?>> delegatesManager;

    /**
     * The last list passed to setItems; setSorting regroups from this copy.
     */
    public List<Attendee> attendees = new ArrayList<>();
    /**
     * Null means no grouping.
     */
    public AttendeesConfig.Sorting attendeeSorting = null;

    public AttendeeAdapter(final Context context,
                           final FollowBookmarkController followBookmark) {
        this(context, followBookmark, true);
    }

    public AttendeeAdapter(final Context context,
                           final FollowBookmarkController followBookmark,
                           final boolean actionsEnabled) {
        super(context);
        this.attendeeDelegate = AttendeeDelegate.create(context, followBookmark, actionsEnabled);

        // attendeeDelegate is registered at type 0 and as the fallback, so any view type is served
        // by it.
        AdapterDelegatesManager<List<?>> manager = new AdapterDelegatesManager<List<?>>()
                .addDelegate(0, false, attendeeDelegate);
        // the attendee delegate also handles any unmatched view type
        manager.setFallbackDelegate(attendeeDelegate);
        this.delegatesManager = manager;
    }

    public void showCompany(boolean value) {
        attendeeDelegate.setShowCompany(value);
    }

    public void showPosition(boolean value) {
        attendeeDelegate.setShowPosition(value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Always requests type 0, the only registered type.
        return delegatesManager.onCreateViewHolder(parent, 0);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payload) {
        delegatesManager.onBindViewHolder(items, position, holder, payload);
    }

    @Override
    public void setItems(List<Attendee> items) {
        // A copy is stored so that later changes to the caller's list do not affect a later
        // re-sort.
        attendees = new ArrayList<>(items);
        if (attendeeSorting == null) {
            super.setItems(attendees);
            return;
        }
        // Ordinal 0 groups by first name, 1 by last name and 2 by company; any other ordinal
        // leaves the adapter's current items untouched.
        switch (attendeeSorting.ordinal()) {
            case 0:
                buildSectionsFromFirstSymbols(attendees, item -> item.badge().attrs().name());
                break;
            case 1:
                buildSectionsFromFirstSymbols(attendees, item -> item.badge().attrs().lastName());
                break;
            case 2:
                buildSectionsFromFirstSymbols(attendees, item -> item.badge().attrs().company());
                break;
            default:
                break;
        }
    }

    /**
     * Groups only consecutive runs, so input that is not sorted by the field gets repeated
     * headers. For names "anna", "Ben", "bob", "" the result is "A", anna, "B", Ben, bob, " ",
     * then the unnamed attendee.
     */
    private void buildSectionsFromFirstSymbols(final List<Attendee> items, final Func1<Attendee, String> attendeeNameFunc) {
        final List<Object> combinedItems = new ArrayList<>();

        String firstSymbol = null;
        // With an empty input this start index keeps the final subList empty, so nothing is added.
        int previousSectionItemStartIndex = items.size();
        String nextFirstSymbol;
        for (int i = 0; i < items.size(); i++) {
            final String attendeeName = attendeeNameFunc.call(items.get(i));
            // Do not throw away attendees with no name
            if (TextUtils.isEmpty(attendeeName)) {
                nextFirstSymbol = " ";
            } else {
                // codePointAt keeps a character made of a surrogate pair whole.
                int int1st = attendeeName.codePointAt(0);
                StringBuilder sb = new StringBuilder();
                sb.append(Character.toChars(int1st));
                nextFirstSymbol = sb.toString();
            }

            if (firstSymbol == null) {
                firstSymbol = nextFirstSymbol;
                previousSectionItemStartIndex = 0;

                // Headers are stored in uppercase while comparisons ignore case, so "bob" joins
                // the "B" run.
                combinedItems.add(firstSymbol.toUpperCase());

            } else {
                if (nextFirstSymbol.compareToIgnoreCase(firstSymbol) != 0) {

                    // add previous section items
                    combinedItems.addAll(items.subList(previousSectionItemStartIndex, i));

                    // reset next symbol, add it and increase index
                    firstSymbol = nextFirstSymbol;
                    previousSectionItemStartIndex = i;
                    combinedItems.add(firstSymbol.toUpperCase());
                }
            }
        }

        // add last section items
        combinedItems.addAll(items.subList(previousSectionItemStartIndex, items.size()));

        // Raw cast, because the list mixes header Strings and Attendee objects.
        super.setItems((List) combinedItems);
    }

    public void setSorting(AttendeesConfig.Sorting sorting) {
        attendeeSorting = sorting;
        // Regroups the stored list immediately under the new mode.
        setItems(attendees);
    }

    @Override
    public void setOnItemClickListener(Action1<Attendee> listener) {
        attendeeDelegate.setClickListener(listener);
    }

    @Override
    public String getSectionTitle(int pos) {
        // The title is the toString of the row's section, or null when no section covers the
        // position.
        if (getSections() != null && getSectionForPosition(pos) >= 0) {
            return getSections()[getSectionForPosition(pos)].toString();
        } else {
            return null;
        }
    }
}
