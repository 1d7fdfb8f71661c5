/*
 * Base for RecyclerView change animations that involve an old and a new ViewHolder, either of
 * which may be null. Cancelling one holder lets the subclass reset it through clearOldHolder or
 * clearNewHolder and drops it from info. The executor reports that it is finished once neither
 * holder remains.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Executes a change animation for an item, tracking its old and new holders.
 */
public abstract class AbstractChangeExecutor implements ItemAnimationExecutor {

    /**
     * Replaced, not changed in place, when a holder is cancelled, so info always lists the holders
     * still animating.
     */
    public AbstractItemAnimationExecutorFactory.ChangeInfo info;

    public AbstractChangeExecutor(AbstractItemAnimationExecutorFactory.ChangeInfo info) {
        this.info = info;
    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        if (info.oldHolder() == null) {
            return Collections.singletonList(info.newHolder());
        }

        if (info.newHolder() == null) {
            return Collections.singletonList(info.oldHolder());
        }

        // Both holders are present here, so both are returned, old first.
        return Arrays.asList(info.oldHolder(), info.newHolder());
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder holder) {
        return isOldHolder(holder) || isNewHolder(holder);
    }

    private boolean isNewHolder(RecyclerView.ViewHolder holder) {
        // Holders are matched by reference, not by equals.
        return info.newHolder() != null && info.newHolder() == holder;
    }

    @Override
    public boolean isOldHolder(RecyclerView.ViewHolder holder) {
        return info.oldHolder() != null && info.oldHolder() == holder;
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        if (isOldHolder(holder)) {
            clearOldHolder(holder);
            // If one holder is both old and new, only the old branch runs.
            info = info.withOldHolder(null);
        } else if (isNewHolder(holder)) {
            clearNewHolder(holder);
            info = info.withNewHolder(null);
        }

        // True means no holder is left to animate; a holder that matches neither side changes
        // nothing.
        return info.oldHolder() == null && info.newHolder() == null;
    }

    public abstract void clearNewHolder(RecyclerView.ViewHolder holder);
    public abstract void clearOldHolder(RecyclerView.ViewHolder holder);
}
