/*
 * Factory base that packs the animation arguments into immutable AutoValue value types and hands
 * them to executors. Change animations go through the abstract createExecutor, so a subclass
 * decides how changes animate. Move animations always use DefaultMoveExecutorImpl unless a
 * subclass overrides createMoveExecutor. The builders let callers set properties in any order, and
 * build() checks that every required property was set.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.auto.value.AutoValue;

public abstract class AbstractItemAnimationExecutorFactory implements ItemAnimationExecutorFactory {

    @AutoValue
    public static abstract class MoveInfo {
        public abstract RecyclerView.ViewHolder holder();
        public abstract int fromX();
        public abstract int fromY();
        public abstract int toX();
        public abstract int toY();

        public static Builder builder() {
            return new AutoValue_AbstractItemAnimationExecutorFactory_MoveInfo.Builder();
        }

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder holder(RecyclerView.ViewHolder holder);
            public abstract Builder fromX(int fromX);
            public abstract Builder fromY(int fromY);
            public abstract Builder toX(int toX);
            public abstract Builder toY(int toY);

            public abstract MoveInfo build();
        }

        public abstract Builder toBuilder();
    }

    @AutoValue
    public static abstract class ChangeInfo {
        @Nullable
        public abstract RecyclerView.ViewHolder oldHolder();
        @Nullable
        public abstract RecyclerView.ViewHolder newHolder();
        public abstract int fromX();
        public abstract int fromY();
        public abstract int toX();
        public abstract int toY();

        public static Builder builder() {
            return new AutoValue_AbstractItemAnimationExecutorFactory_ChangeInfo.Builder();
        }

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder oldHolder(RecyclerView.ViewHolder holder);
            public abstract Builder newHolder(RecyclerView.ViewHolder holder);
            public abstract Builder fromX(int fromX);
            public abstract Builder fromY(int fromY);
            public abstract Builder toX(int toX);
            public abstract Builder toY(int toY);

            public abstract ChangeInfo build();
        }

        /**
         * Gives a builder pre-filled with this value's properties, for making a changed copy.
         */
        public abstract Builder toBuilder();

        /**
         * Returns a new ChangeInfo and leaves this one unchanged, so the result must be kept, as
         * AbstractChangeExecutor does by reassigning its field.
         */
        @CheckResult
        public abstract ChangeInfo withOldHolder(@Nullable RecyclerView.ViewHolder oldHolder);

        @CheckResult
        public abstract ChangeInfo withNewHolder(@Nullable RecyclerView.ViewHolder newHolder);

        /**
         * Because toString is written here, AutoValue does not generate one, and this format is
         * what appears in logs.
         */
        @Override
        public String toString() {
            return "ChangeInfo{oldHolder=" + oldHolder()
                    + ", newHolder=" + newHolder()
                    + ", fromX=" + fromX()
                    + ", fromY=" + fromY()
                    + ", toX=" + toX()
                    + ", toY=" + toY()
                    + '}';
        }
    }

    @Override
    public ItemAnimationExecutor createChangeExecutor(RecyclerView.ViewHolder oldHolder,
                                                      RecyclerView.ViewHolder newHolder,
                                                      int fromX,
                                                      int fromY,
                                                      int toX,
                                                      int toY) {

        // The order of the builder calls does not matter; build() fails if any coordinate is left
        // unset.
        return createExecutor(ChangeInfo.builder()
                .oldHolder(oldHolder)
                .newHolder(newHolder)
                .fromX(fromX)
                .toX(toX)
                .fromY(fromY)
                .toY(toY)
                .build());

    }

    /**
     * Subclasses choose the change executor from the packed info; createChangeExecutor is the only
     * caller shown.
     */
    public abstract ItemAnimationExecutor createExecutor(ChangeInfo changeInfo);

    @Override
    public ItemAnimationExecutor createMoveExecutor(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        MoveInfo moveInfo = MoveInfo.builder()
                .holder(holder)
                .fromX(fromX)
                .fromY(fromY)
                .toX(toX)
                .toY(toY)
                .build();
        // Every move uses this executor; subclasses that need another one must override this
        // method.
        return new DefaultMoveExecutorImpl(moveInfo);
    }
}
