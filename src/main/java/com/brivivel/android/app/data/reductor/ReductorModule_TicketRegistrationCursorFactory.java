/*
 * Supplies a Cursor<TicketRegistration> by passing the app-stage cursor to
 * ReductorModule.ticketRegistrationCursor. get() delegates to the static provideInstance, which
 * resolves the upstream cursor and hands off to proxyTicketRegistrationCursor, the only step that
 * calls the module.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ReductorModule.ticketRegistrationCursor builds; nothing is cached here.
 */
public final class ReductorModule_TicketRegistrationCursorFactory implements Factory<Cursor<TicketRegistration>> {
  public final ReductorModule module;

  /**
   * Resolved once per get() and never at construction, so creating the factory needs no live
   * cursor.
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_TicketRegistrationCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<TicketRegistration> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<TicketRegistration> provideInstance(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyTicketRegistrationCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_TicketRegistrationCursorFactory create(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // Static entry point that does the same as the constructor.
    return new ReductorModule_TicketRegistrationCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<TicketRegistration> proxyTicketRegistrationCursor(ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // If ticketRegistrationCursor returns null, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.ticketRegistrationCursor(appStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
