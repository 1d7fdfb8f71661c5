/*
 * Base for move animations of a single ViewHolder given in MoveInfo. animatedHolders and
 * isForHolder both work on that one holder, matched by reference. isOldHolder uses the interface's
 * default instead of treating the holder as old or new.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class AbstractMoveExecutor implements ItemAnimationExecutor {

    public final AbstractItemAnimationExecutorFactory.MoveInfo info;

    public AbstractMoveExecutor(AbstractItemAnimationExecutorFactory.MoveInfo info) {
        this.info = info;
    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        return Collections.singletonList(info.holder());
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder holder) {
        // Matched by reference; MoveInfo never holds null, so a null argument does not match.
        return info.holder() == holder;
    }

    @Override
    public boolean isOldHolder(RecyclerView.ViewHolder holder) {
        return ItemAnimationExecutor.super.isOldHolder(holder);
    }
}
