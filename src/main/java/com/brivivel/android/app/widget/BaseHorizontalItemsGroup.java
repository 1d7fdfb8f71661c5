/*
 * Base for a titled horizontal strip of items with a see-all link. The constructor reads the title
 * attribute and inflates the subclass's layout into this view. onFinishInflate then binds the
 * title, recycler and see-all views, sets a horizontal LinearLayoutManager, attaches the
 * subclass's snap helper and divider decoration, and installs one scroll listener that forwards
 * state changes to whatever listener setOnScrollListener stored. Subclasses supply the layout, the
 * divider length and the snap helper, and the setters below work on the views bound in
 * onFinishInflate.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.behavior.BaseSnapHelper;
import com.brivivel.android.app.widget.behavior.StartSnapHelper;
import com.brivivel.android.app.widget.decorators.BetweenItemsDecoration;

import rx.functions.Action0;

public abstract class BaseHorizontalItemsGroup extends RelativeLayout {
    @BindView(R.id.title) public TextView titleView;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.see_all) public TextView seeAllView;

    public BaseSnapHelper snapHelper = new StartSnapHelper();
    public RecyclerView.OnScrollListener onScrollListener;

    public String title;

    public BaseHorizontalItemsGroup(Context context) {
        this(context, null);
    }

    public BaseHorizontalItemsGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseHorizontalItemsGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The title is read from the styleable before inflation and is applied to
        // titleView in onFinishInflate.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseHorizontalItemsGroup);
        title = a.getString(R.styleable.BaseHorizontalItemsGroup_title);
        a.recycle();

        // getLayoutId is a subclass method called from this constructor, so its result must not
        // depend on subclass fields, which are not initialized yet at this point.
        inflate(context, getLayoutId(), this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);

        titleView.setText(title);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Children are recycled when the RecyclerView is detached from the window.
        layoutManager.setRecycleChildrenOnDetach(true);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(null);
        // The recycler does not take part in nested scrolling with an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // Replaces the StartSnapHelper set at field initialization with the subclass's choice.
        snapHelper = createSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new BetweenItemsDecoration(getDividerLength()));
        // Only scroll-state changes are forwarded, never onScrolled. The field is read on each
        // call, so the outside listener can be swapped at any time without registering again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
    }

    public abstract int getDividerLength();

    public abstract int getLayoutId();

    public abstract BaseSnapHelper createSnapHelper();

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int leagueId) {
        // The int goes to TextView.setText(int), which resolves it as a string resource id.
        titleView.setText(leagueId);
    }

    public void setShowAllAction(Action0 action) {
        // The click listener ignores the clicked view and runs the Rx action on each click.
        seeAllView.setOnClickListener((v) -> action.call());
    }

    public void showAll(boolean show, int count) {
        // The text is rebuilt on each call: a count of 12 is formatted into see_all_d. INVISIBLE
        // keeps the link's space in the layout.
        seeAllView.setText(getResources().getString(R.string.see_all_d, count));
        seeAllView.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void removeOnScrollListener() {
        // This also removes the internal forwarding listener added in onFinishInflate, so a later
        // setOnScrollListener no longer receives state changes.
        recyclerView.clearOnScrollListeners();
        onScrollListener = null;
    }

    public void stopScroll() {
        doubleStopRecyclerViewScroll();
        // Stops the recycler's own scrolling first, then any snap the helper has in progress.
        snapHelper.stopSnap(recyclerView);
    }

    private void doubleStopRecyclerViewScroll() {
        recyclerView.stopScroll();
        recyclerView.stopScroll();
    }
}
