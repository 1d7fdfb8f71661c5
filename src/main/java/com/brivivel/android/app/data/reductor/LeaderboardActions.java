package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.yheriatovych.reductor.Action;

import g.r.a.j.a;

import java.util.List;

/**
 * These constants are also the switch labels in LeaderboardReducerImpl. Each method's arguments
 * become the action values that the reducer reads by position.
 */
@a
public interface LeaderboardActions {

  @a.a_2(LEADERBOARD_RELOAD)
  Action reload();

  @a.a_2(LEADERBOARD_LOADING_FAILED)
  Action loadingFailed(Throwable throwable);

  @a.a_2(LEADERBOARD_LOADED)
  Action loaded(List<LeaderboardAttendee> items);

  String LEADERBOARD_RELOAD = "LEADERBOARD_RELOAD";
  String LEADERBOARD_LOADING_FAILED = "LEADERBOARD_LOADING_FAILED";
  String LEADERBOARD_LOADED = "LEADERBOARD_LOADED";
}
