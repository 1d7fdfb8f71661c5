/*
 * Supplies the Cursor over Leaderboard.State by giving the AppStageState cursor to
 * ReductorModule.leaderboardCursor. Both get() and the static provideInstance end in
 * proxyLeaderboardCursor. That method can also be called directly with a ready cursor when no
 * provider is involved.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_LeaderboardCursorFactory
    implements Factory<Cursor<Leaderboard.State>> {
  public final ReductorModule module;
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_LeaderboardCursorFactory(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<Leaderboard.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<Leaderboard.State> provideInstance(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // The upstream cursor is fetched here, at build time, so each call sees the provider's current
    // value rather than one captured at construction.
    return proxyLeaderboardCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_LeaderboardCursorFactory create(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_LeaderboardCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<Leaderboard.State> proxyLeaderboardCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    Cursor<Leaderboard.State> leaderboardCursor = instance.leaderboardCursor(appStateCursor);
    // Null from the module is turned into a NullPointerException carrying this message.
    Preconditions.checkNotNull(leaderboardCursor, "Cannot return null from a non-@Nullable @Provides method");
    return leaderboardCursor;
  }
}
