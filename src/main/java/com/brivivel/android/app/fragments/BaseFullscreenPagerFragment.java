package com.brivivel.android.app.fragments;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Fullscreen pager over the adapter of the subclass, with a toolbar the subclass hides and shows
 * through its animators.
 */
public abstract class BaseFullscreenPagerFragment<P extends ContentParams> extends BaseAppFragment
        implements ParametrizedFragment {

    public Toolbar toolbar;
    public ViewPager mViewPager;

    public final PublishSubject<Integer> pageSelectionsSubject = PublishSubject.create();

    /**
     * Positions of the pages as they get selected.
     */
    public final Observable<Integer> pageSelections = pageSelectionsSubject.asObservable();

    /**
     * Whether the toolbar and the other controls are shown.
     */
    public boolean controlsVisible = true;

    public Animator controlsAnimator;

    public abstract Animator getHideAnimator();

    public abstract Animator getShowAnimator();

    public abstract PagerAdapter getAdapter();

    @Override
    public boolean startInFullscreenMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    /**
     * The params the fragment was opened with.
     */
    @SuppressWarnings("unchecked")
    public P getParams(Fragment fragment) {
        return (P) extractParams(fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager.setAdapter(getAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageSelectionsSubject.onNext(position);
            }
        });
    }

    /**
     * Hides the controls when shown and shows them when hidden, with the subclass's animators.
     */
    public void toggleControls() {
        if (controlsAnimator != null) {
            controlsAnimator.cancel();
        }
        controlsVisible = !controlsVisible;
        controlsAnimator = controlsVisible ? getShowAnimator() : getHideAnimator();
        controlsAnimator.start();
    }
}
