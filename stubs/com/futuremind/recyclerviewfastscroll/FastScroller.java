/*
 * Stand-in for the fast scroller library's FastScroller view (not served): a strip beside a list.
 * Touching or dragging along it scrolls the list to the same share of its items and shows, in a
 * bubble, the section title that a SectionTitleProvider adapter gives for that item.
 */
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends LinearLayout {
    private RecyclerView recyclerView;
    private final TextView bubble;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubble = new TextView(context);
        bubble.setVisibility(GONE);
        addView(bubble);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            bubble.setVisibility(GONE);
            return true;
        }
        int count = adapter.getItemCount();
        int position = Math.max(0, Math.min(count - 1, (int) (event.getY() / getHeight() * count)));
        recyclerView.scrollToPosition(position);
        if (adapter instanceof SectionTitleProvider) {
            bubble.setText(((SectionTitleProvider) adapter).getSectionTitle(position));
            bubble.setVisibility(VISIBLE);
        }
        return true;
    }
}
