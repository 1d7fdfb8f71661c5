/*
 * Declares the three leaderboard action creators. Actions.from turns this interface into an
 * implementation that puts each method argument into the action's values array, under the type
 * string declared below.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.List;

@ActionCreator
public interface LeaderboardActions {

  @ActionCreator.Action(LEADERBOARD_RELOAD)
  Action reload();

  @ActionCreator.Action(LEADERBOARD_LOADING_FAILED)
  Action loadingFailed(Throwable throwable);

  @ActionCreator.Action(LEADERBOARD_LOADED)
  Action loaded(List<LeaderboardAttendee> items);

  String LEADERBOARD_RELOAD = "LEADERBOARD_RELOAD";
  String LEADERBOARD_LOADING_FAILED = "LEADERBOARD_LOADING_FAILED";
  String LEADERBOARD_LOADED = "LEADERBOARD_LOADED";
}
