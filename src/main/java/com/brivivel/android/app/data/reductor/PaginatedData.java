package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.observable.Epics;

import rx.Observable;
import rx.Single;

/**
 * Templates for paged lists: a state with two loading flags, a reducer that sets them, and actions
 * plus an epic that turn them into requests.
 */
public interface PaginatedData {

    /**
     * State of paginated data
     */
    interface State {

        boolean isLoading();
        boolean isReloading();

        /**
         * Builder for paginated data state.
         */
        interface Builder {
            Builder isLoading(boolean isLoading);
            Builder isReloading(boolean isReloading);
        }

        Builder toBuilder();
    }

    /**
     * Reducer for paginated data
     * @param <B> Builder for derived from State class
     * @param <S> Type of state subtype
     */
    abstract class PaginatedDataReducer<B extends State.Builder, S extends State> {

        /**
         * Returns a builder rather than a State, so a subclass can set its own fields before
         * build(). The cast to B is unchecked; if toBuilder() returns another type, it fails at
         * the caller.
         */
        public B loadMore(S state) {
            return (B) state.toBuilder()
                    .isLoading(true);
        }

        public B reload(S state) {
            return (B) state.toBuilder()
                    .isReloading(true);
        }

        /**
         * Clears both flags, whichever of loadMore or reload started the request.
         */
        public B loaded(S state) {
            return (B) state.toBuilder()
                    .isLoading(false)
                    .isReloading(false);
        }
    }

    /**
     * Actions template for paginated data.
     * @param <ResonseData> Techical servers response type
     */
    interface PaginatedDataAction<ResonseData> {

        Action loadMore();
        Action reload();
        Action dataLoaded(ResonseData data);
        Action dataLoadingFailed(Throwable error);
    }

    /**
     * Proto epic for paginated data.
     * @param <ResponseData> Type of technical server response
     * @param <State> State(view model) type
     */
    abstract class ProtoEpic<ResponseData, State> {

        public final PaginatedDataAction actions;
        public final String loadMoreAction;
        public final String reloadAction;

        /**
         * reloadAction comes before loadMoreAction here, unlike the field order. Swapping the
         * arguments attaches each epic to the other action.
         */
        public ProtoEpic(PaginatedDataAction actions,
                         String reloadAction,
                         String loadMoreAction) {
            this.actions = actions;
            this.loadMoreAction = loadMoreAction;
            this.reloadAction = reloadAction;
        }

        public abstract Single<ResponseData> loadMore(State state);
        public abstract Single<ResponseData> reload(State state);

        /**
         * Epic to load more data call.
         * @param actions Actions that are passed to reducer and global epic
         * @param storeOfState Cursor to the current state.
         */
        public Observable<Object> loadMoreEpic(
                Observable<Action> actions, Cursor<State> storeOfState) {
            // The state is read when the action arrives, and overlapping requests all keep
            // running. A failure becomes dataLoadingFailed, so the stream continues.
            return actions
                    .filter(Epics.ofType(loadMoreAction))
                    .flatMap(action -> {
                        State state = storeOfState.getState();
                        return loadMore(state)
                                .map(this.actions::dataLoaded)
                                .onErrorReturn(this.actions::dataLoadingFailed)
                                .toObservable();
                    });
        }

        /**
         * Reload all data epic.
         * @param storeOfState Cursor to the current state.
         */
        public Observable<Object> reloadEpic(
                Observable<Action> actions, Cursor<State> storeOfState) {
            return actions
                    .filter(Epics.ofType(reloadAction))
                    .flatMap(action -> {
                        State state = storeOfState.getState();
                        return reload(state)
                                .map(this.actions::dataLoaded)
                                .onErrorReturn(this.actions::dataLoadingFailed)
                                .toObservable();
                    });
        }
    }
}
