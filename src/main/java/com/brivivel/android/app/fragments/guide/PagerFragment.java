/*
 * Base for tabbed screens: once the view exists, it links the tab strip to the pager so the tabs
 * mirror the pager's pages and selecting one moves the other.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Screen of tabbed pages: the tabs follow the pager.
 */
public abstract class PagerFragment extends BaseAppFragment {

    public Toolbar mToolbar;
    public ViewPager mViewPager;
    public ProgressLayout mProgressLayout;
    public TabLayout mTabLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Neither view is assigned here, so both must already be bound by subclasses before this
        // runs.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
