package com.brivivel.android.app.utils;

import android.widget.SectionIndexer;

import com.brivivel.android.app.widget.StickyHeaderLayout;

/**
 * A section indexer whose current section header is drawn into a StickyHeaderLayout.
 */
public interface StickyHeaderSectionIndexer extends SectionIndexer {

    /**
     * Binds the header of the section at sectionIndex into headerLayout.
     */
    void updateHeaderView(StickyHeaderLayout headerLayout, int sectionIndex);
}
