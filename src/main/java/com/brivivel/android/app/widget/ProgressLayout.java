/*
 * Wraps the children declared in XML and adds two generated overlays after them: an empty-message
 * frame, and a centred progress column holding a wheel and a hidden count. onFinishInflate records
 * the declared children, adds the overlays, creates ProgressLayout_ViewBinding, and then applies
 * the current state. switchState shows the content views, the empty container or the progress view
 * according to the state, hides the rest, and shows or hides the wheel. A state set before
 * inflation finishes is only stored, and takes effect once onFinishInflate runs.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame around a screen's content that shows either the content, a progress wheel, or an empty
 * message in its place.
 */
public class ProgressLayout extends FrameLayout {

    public enum State {
        CONTENT,
        PROGRESS,
        EMPTY
    }

    public View mEmptyContainer;
    public TextView mEmptyTextView;
    public View mProgressView;
    public TextView mProgressCount;
    public MaterialProgressView mProgressWheel;

    /**
     * The children declared in the layout, shown in the CONTENT state.
     */
    public final List<View> contentViews = new ArrayList<>();
    public State state = State.CONTENT;

    public ProgressLayout(Context context) {
        super(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are captured before the overlays are added, so only the declared children count
        // as content.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        // Added before the binding is created, so no_content, progress_container and the other ids
        // already exist as children when it runs; being added last also puts the overlays above
        // the content in drawing order.
        addStateViews();
        new ProgressLayout_ViewBinding(this);
        // Applies a state stored by an earlier switchState call, or CONTENT if none was set.
        switchState(state);
    }

    private void addStateViews() {
        Context context = getContext();

        FrameLayout empty = new FrameLayout(context);
        empty.setId(R.id.no_content);
        TextView emptyText = new AppCompatTextView(context);
        emptyText.setId(R.id.no_content_tv);
        emptyText.setGravity(Gravity.CENTER);
        empty.addView(emptyText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(empty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout progress = new LinearLayout(context);
        progress.setId(R.id.progress_container);
        progress.setOrientation(LinearLayout.VERTICAL);
        progress.setGravity(Gravity.CENTER);
        // 48 dp in pixels, e.g. 144 px at density 3.
        int wheelSize = (int) (48 * context.getResources().getDisplayMetrics().density);
        MaterialProgressView wheel = new MaterialProgressView(context);
        wheel.setId(R.id.progress_wheel);
        progress.addView(wheel, new LinearLayout.LayoutParams(wheelSize, wheelSize));
        TextView count = new AppCompatTextView(context);
        count.setId(R.id.progress_count);
        // The count text starts hidden, and switchState never changes its visibility.
        count.setVisibility(GONE);
        progress.addView(count, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(progress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void switchState(State state) {
        this.state = state;
        if (mProgressView == null) {
            // not inflated yet; applied in onFinishInflate
            return;
        }
        for (View view : contentViews) {
            // Content views are set to GONE rather than INVISIBLE in the other states, so they
            // take up no space while the empty or progress view is showing.
            view.setVisibility(state == State.CONTENT ? VISIBLE : GONE);
        }
        mEmptyContainer.setVisibility(state == State.EMPTY ? VISIBLE : GONE);
        mProgressView.setVisibility(state == State.PROGRESS ? VISIBLE : GONE);
        // The wheel is shown only in PROGRESS, so switching to any other state hides it again.
        if (state == State.PROGRESS) {
            mProgressWheel.show();
        } else {
            mProgressWheel.hide();
        }
    }
}
