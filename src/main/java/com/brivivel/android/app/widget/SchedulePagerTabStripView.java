/*
 * Builds one text tab per pager page, labelled with that page's date, in a horizontally scrolling
 * strip. setViewPager registers a page listener, builds the tabs from the pager's adapter and
 * selects the current page. From then on, a swipe or a tap goes through selectTab, which marks
 * exactly one tab as selected and scrolls it to the centre. setAdapter rebuilds the tabs and
 * leaves them all unselected, so a selectTab call has to follow it.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Scrollable strip of day tabs over a schedule pager. Each tab shows its page's date; the tab of
 * the current page is selected, and tapping a tab opens its page.
 */
public class SchedulePagerTabStripView extends HorizontalScrollView {

    /**
     * The dates of the pages, one per tab.
     */
    public interface DateTitleAdapter {
        int getItemCount();

        LocalDate getPageDate(int position);
    }

    /**
     * Short weekday name followed by the unpadded day of the month, in the default locale; for
     * example, "Mon 5" in English.
     */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("EEE d");

    public final LinearLayout tabsContainer;
    public ViewPager viewPager;

    public SchedulePagerTabStripView(Context context) {
        this(context, null);
    }

    public SchedulePagerTabStripView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchedulePagerTabStripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The container wraps its content width, so the strip scrolls once the tabs are wider than
        // the view.
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Takes the dates from the pager's adapter, which must implement DateTitleAdapter.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Keeps the selected tab in step with pages that change by swiping or by code.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The pager needs an adapter that implements DateTitleAdapter; any other adapter makes
        // this cast throw.
        setAdapter((DateTitleAdapter) viewPager.getAdapter());
        // The listener only reports later changes, so the tab for the page already showing is
        // selected here.
        selectTab(viewPager.getCurrentItem());
    }

    public void setAdapter(DateTitleAdapter adapter) {
        tabsContainer.removeAllViews();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The lambda needs an effectively final copy of the loop index.
            final int position = i;
            TextView tab = new AppCompatTextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setText(DATE_FORMAT.format(adapter.getPageDate(i)));
            tab.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                // Selects the tab directly as well, because the page listener does not fire when
                // the tapped page is already the current one.
                selectTab(position);
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void selectTab(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // A position outside the range leaves every tab unselected.
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
        if (position >= 0 && position < tabsContainer.getChildCount()) {
            android.view.View tab = tabsContainer.getChildAt(position);
            // Centres the tab. For example, a tab with left 400 and width 100 in a 300 px strip
            // gives 400 - 100 = 300. The scroll view clamps the target to its scroll range, so
            // tabs near either end stop at the edge.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
