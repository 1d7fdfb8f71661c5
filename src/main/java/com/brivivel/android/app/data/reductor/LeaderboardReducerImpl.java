/*
 * Sends the three leaderboard actions to LeaderboardReducer's handlers and seeds a null state with
 * initial(). LOADED and LOADING_FAILED read their payload from values[0], and any other action
 * type leaves the state as it is.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;

import java.util.List;

public class LeaderboardReducerImpl extends Leaderboard.LeaderboardReducer {

  @Override
  public Leaderboard.State reduce(Leaderboard.State state, Action action) {
    if (state == null) {
      state = initial();
    }

    switch (action.type) {
      case LeaderboardActions.LEADERBOARD_RELOAD:
        return reload(state);
      case LeaderboardActions.LEADERBOARD_LOADED:
        return loaded(state, (List) action.values[0]);
      case LeaderboardActions.LEADERBOARD_LOADING_FAILED:
        return loadingFailed(state, (Throwable) action.values[0]);
      default:
        return state;

    }
  }
}
