/*
 * Keeps track of the ViewPager's primary fragment and tells registered listeners when the primary
 * position changes. setPrimaryItem records the object on every call but notifies listeners only
 * when the position is new.
 */
package com.brivivel.android.app.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public abstract class SavingFragmentStatePagerAdapter<T> extends FragmentStatePagerAdapter {

    /**
     * Starts at -2 so that the first primary item at a real position notifies listeners.
     */
    public int curPos = -2;
    public List<Action1<T>> listeners = new ArrayList<>(2);
    public T currentItem;

    public SavingFragmentStatePagerAdapter(final FragmentManager fm) {
        super(fm);
    }

    public void addOnPrimaryItemChangedListener(final Action1<T> listener) {
        listeners.add(listener);
    }

    public T getCurrentItem() {
        return currentItem;
    }

    public void removeOnPrimaryItemChangedListener(final Action1<T> listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
        super.setPrimaryItem(container, position, object);

        // The current item is refreshed even when the position is unchanged; this cast to T is
        // unchecked.
        currentItem = (T)object;
        if (curPos != position) {
            curPos = position;
            for (Action1<T> listener : listeners) {
                listener.call(currentItem);
            }
        }
    }
}
