/*
 * Holds the leaderboard state and the logic that loads it. State pairs a list of attendees with a
 * ViewState of loading, initialized and error fields, and both are immutable values built through
 * AutoValue builders. A LEADERBOARD_RELOAD action makes the reducer mark the state as loading.
 * Meanwhile the epic fetches the top attendees over RpcApi and dispatches LEADERBOARD_LOADED or
 * LEADERBOARD_LOADING_FAILED, which the reducer turns into new items or an error.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.observable.Epics;

import java.util.Collections;
import java.util.List;

public interface Leaderboard {

  abstract class State {
    public abstract ViewState viewState();

    public abstract List<LeaderboardAttendee> items();

    public static Builder builder() {
      return new AutoValue_Leaderboard_State.Builder();
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
      public abstract Builder viewState(ViewState state);
      public abstract Builder items(List<LeaderboardAttendee> items);
      public abstract State build();
    }
  }

  abstract class ViewState {
    public abstract boolean isLoading();
    public abstract boolean isInitialized();
    /**
     * Set by loadingFailed and cleared to null by loaded.
     */
    public abstract Throwable error();

    public static Builder builder() {
      return new AutoValue_Leaderboard_ViewState.Builder();
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
      public abstract Builder isLoading(boolean isLoading);
      public abstract Builder isInitialized(boolean isInitialized);
      public abstract Builder error(Throwable error);
      public abstract ViewState build();
    }

  }

  abstract class LeaderboardReducer implements Reducer<State> {

    public static State initial() {
      final State initial = State.builder()
          .viewState(
              ViewState.builder()
                  .isLoading(false)
                  .isInitialized(false)
                  .build()
          ).items(Collections.emptyList())
          .build();

      return initial;
    }

    public static LeaderboardReducer create() {
      return (LeaderboardReducer) new LeaderboardReducerImpl();
    }

    /**
     * Only isLoading changes. Old items and any earlier error stay in the state while the reload
     * runs.
     */
    public State reload(State state) {
      return state.toBuilder()
          .viewState(state.viewState().toBuilder()
              .isLoading(true).build()
          ).build();
    }

    /**
     * A failure still counts as initialized, and the items from the last successful load are kept.
     */
    public State loadingFailed(State state, Throwable error) {
      return state.toBuilder()
          .viewState(state.viewState().toBuilder()
              .isLoading(false)
              .isInitialized(true)
              .error(error)
              .build()
          ).build();
    }

    /**
     * Replaces the items wholesale and clears any earlier error.
     */
    public State loaded(State state, List<LeaderboardAttendee> items) {
      return state.toBuilder()
          .items(items)
          .viewState(state.viewState().toBuilder()
              .isLoading(false)
              .isInitialized(true)
              .error(null)
              .build()
          ).build();
    }
  }

  class LeaderboardEpics {

    public LeaderboardActions actionsCreator = Actions.from(LeaderboardActions.class);

    public AppStageEpic reload(RpcApi rpcApi) {
      // switchMap drops a pending fetch when a newer reload arrives, so only the latest response
      // is applied. Errors become a failure action instead of ending the epic's stream.
      return (actions, state) -> actions.filter(
          Epics.ofType(LeaderboardActions.LEADERBOARD_RELOAD)
      ).switchMap(action -> rpcApi.fetchTopAttendees()
          .map(response -> {
            return actionsCreator.loaded(response.items);
          })
          .onErrorReturn(error -> actionsCreator.loadingFailed(error))
          .toObservable()
      );
    }
  }
}
