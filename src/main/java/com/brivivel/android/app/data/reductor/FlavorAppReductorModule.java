package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import g.r.a.d_2;
import g.r.a.f_2;

public class FlavorAppReductorModule {
  /**
   * Only the yourEvents slice gets a reducer here, the one from
   * BuilderEvents.LocalEventsReducer.create().
   */
  public FlavorAppStateReducer provideFlavorAppStateReducer() {
    return FlavorAppStateReducer.builder()
        .yourEventsReducer(BuilderEvents.LocalEventsReducer.create())
        .build();
  }

  /**
   * Derives the FlavorAppState cursor from the global cursor through
   * GlobalAppState::flavorAppState.
   */
  public Cursor<FlavorAppState> flavorAppStateCursor(Cursor<GlobalAppState> metaStateCursor) {
    return new f_2<>(metaStateCursor, (d_2<GlobalAppState, FlavorAppState>) GlobalAppState::flavorAppState);
  }
}
