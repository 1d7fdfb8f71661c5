/*
 * Supplies the default executors: a DefaultChangeExecutorImpl for each ChangeInfo, a
 * DefaultAddExecutorImpl for an added holder and a DefaultRemoveExecutorImpl for a removed one;
 * CustomItemAnimator's no-argument constructor uses it.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Executors provider
 */
public class DefaultItemAnimationExecutorFactory extends AbstractItemAnimationExecutorFactory {

    @Override
    public ItemAnimationExecutor createExecutor(ChangeInfo changeInfo) {
        return new DefaultChangeExecutorImpl(changeInfo);
    }

    @Override
    public ItemAnimationExecutor createAddExecutor(RecyclerView.ViewHolder holder) {
        return new DefaultAddExecutorImpl(holder);
    }

    @Override
    public ItemAnimationExecutor createRemoveExecutor(RecyclerView.ViewHolder holder) {
        return new DefaultRemoveExecutorImpl(holder);
    }
}
