/*
 * Drives a dots indicator from a snapping RecyclerView instead of a ViewPager. attachToSnapHelper
 * stores the snap helper and list, redraws the dots on adapter changes, and after a post installs
 * a scroll listener. The current item is whichever view the snap helper would snap to. On each
 * scroll, ScrollListenerHelper measures how far the snap view is from its snap point and which
 * neighbour is approaching. The indicator then scales and recolours the current and next dots in
 * proportion.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class RecyclerViewDotsIndicator extends DotsIndicator {

    public SnapHelper snapHelper;
    public RecyclerView recyclerView;
    public ScrollListenerHelper onScrollListener;

    public RecyclerViewDotsIndicator(Context context) {
        super(context);
    }

    public RecyclerViewDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void addOnPageChangedListener() {
        // Removing the previous listener first keeps repeated attach calls from stacking several
        // listeners on the list.
        recyclerView.removeOnScrollListener(onScrollListener);
        onScrollListener = buildOnScrollListener();
        recyclerView.addOnScrollListener(onScrollListener);
        // Gives the current dot its full size at once: snapOffset 0 makes the scale 1 + 1 *
        // (dotScale - 1) = dotScale, and nextPos -1 skips the neighbour.
        onScrollListener.onSnapPositionChanged(getCurrentItem(), -1, 0);
    }

    private ScrollListenerHelper buildOnScrollListener() {
        return new ScrollListenerHelper(snapHelper, recyclerView.getLayoutManager()) {
            @Override
            public void onSnapPositionChanged(int currentPos, int nextPos, float snapOffset) {
                // Positions outside the dot list, including NO_POSITION (-1), change nothing.
                if (currentPos >= 0 && currentPos < dots.size()) {
                    ImageView currentDot = dots.get(currentPos);
                    // The current dot shrinks and the next grows as snapOffset rises: with
                    // dotScale 1.4 and snapOffset 0.25 the current scale is 1 + 0.75 * 0.4 = 1.3
                    // and the next is 1 + 0.25 * 0.4 = 1.1; at the 0.5 cap both are 1.2.
                    scaleDot(currentDot, 1 + (1 - snapOffset) * (dotScale - 1));
                    if (nextPos >= 0 && nextPos < dots.size()) {
                        ImageView nextDot = dots.get(nextPos);
                        scaleDot(nextDot, 1 + snapOffset * (dotScale - 1));

                        // Casts assume each dot's background is a GradientDrawable; any other
                        // drawable type throws ClassCastException here.
                        final GradientDrawable currentDrawable = (GradientDrawable) currentDot.getBackground();
                        final GradientDrawable nextDrawable = (GradientDrawable) nextDot.getBackground();

                        if (selectedColor != unselectedColor) {
                            // Both blends use snapOffset, so at the 0.5 cap the two dots meet at
                            // the midpoint colour.
                            int animatedSelectedColor = (int) colorEvaluator.evaluate(snapOffset, selectedColor, unselectedColor);
                            int animatedUnselectedColor = (int) colorEvaluator.evaluate(snapOffset, unselectedColor, selectedColor);

                            nextDrawable.setColor(animatedUnselectedColor);
                            // In progressive mode, a current dot at or before the item the snap
                            // helper now points to keeps selectedColor instead of fading.
                            if (progressive && currentPos <= getCurrentItem()) {
                                currentDrawable.setColor(selectedColor);
                            } else {
                                currentDrawable.setColor(animatedSelectedColor);
                            }
                        }

                        invalidate();
                    }
                }
            }
        };
    }

    private void setupAdapterListener(RecyclerView.Adapter<?> adapter) {
        // Each range move, insert, remove or full change rebuilds the dots; onItemRangeChanged is
        // not overridden, so in-place item updates leave the dots alone.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                refreshDots();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                refreshDots();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                refreshDots();
            }

            @Override
            public void onChanged() {
                refreshDots();
            }
        });
    }

    public void attachToSnapHelper(SnapHelper snapHelper, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        this.snapHelper = snapHelper;
        this.recyclerView = recyclerView;

        setupAdapterListener(adapter);
        refreshDots();
        // Posting defers the listener setup and first scale to a later main-thread pass, when the
        // list is more likely to have laid-out children for findSnapView.
        post(this::addOnPageChangedListener);
    }

    @Override
    public int getCurrentItem() {
        // Returns NO_POSITION when the snap helper finds no view to snap to, such as a list with
        // no laid-out children.
        final View centerView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (centerView == null) {
            return RecyclerView.NO_POSITION;
        }
        return recyclerView.getLayoutManager().getPosition(centerView);
    }

    @Override
    public int getItemCount() {
        // Reads the count from the RecyclerView's current adapter, not the one passed to
        // attachToSnapHelper.
        return recyclerView.getAdapter().getItemCount();
    }

    public abstract static class ScrollListenerHelper extends RecyclerView.OnScrollListener {

        public final SnapHelper snapHelper;
        public final RecyclerView.LayoutManager layoutManager;

        /**
         * The nextItem reported on the previous scroll; it starts at 0 and is reused when delta is
         * 0.
         */
        public int lastPosition;

        public ScrollListenerHelper(SnapHelper snapHelper, RecyclerView.LayoutManager layoutManager) {
            this.snapHelper = snapHelper;
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView == null) {
                return;
            }
            // Index 0 is the horizontal distance still to travel before snapView sits at its snap
            // point.
            final int delta = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView)[0];
            // Example: delta -60 on a 300 px wide item gives 0.2 with next = pos + 1; any ratio
            // above 0.5 is clamped to 0.5.
            final float snapOffset = Math.min(0.5f, (float) Math.abs(delta) / (float) snapView.getMeasuredWidth());
            final int pos = layoutManager.getPosition(snapView);
            int nextItem;
            if (delta > 0) {
                nextItem = pos - 1;
            } else {
                // At delta 0 the item is exactly snapped and the last neighbour is reported again;
                // with snapOffset 0 that dot is drawn at scale 1 in unselectedColor.
                nextItem = delta == 0 ? lastPosition : pos + 1;
            }
            onSnapPositionChanged(pos, nextItem, snapOffset);
            lastPosition = nextItem;
        }

        /**
         * Called on each scroll with the snapped position and the position being scrolled towards.
         *
         * @param position The position of the view that was snapped to.
         * @param nextItem The position being scrolled towards
         * @param snapOffset distance left to the snap position as a fraction of the item width, at most 0.5
         */
        public abstract void onSnapPositionChanged(int position, int nextItem, float snapOffset);
    }
}
