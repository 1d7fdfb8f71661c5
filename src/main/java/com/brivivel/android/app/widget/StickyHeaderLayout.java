package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;

/**
 * Header pinned over the top of a list, showing the section of the topmost visible item. When the
 * next section's first item reaches the header, it pushes the header up.
 */
public class StickyHeaderLayout extends FrameLayout {

    /**
     * Section the header currently shows; -1 before the first update.
     */
    public int currentSection = -1;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the header in step with the list's scrolling.
     */
    public void attachToRecyclerView(RecyclerView recyclerView, StickyHeaderSectionIndexer indexer) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                doTheStickyThing(recyclerView, indexer);
            }
        });
    }

    /**
     * Shows the section of the topmost visible item, and offsets the header when the next section
     * starts right below it.
     */
    public void doTheStickyThing(RecyclerView recyclerView, StickyHeaderSectionIndexer indexer) {
        View topChild = recyclerView.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(topChild);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int section = indexer.getSectionForPosition(position);
        if (section < 0) {
            return;
        }
        if (section != currentSection) {
            currentSection = section;
            indexer.updateHeaderView(this, section);
        }

        float translation = 0;
        int nextSectionStart = indexer.getPositionForSection(section + 1);
        if (nextSectionStart >= 0) {
            RecyclerView.ViewHolder next = recyclerView.findViewHolderForAdapterPosition(nextSectionStart);
            if (next != null) {
                int top = next.itemView.getTop() - getTop() + recyclerView.getTop();
                if (top < getHeight()) {
                    translation = Math.min(0, top - getHeight());
                }
            }
        }
        setTranslationY(translation);
    }
}
