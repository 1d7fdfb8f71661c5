package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

/**
 * Reduces FlavorAppState by passing every action to the reducer of its one slice, yourEvents.
 */
public final class FlavorAppStateReducer implements Reducer<FlavorAppState> {

    public final Reducer<BuilderEvents.LocalEventsState> yourEventsReducer;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private so that instances come only from Builder.build(), which rejects a null sub-reducer.
     */
    private FlavorAppStateReducer(Reducer<BuilderEvents.LocalEventsState> yourEventsReducer) {
        this.yourEventsReducer = yourEventsReducer;
    }

    @Override
    public FlavorAppState reduce(FlavorAppState state, Action action) {
        // On the first dispatch the state is null, so the sub-reducer gets null and supplies its
        // own starting value.
        final BuilderEvents.LocalEventsState yourEvents = state != null ? state.yourEvents() : null;

        BuilderEvents.LocalEventsState newYourEvents = yourEventsReducer.reduce(yourEvents, action);

        // Keep the same instance when the slice has not changed
        if (state != null && yourEvents == newYourEvents) {
            return state;
        }
        return new AutoValue_FlavorAppState(newYourEvents);
    }

    public static class Builder {
        public Reducer<BuilderEvents.LocalEventsState> yourEventsReducer;

        private Builder() {
        }

        public Builder yourEventsReducer(Reducer<BuilderEvents.LocalEventsState> yourEventsReducer) {
            this.yourEventsReducer = yourEventsReducer;
            return this;
        }

        /**
         * Fails with IllegalStateException when the yourEvents reducer was not set.
         */
        public FlavorAppStateReducer build() {
            Reducer<BuilderEvents.LocalEventsState> yourEventsReducer = this.yourEventsReducer;
            if (yourEventsReducer == null) {
                throw new IllegalStateException("yourEventsReducer should not be null");
            }
            return new FlavorAppStateReducer(yourEventsReducer);
        }
    }
}
