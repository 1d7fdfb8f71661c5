/*
 * Runs RecyclerView item animations by handing each add, remove, move or change to an
 * ItemAnimationExecutor built by a pluggable factory. The animate* methods create an executor,
 * clear any animation left on the holder, let the executor prepare the view and, if it agrees,
 * queue it in a pending list. runPendingAnimations starts removals at once. It starts moves,
 * changes and additions either at once or after the remove duration, tracking delayed batches and
 * running holders in shared lists. Executors report start and finish per holder, and
 * dispatchAnimationsFinished fires when every tracking list is empty; endAnimation and
 * endAnimations cancel work through the same lists.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Action2;

// RecyclerView item animator with external executor
public class CustomItemAnimator extends SimpleItemAnimator {

    public static final boolean DEBUG = false;

    /**
     * Creates one executor per animate* request; the executor changes the views, while this class
     * only tracks the work and dispatches events.
     */
    public final ItemAnimationExecutorFactory animationExecutorProvider;

    /**
     * Default interpolator of a fresh ValueAnimator, created lazily by resetAnimation and shared
     * by every instance because it is static; it is put back on the view's animator before each
     * new request.
     */
    public static TimeInterpolator sDefaultInterpolator;

    // Track pending animations
    public final List<ItemAnimationExecutor> mPendingRemovals = new ArrayList<>();
    /**
     * These four lists hold executors whose onPrepareForAnimation returned true and that wait for
     * the next runPendingAnimations call, which empties them.
     */
    public final List<ItemAnimationExecutor> mPendingAdditions = new ArrayList<>();
    public final List<ItemAnimationExecutor> mPendingMoves = new ArrayList<>();
    public final List<ItemAnimationExecutor> mPendingChanges = new ArrayList<>();

    // Track all running animations.
    public final List<List<ItemAnimationExecutor>> mAdditionsList = new ArrayList<>();
    /**
     * Each entry is a copied batch of moves, changes or additions that runPendingAnimations has
     * scheduled but whose runnable may still be waiting for the remove delay; the runnable
     * unregisters its own batch, and both end methods search these lists so a cancel still reaches
     * work that has not started.
     */
    public final List<List<ItemAnimationExecutor>> mMovesList = new ArrayList<>();
    public final List<List<ItemAnimationExecutor>> mChangesList = new ArrayList<>();

    /**
     * These four lists hold holders whose executor has been told to animate; a holder leaves its
     * list in the executor's finish callback or in endAnimation, and isRunning treats any entry as
     * work in progress.
     */
    public final List<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<>();
    public final List<RecyclerView.ViewHolder> mMoveAnimations = new ArrayList<>();
    public final List<RecyclerView.ViewHolder> mRemoveAnimations = new ArrayList<>();
    public final List<RecyclerView.ViewHolder> mChangeAnimations = new ArrayList<>();

    /**
     * Falls back to DefaultItemAnimationExecutorFactory when no factory is supplied.
     */
    public CustomItemAnimator() {
        this(new DefaultItemAnimationExecutorFactory());
    }

    public CustomItemAnimator(ItemAnimationExecutorFactory animationExecutorProvider) {
        this.animationExecutorProvider = animationExecutorProvider;
    }

    @Override
    public void runPendingAnimations() {
        // The flags are read before any list is cleared, because the later steps need to know
        // whether removals were started in this pass.
        boolean removalsPending = !mPendingRemovals.isEmpty();
        boolean movesPending = !mPendingMoves.isEmpty();
        boolean changesPending = !mPendingChanges.isEmpty();
        boolean additionsPending = !mPendingAdditions.isEmpty();
        if (!removalsPending && !movesPending &&
                !additionsPending && !changesPending) {
            // nothing to animate
            return;
        }

        // First, remove stuff
        for (ItemAnimationExecutor pendingRemoval : mPendingRemovals) {
            // Removals start immediately and are not tracked as a batch, since nothing delays
            // them.
            animateRemoveImpl(pendingRemoval);
        }
        mPendingRemovals.clear();

        // Next, move stuff
        if (movesPending) {
            // Copying the pending moves means requests arriving before a delayed runnable fires go
            // into a fresh pending list instead of this batch; registering the copy in mMovesList
            // keeps isRunning true and lets endAnimation find it meanwhile.
            final List<ItemAnimationExecutor> moves = new ArrayList<>(mPendingMoves);
            mMovesList.add(moves);
            mPendingMoves.clear();
            // Starts every move, then empties and unregisters the batch, leaving tracking to
            // mMoveAnimations.
            Runnable mover = () -> {
                for (ItemAnimationExecutor move : moves) {
                    animateMoveImpl(move);
                }
                moves.clear();
                mMovesList.remove(moves);
            };
            // With removals in this pass, moves wait one remove duration so items slide only after
            // the removed ones are gone; for a remove duration of 120 ms the moves start 120 ms
            // later. The first holder's view only serves to post the runnable on the animation
            // timeline.
            if (removalsPending) {
                View view = moves.get(0).animatedHolders().get(0).itemView;
                ViewCompat.postOnAnimationDelayed(view, mover, getRemoveDuration());
            } else {
                mover.run();
            }
        }

        // Next, change stuff, to run in parallel with move animations
        if (changesPending) {
            // Changes follow the same copy, register and maybe-delay steps as moves; with no
            // removals they start right after the moves in the same call.
            final List<ItemAnimationExecutor> changes = new ArrayList<>(mPendingChanges);
            mChangesList.add(changes);
            mPendingChanges.clear();
            Runnable changer = () -> {
                for (ItemAnimationExecutor change : changes) {
                    animateChangeImpl(change);
                }
                changes.clear();
                mChangesList.remove(changes);
            };
            // Changes wait only for removals, not for moves, so they run alongside the moves.
            if (removalsPending) {
                View view = changes.get(0).animatedHolders().get(0).itemView;
                ViewCompat.postOnAnimationDelayed(view, changer, getRemoveDuration());
            } else {
                changer.run();
            }
        }

        // Next, add stuff
        if (additionsPending) {
            // Additions are also delayed only by removals, so they start together with moves and
            // changes rather than after them.
            final List<ItemAnimationExecutor> additions = new ArrayList<>(mPendingAdditions);
            mAdditionsList.add(additions);
            mPendingAdditions.clear();
            Runnable adder = () -> {
                for (ItemAnimationExecutor addition : additions) {
                    animateAddImpl(addition);
                }
                additions.clear();
                mAdditionsList.remove(additions);
            };
            if (removalsPending) {
                View view = additions.get(0).animatedHolders().get(0).itemView;
                ViewCompat.postOnAnimationDelayed(view, adder, getRemoveDuration());
            } else {
                adder.run();
            }
        }
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        // Returning true whenever payloads exist makes RecyclerView keep one holder for the
        // change, so animateChange receives the same holder as old and new and turns the change
        // into a move; without payloads the base class decides.
        return !payloads.isEmpty() || super.canReuseUpdatedViewHolder(viewHolder, payloads);
    }

    /**
     * Puts the default interpolator back on the view's animator and ends any running or queued
     * animation for the holder, so a new request never starts on top of an old one; endAnimation
     * also dispatches the finish events the old animation still owed.
     */
    private void resetAnimation(RecyclerView.ViewHolder holder) {
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = new ValueAnimator().getInterpolator();
        }
        holder.itemView.animate().setInterpolator(sDefaultInterpolator);
        endAnimation(holder);
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // The boolean goes back to RecyclerView as whether an animation was queued; the executor
        // decides through onPrepareForAnimation.
        ItemAnimationExecutor animationExecutor = animationExecutorProvider.createAddExecutor(holder);
        resetAnimation(holder);
        if (animationExecutor.onPrepareForAnimation()) {
            mPendingAdditions.add(animationExecutor);
            return true;
        }
        return false;
    }

    /**
     * Registers the holders as running before starting, so isRunning stays true until each finish
     * callback removes its holder; the finish that empties the last list triggers
     * dispatchAnimationsFinished through dispatchFinishedWhenDone.
     */
    private void animateAddImpl(ItemAnimationExecutor executor) {
        mAddAnimations.addAll(executor.animatedHolders());
        executor.animate(getAddDuration(),
                this::dispatchAddStarting,
                holder -> {
                    dispatchAddFinished(holder);
                    mAddAnimations.remove(holder);
                    dispatchFinishedWhenDone();
                });
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        ItemAnimationExecutor animationExecutor = animationExecutorProvider.createRemoveExecutor(holder);
        resetAnimation(holder);
        if (animationExecutor.onPrepareForAnimation()) {
            mPendingRemovals.add(animationExecutor);
            return true;
        }
        return false;
    }

    /**
     * Same tracking as animateAddImpl, with the remove duration and remove dispatch calls.
     */
    private void animateRemoveImpl(ItemAnimationExecutor executor) {
        mRemoveAnimations.addAll(executor.animatedHolders());
        executor.animate(getRemoveDuration(),
                this::dispatchRemoveStarting,
                holder -> {
                    dispatchRemoveFinished(holder);
                    mRemoveAnimations.remove(holder);
                    dispatchFinishedWhenDone();

                });
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Built before resetAnimation because the default move executor captures the view's
        // current translation in its constructor, while the cancel paths reached through
        // endAnimation set that translation back to zero; an interrupted move thus continues from
        // where the view is drawn.
        ItemAnimationExecutor animationExecutor = animationExecutorProvider.createMoveExecutor(holder, fromX, fromY, toX, toY);
        resetAnimation(holder);
        if (animationExecutor.onPrepareForAnimation()) {
            mPendingMoves.add(animationExecutor);
            return true;
        }
        return false;
    }

    /**
     * Same tracking as animateAddImpl, with the move duration and move dispatch calls.
     */
    private void animateMoveImpl(ItemAnimationExecutor executor) {
        mMoveAnimations.addAll(executor.animatedHolders());
        executor.animate(getMoveDuration(),
                this::dispatchMoveStarting,
                holder -> {
                    dispatchMoveFinished(holder);
                    mMoveAnimations.remove(holder);
                    dispatchFinishedWhenDone();

                });
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder,
                                 RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        if (oldHolder == newHolder) {
            // Don't know how to run change animations when the same view holder is re-used.
            // run a move animation to handle position changes.
            return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop);
        }

        // The executor is built first so it can capture the old view's translation and alpha
        // before resetAnimation ends the old holder's animation; only the old holder is reset
        // here.
        ItemAnimationExecutor animationExecutor = animationExecutorProvider.createChangeExecutor(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);

        resetAnimation(oldHolder);

        if (animationExecutor.onPrepareForAnimation()) {
            mPendingChanges.add(animationExecutor);
            return true;
        }

        return false;
    }

    /**
     * Each callback asks the executor whether the holder is the old or new one, because
     * dispatchChangeStarting and dispatchChangeFinished need that flag and one change executor can
     * animate both holders.
     */
    private void animateChangeImpl(ItemAnimationExecutor executor) {
        mChangeAnimations.addAll(executor.animatedHolders());
        executor.animate(getChangeDuration(),
                holder -> {
                    dispatchChangeStarting(holder, executor.isOldHolder(holder));
                },
                holder -> {
                    dispatchChangeFinished(holder, executor.isOldHolder(holder));
                    mChangeAnimations.remove(holder);
                    dispatchFinishedWhenDone();
                });
    }

    /**
     * Walks the list from the end so removing index j does not shift entries not yet visited. For
     * each executor involving the holder it first dispatches the matching finish event, then lets
     * the executor reset the view; the executor is dropped only when onAnimationCanceled returns
     * true, otherwise it stays queued.
     */
    private void endHolderAnimations(List<ItemAnimationExecutor> executors, RecyclerView.ViewHolder holder,
                                            Action1<ItemAnimationExecutor> finish) {
        for (int j = executors.size() - 1; j >= 0; j--) {
            ItemAnimationExecutor executor = executors.get(j);
            if (executor.isForHolder(holder)) {
                finish.call(executor);
                if (executor.onAnimationCanceled(holder))
                    executors.remove(j);
            }
        }
    }

    /**
     * Cancels every holder of every executor in the list, dispatching a finish event for each
     * before calling onAnimationCanceled; the outer loop runs from the end for the same index
     * reason as endHolderAnimations.
     */
    private void endAnimations(List<ItemAnimationExecutor> executors,
                               Action2<ItemAnimationExecutor, RecyclerView.ViewHolder> finish) {
        for (int i = executors.size() - 1; i >= 0; i--) {
            ItemAnimationExecutor changesTask = executors.get(i);
            List<RecyclerView.ViewHolder> holders = changesTask.animatedHolders();
            for (int index = 0; index < holders.size(); index++) {
                RecyclerView.ViewHolder holder = holders.get(index);
                finish.call(changesTask, holder);
                if (changesTask.onAnimationCanceled(holder))
                    executors.remove(i);
            }
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {

        // Cancelling the view's animator first lets a running executor's cancel listener reset the
        // view before the lists are cleaned.
        holder.itemView.animate().cancel();

        // remove the holder from the pending lists
        endHolderAnimations(mPendingMoves, holder, executor -> dispatchMoveFinished(holder));
        endHolderAnimations(mPendingChanges, holder, executor -> dispatchChangeFinished(holder, executor.isOldHolder(holder)));
        endHolderAnimations(mPendingRemovals, holder, executor -> dispatchRemoveFinished(holder));
        endHolderAnimations(mPendingAdditions, holder, executor -> dispatchAddFinished(holder));

        // Holder has been removed from the pending lists, just in case dispatch end for running changes, moves and additions.
        for (int i = mChangesList.size() - 1; i >= 0; i--) {
            List<ItemAnimationExecutor> changes = mChangesList.get(i);
            endHolderAnimations(changes, holder, executor -> dispatchChangeFinished(holder, executor.isOldHolder(holder)));
            // A batch emptied this way is dropped so isRunning can become false; if its runnable
            // is still posted, it then loops over an empty list.
            if (changes.isEmpty()) {
                mChangesList.remove(i);
            }
        }
        for (int i = mMovesList.size() - 1; i >= 0; i--) {
            List<ItemAnimationExecutor> moves = mMovesList.get(i);
            endHolderAnimations(moves, holder, executor -> dispatchMoveFinished(holder));
            if (moves.isEmpty()) {
                mMovesList.remove(i);
            }
        }
        for (int i = mAdditionsList.size() - 1; i >= 0; i--) {
            List<ItemAnimationExecutor> additions = mAdditionsList.get(i);
            endHolderAnimations(additions, holder, executor -> dispatchAddFinished(holder));
            if (additions.isEmpty()) {
                mAdditionsList.remove(i);
            }
        }

        // Dropping the holder from the running lists lets the final dispatchFinishedWhenDone
        // report completion when this was the last tracked item.
        mRemoveAnimations.remove(holder);
        mAddAnimations.remove(holder);
        mChangeAnimations.remove(holder);
        mMoveAnimations.remove(holder);

        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        // cancel pending

        endAnimations(mPendingMoves, (executor, holder) -> dispatchMoveFinished(holder));
        endAnimations(mPendingRemovals, (executor, holder) -> dispatchRemoveFinished(holder));
        endAnimations(mPendingAdditions, (executor, holder) -> dispatchAddFinished(holder));
        endAnimations(mPendingChanges, (executor, holder) -> dispatchChangeFinished(holder, executor.isOldHolder(holder)));

        // If nothing remains beyond the cancelled pending work, this returns without dispatching;
        // otherwise delayed batches are flushed, running views are cancelled and the finish event
        // is sent at the end.
        if (!isRunning()) {
            return;
        }

        // cancel executing

        for (int i = mMovesList.size() - 1; i >= 0; i--) {
            List<ItemAnimationExecutor> moves = mMovesList.get(i);
            endAnimations(moves, (executor, holder) -> dispatchMoveFinished(holder));
            if (moves.isEmpty()) {
                mMovesList.remove(i);
            }
        }

        for (int i = mAdditionsList.size() - 1; i >= 0; i--) {
            List<ItemAnimationExecutor> additions = mAdditionsList.get(i);
            endAnimations(additions, (executor, holder) -> dispatchAddFinished(holder));
            if (additions.isEmpty()) {
                mAdditionsList.remove(i);
            }
        }

        for (int i = mChangesList.size() - 1; i >= 0; i--) {
            List<ItemAnimationExecutor> changes = mChangesList.get(i);
            endAnimations(changes, (executor, holder) -> dispatchChangeFinished(holder, executor.isOldHolder(holder)));
            if (changes.isEmpty()) {
                mChangesList.remove(i);
            }
        }

        // Running animations are stopped only through each view's animator, leaving the view reset
        // to the executors' cancel listeners.
        cancelAll(mRemoveAnimations);
        cancelAll(mMoveAnimations);
        cancelAll(mAddAnimations);
        cancelAll(mChangeAnimations);

        // Dispatched directly rather than through dispatchFinishedWhenDone, so the event is sent
        // even if a tracking list is still non-empty.
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        // Any of the eleven tracking lists being non-empty counts as running: queued executors,
        // delayed batches and started holders alike.
        return (!mPendingAdditions.isEmpty()
                || !mPendingChanges.isEmpty()
                || !mPendingMoves.isEmpty()
                || !mPendingRemovals.isEmpty()
                || !mMoveAnimations.isEmpty()
                || !mRemoveAnimations.isEmpty()
                || !mAddAnimations.isEmpty()
                || !mChangeAnimations.isEmpty()
                || !mMovesList.isEmpty()
                || !mAdditionsList.isEmpty()
                || !mChangesList.isEmpty()
        );
    }

    /**
     * Iterates from the end so the list can shrink during the loop if a cancel leads a finish
     * callback to remove the holder.
     */
    private void cancelAll(List<RecyclerView.ViewHolder> viewHolders) {
        for (int i = viewHolders.size() - 1; i >= 0; i--) {
            viewHolders.get(i).itemView.animate().cancel();
        }
    }

    /**
     * Called after each finish or cancel, so the all-finished event fires when the last tracked
     * item is gone.
     */
    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
