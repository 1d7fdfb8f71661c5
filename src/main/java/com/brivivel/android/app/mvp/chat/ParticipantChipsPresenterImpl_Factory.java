/*
 * Dagger factory for a presenter with no dependencies, so one shared INSTANCE serves every
 * create() call while each get() still builds a new presenter.
 */
package com.brivivel.android.app.mvp.chat;

import dagger.internal.Factory;

public final class ParticipantChipsPresenterImpl_Factory implements Factory<ParticipantChipsPresenterImpl> {
  public static final ParticipantChipsPresenterImpl_Factory INSTANCE = new ParticipantChipsPresenterImpl_Factory();

  @Override
  public ParticipantChipsPresenterImpl get() {
    return provideInstance();
  }

  public static ParticipantChipsPresenterImpl provideInstance() {
    return new ParticipantChipsPresenterImpl();
  }

  public static ParticipantChipsPresenterImpl_Factory create() {
    return INSTANCE;
  }

  public static ParticipantChipsPresenterImpl newParticipantChipsPresenterImpl() {
    return new ParticipantChipsPresenterImpl();
  }
}
