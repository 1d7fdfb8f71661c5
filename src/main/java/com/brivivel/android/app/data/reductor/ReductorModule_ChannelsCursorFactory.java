/*
 * Builds a Cursor over ChannelListState from the AppStageState cursor through
 * ReductorModule.channelsCursor. get() delegates to the static provideInstance, which resolves the
 * AppStageState cursor and passes it to proxyChannelsCursor. Because these paths are static, code
 * that already holds a module and a provider can build the cursor without creating a factory.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_ChannelsCursorFactory implements Factory<Cursor<ChannelListState>> {
  public final ReductorModule module;
  /**
   * Read on every get(), so each channels cursor is built from whatever cursor this provider
   * returns at that time.
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_ChannelsCursorFactory(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<ChannelListState> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<ChannelListState> provideInstance(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyChannelsCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_ChannelsCursorFactory create(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_ChannelsCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<ChannelListState> proxyChannelsCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    Cursor<ChannelListState> channelsCursor = instance.channelsCursor(appStateCursor);
    // Rejects a null module result with a NullPointerException and this message instead of
    // returning it.
    Preconditions.checkNotNull(channelsCursor, "Cannot return null from a non-@Nullable @Provides method");
    return channelsCursor;
  }
}
