/*
 * A Robolectric test on a tall w360dp-h1600dp screen follows the event card's featured feature row
 * through its bottom sheet to an item's details. A fresh EventsRun is created and a logged-in user
 * put in place before the test, and the run is stopped after it. The test finds the row by its
 * adapter data, waits for its view holder, and clicks "see all". It then waits for the sheet that
 * the fragment manager holds under FeatureListBottomSheet.TAG and taps one of its items.
 */
package com.brivivel.android.app.fragments.event;

import static com.brivivel.android.app.fragments.EventsRun.await;
import static com.brivivel.android.app.fragments.EventsRun.content;
import static com.brivivel.android.app.fragments.EventsRun.launch;
import static com.brivivel.android.app.fragments.EventsRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.AppStartTest;
import com.brivivel.android.app.adapters.features.delegates.AbstractFeatureListDelegate;
import com.brivivel.android.app.fragments.EventsRun;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The event card's featured feature row: its "see all" lists the feature's items in the bottom
 * sheet, whose item opens its details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class EventCardFeatureListTest {
    private EventsRun run;

    @Before
    public void start() throws Exception {
        run = new EventsRun(null, false);
        EventsRun.loggedIn();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void seeAllOfAFeaturedFeatureListsItsItemsAndAnItemOpensItsDetails() throws Exception {
        Activity card = tap(launch("DevConf Lisbon"), "DevConf Lisbon", "Three days of talks on building apps.");
        EventCardFragment fragment = (EventCardFragment) content(card);
        // Scans the card's adapter items for the first whose data is an AboutFeature; with none,
        // get runs past the end and throws.
        int row = 0;
        while (!(fragment.contentAdapter.items.get(row).data instanceof AboutFeature)) {
            row++;
        }
        // Copied into an effectively final local so the lambdas below can use it.
        int aboutRow = row;
        // A view holder exists only once the RecyclerView has laid that position out, so the test
        // polls for it.
        await(() -> fragment.recyclerView.findViewHolderForAdapterPosition(aboutRow) != null);
        AbstractFeatureListDelegate.FeatureListViewHolder holder = (AbstractFeatureListDelegate.FeatureListViewHolder)
                fragment.recyclerView.findViewHolderForAdapterPosition(aboutRow);
        // The count in "See all (2)" is the number of items the About feature holds.
        assertEquals("See all (2)", holder.itemsList.seeAllView.getText().toString());
        holder.itemsList.seeAllView.performClick();

        // The sheet, its recycler view and the holder at position 1 appear over several looper
        // passes, so each is checked for null in turn.
        await(() -> sheet(card) != null && sheet(card).recyclerView != null
                && sheet(card).recyclerView.findViewHolderForAdapterPosition(1) != null);
        RecyclerView items = sheet(card).recyclerView;
        assertEquals("About", sheet(card).toolbar.getTitle().toString());
        // Position 1, the sheet's second row, is the item expected to open "Code of conduct".
        items.findViewHolderForAdapterPosition(1).itemView.performClick();

        Activity details = AppStartTest.follow(card, "Code of conduct");
        assertTrue(content(details) instanceof AboutDetailsFragment);
    }

    /**
     * Returns null until the sheet has been added under its tag, which is why the wait above tests
     * for null first.
     */
    private static FeatureListBottomSheet sheet(Activity card) {
        return (FeatureListBottomSheet) ((FragmentActivity) card).getSupportFragmentManager()
                .findFragmentByTag(FeatureListBottomSheet.TAG);
    }
}
