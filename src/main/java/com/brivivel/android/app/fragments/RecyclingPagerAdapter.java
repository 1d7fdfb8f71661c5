/*
 * Lets a ViewPager reuse page views. instantiateItem takes a holder from a pool of up to 10, or
 * creates one, binds it to the position and adds its view to the container. destroyItem removes
 * the view and returns the holder to the pool. The holder is stored as its view's tag, which
 * isViewFromObject compares against, and subscriptions registered on a holder are cleared whenever
 * its view detaches from the window.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * a {@link PagerAdapter} that pools views by using recycling
 * model similar to {@link RecyclerView.Adapter} but using a {@code pool}.
 *
 * create your pages in {@link #onCreateViewHolder(ViewGroup)} view and
 * populate said views in {@link #onBindViewHolder(ViewHolder, int)}.
 */
public abstract class RecyclingPagerAdapter<VH extends RecyclingPagerAdapter.ViewHolder> extends PagerAdapter {

    /**
     * SimplePool keeps at most 10 released holders; a release beyond that is refused, and that
     * holder is left for garbage collection.
     */
    public Pools.Pool<VH> pool = new Pools.SimplePool<>(10);
    public final View.OnAttachStateChangeListener unbindingListener = new View.OnAttachStateChangeListener() {
        @Override public void onViewAttachedToWindow(View v) { }
        // Reads the holder from the tag set in instantiateItem. clear unsubscribes everything
        // added through unsubscribeOnUnbind and leaves the CompositeSubscription usable for the
        // next binding.
        @Override public void onViewDetachedFromWindow(View v) {
            VH holder = (VH) v.getTag();
            holder.removeOnUnbind.clear();
        }
    };

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        pool.release(holder);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // acquire returns null when the pool is empty, which is the only case that creates a
        // holder. The detach listener is added once at creation, so reused holders are not
        // registered twice.
        VH holder = pool.acquire();

        if (holder == null) {
            holder = onCreateViewHolder(container);
            holder.itemView.addOnAttachStateChangeListener(unbindingListener);
        }

        onBindViewHolder(holder, position);
        // Index 0 puts the page first among the container's children. The tag is set right after,
        // so isViewFromObject can match the view to this holder.
        container.addView(holder.itemView, 0);
        holder.itemView.setTag(holder);
        return holder;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Compares by identity: a view matches only the exact holder object that instantiateItem
        // returned for it.
        return view.getTag() == object;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CompositeSubscription removeOnUnbind = new CompositeSubscription();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Subscriptions added here last until the item view next detaches from the window.
         */
        public void unsubscribeOnUnbind(Subscription subscription) {
            removeOnUnbind.add(subscription);
        }

    }

}
