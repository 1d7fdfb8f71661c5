/*
 * Dagger factory that turns the whole-app state cursor into a cursor of UserProfile.State. Each
 * get() takes a Cursor<GlobalAppState> from its provider and hands it to the module's
 * userProfileCursor. Nothing is memoized here, so every get() calls the module again.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what AppReductorModule.userProfileCursor builds; nothing is cached here.
 */
public final class AppReductorModule_UserProfileCursorFactory implements Factory<Cursor<UserProfile.State>> {
  public final AppReductorModule module;

  /**
   * Provider of the whole-app state cursor; the user profile cursor is derived from it anew on
   * each get().
   */
  public final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public AppReductorModule_UserProfileCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    this.module = module;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<UserProfile.State> get() {
    return provideInstance(module, metaStateCursorProvider);
  }

  public static Cursor<UserProfile.State> provideInstance(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return proxyUserProfileCursor(module, metaStateCursorProvider.get());
  }

  public static AppReductorModule_UserProfileCursorFactory create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return new AppReductorModule_UserProfileCursorFactory(module, metaStateCursorProvider);
  }

  public static Cursor<UserProfile.State> proxyUserProfileCursor(AppReductorModule instance, Cursor<GlobalAppState> metaStateCursor) {
    // A null from userProfileCursor throws a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.userProfileCursor(metaStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
