/*
 * Holds the navigation drawer's state as an immutable value that changes only through reducer
 * methods. Each reducer method returns a copy of the state with exactly one field replaced. The
 * only side effect sits in the epic, which writes every new selection to storage off the
 * dispatching thread; rehydrate reads it back at start so the drawer reopens on the last chosen
 * item. Only the selection is stored and restored, so the three visibility flags begin false on
 * each launch until their actions arrive.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Navigation drawer state of an app stage: the selected item and which optional entries (channels,
 * event code, contact scan) are shown. The selection is kept through the Persister.
 */
public interface AppNavigation {

    /**
     * Reductor builds this from the annotated interface. Calling one of its methods only creates
     * an Action, which does nothing until it is dispatched to the store.
     */
    NavigationActions actions = Actions.from(NavigationActions.class);

    /**
     * NavigationReducerImpl switches on these type strings.
     */
    @ActionCreator
    interface NavigationActions {
        String ITEM_SELECTED = "APP_NAVIGATION_ITEM_SELECTED";
        String CHANNELS_VISIBILITY_UPDATED = "APP_NAVIGATION_CHANNELS_VISIBILITY_UPDATED";
        String EVENT_CODE_VISIBILITY_UPDATED = "APP_NAVIGATION_EVENT_CODE_VISIBILITY_UPDATED";
        String CONTACT_SCAN_VISIBILITY_UPDATED = "APP_NAVIGATION_CONTACT_SCAN_VISIBILITY_UPDATED";

        /**
         * The featureId becomes action.values[0], which cacheSelection casts back to String, so
         * the parameter type must stay String.
         */
        @ActionCreator.Action(ITEM_SELECTED)
        Action updatedSelection(String featureId);

        @ActionCreator.Action(CHANNELS_VISIBILITY_UPDATED)
        Action showChannels(boolean show);

        @ActionCreator.Action(EVENT_CODE_VISIBILITY_UPDATED)
        Action showEventCode(boolean show);

        @ActionCreator.Action(CONTACT_SCAN_VISIBILITY_UPDATED)
        Action showContactScan(boolean show);
    }

    abstract class State {
        public static Builder builder() {
            return new AutoValue_AppNavigation_State.Builder();
        }

        /**
         * Nothing selected and every optional entry hidden.
         */
        public static State empty() {
            return builder()
                    .selectedFeatureId(null)
                    .showChannels(false)
                    .showEventCode(false)
                    .showContactScan(false)
                    .build();
        }

        /**
         * Null while nothing is selected.
         */
        public abstract String selectedFeatureId();

        public abstract boolean showChannels();

        public abstract boolean showEventCode();

        public abstract boolean showContactScan();

        public abstract Builder toBuilder();

        public abstract static class Builder {
            public abstract Builder selectedFeatureId(String selectedFeatureId);

            public abstract Builder showChannels(boolean showChannels);

            public abstract Builder showEventCode(boolean showEventCode);

            public abstract Builder showContactScan(boolean showContactScan);

            public abstract State build();
        }
    }

    abstract class NavigationReducer implements Reducer<State> {

        public static NavigationReducer create() {
            return new NavigationReducerImpl();
        }

        public State initialState() {
            return State.empty();
        }

        /**
         * Restores the stored selection; without one the state is returned unchanged.
         */
        public State rehydrate(State state, Persister persister) {
            String selected = persister.load(StorageKeys.SELECTED_NAVIGATION_ITEM);
            // A stored id replaces the current selection even when that selection is non-null. A
            // missing key leaves the state as it is, normally with the initial null.
            return selected == null ? state : state.toBuilder().selectedFeatureId(selected).build();
        }

        public State onSelectionUpdated(State state, String featureId) {
            // Null is accepted and clears the selection, and cacheSelection then stores that null
            // as well.
            return state.toBuilder().selectedFeatureId(featureId).build();
        }

        public State onChannelsVisibilityUpdated(State state, boolean show) {
            // Each visibility handler replaces only its own flag and leaves the selection and the
            // other flags untouched.
            return state.toBuilder().showChannels(show).build();
        }

        public State onEventCodeVisibilityUpdated(State state, boolean show) {
            return state.toBuilder().showEventCode(show).build();
        }

        public State onContactScanVisibilityUpdated(State state, boolean show) {
            return state.toBuilder().showContactScan(show).build();
        }
    }

    class EpicsModule {
        public EpicsModule() {
        }

        /**
         * Stores every selection, so rehydrate restores it on the next start. Emits no actions.
         */
        public AppStageEpic cacheSelection(final Persister persister) {
            // observeOn moves the save onto the IO scheduler, so disk writes stay off the thread
            // that dispatched the action. switchMap to an empty Observable swallows each action,
            // so nothing is fed back into the store. Unlike the config and settings caches there
            // is no debounce, so every selection is written.
            return (actions, state) -> actions
                    .filter(Epics.ofType(NavigationActions.ITEM_SELECTED))
                    .observeOn(Schedulers.io())
                    .doOnNext(action -> persister.save(StorageKeys.SELECTED_NAVIGATION_ITEM, (String) action.values[0]))
                    .switchMap(action -> Observable.empty());
        }
    }
}
