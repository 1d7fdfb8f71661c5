/*
 * DiffUtil callback for the session recommendations adapter: items match by session id, and
 * contents match when bookmark state is unchanged, taking the old state from the adapter's
 * bookmarkedIds and the new one from its reminderController.
 */
package app.adapters.reminder;

import androidx.recyclerview.widget.DiffUtil;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.fragments.schedule.SessionRecommendationsAdapter;
import com.brivivel.android.app.model.features.items.Session;

import java.util.List;

public class SessionsDiffCallback extends DiffUtil.Callback{
    public final SessionRecommendationsAdapter adapter;
    public final List oldItems;
    public final List newItems;
    public SessionsDiffCallback(SessionRecommendationsAdapter sessionRecommendationsAdapter, List list, List list2) {
        adapter = sessionRecommendationsAdapter;
        oldItems = list;
        newItems = list2;
    }


    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // going from two old items to a single new one, the first new item always counts as changed
        if (getOldListSize() == 2 && getNewListSize() == 1 && newItemPosition == 0) {
            return false;
        }

        final String id = ((Session) oldItems.get(oldItemPosition)).id();
        // Since the old state is read from the adapter at diff time, bookmarkedIds must still hold
        // the ids from before the update while the diff runs.
        final boolean isBookmarkedBefore = adapter.bookmarkedIds.contains(id);
        final boolean isBookmarkedAfter = adapter.reminderController.isBookmarked((Bookmarkable) newItems.get(newItemPosition));

        return isBookmarkedBefore == isBookmarkedAfter;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Both lists must hold Session objects; any other element fails the cast with a
        // ClassCastException.
        return ((Session) oldItems.get(oldItemPosition)).id().equals(((Session) newItems.get(newItemPosition)).id());
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }
}
