/*
 * One-shot scroll listener: the first time the list becomes idle it runs the action and removes
 * itself, so later idle states do nothing.
 */
package app.adapters.reminder;

import androidx.recyclerview.widget.RecyclerView;

import rx.functions.Action0;

public final class ScrollIdleListener extends RecyclerView.OnScrollListener {
    public final Action0 action;

    public ScrollIdleListener(Action0 action) {
        this.action = action;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            action.call();
            recyclerView.removeOnScrollListener(this);
        }
    }
}
