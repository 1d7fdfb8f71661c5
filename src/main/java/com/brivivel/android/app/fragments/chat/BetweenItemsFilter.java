package com.brivivel.android.app.fragments.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.AbstractAdapterKt;
import com.brivivel.android.app.adapters.chat.details.ChatDetailsItem;
import com.brivivel.android.app.widget.decorators.BetweenItemsDecoration;

import java.util.List;

/**
 * Spacing filter of the chat details list: space goes before a row that starts a new section. The
 * sections, in list order, are the conversation settings (mute, add or invite), the participants
 * with their footer, the blocked participants row and the leave row. Filter 0 takes the starts of
 * the sections before the leave row, filter 1 the leave row itself, so the two decorations never
 * space the same gap.
 */
public class BetweenItemsFilter implements BetweenItemsDecoration.Filter {

    private static final int SECTION_SETTINGS = 0;
    private static final int SECTION_PARTICIPANTS = 1;
    private static final int SECTION_BLOCKED = 2;
    private static final int SECTION_LEAVE = 3;

    public final int index;
    public final ChatDetailsFragment fragment;

    public BetweenItemsFilter(int index, ChatDetailsFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public boolean hasSpaceBefore(int position) {
        List<?> items = items();
        if (items == null || position <= 0 || position >= items.size()) {
            return false;
        }
        int section = sectionOf(items.get(position));
        if (section == sectionOf(items.get(position - 1))) {
            return false;
        }
        return index == (section == SECTION_LEAVE ? 1 : 0);
    }

    /**
     * The rows the details list shows now, read from its adapter; null while there is no view.
     */
    private List<?> items() {
        View view = fragment.getView();
        if (view == null) {
            return null;
        }
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof AbstractAdapterKt)) {
            return null;
        }
        return ((AbstractAdapterKt<?, ?>) recyclerView.getAdapter()).getItems();
    }

    private static int sectionOf(Object item) {
        if (item instanceof ChatDetailsItem.ParticipantItem
                || item instanceof ChatDetailsItem.ParticipantsFooterItem) {
            return SECTION_PARTICIPANTS;
        }
        if (item instanceof ChatDetailsItem.BlockedParticipantsItem) {
            return SECTION_BLOCKED;
        }
        if (item instanceof ChatDetailsItem.LeaveItem) {
            return SECTION_LEAVE;
        }
        return SECTION_SETTINGS;
    }
}
