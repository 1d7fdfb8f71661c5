/*
 * Wires up the flavor-specific part of the global state. It builds a FlavorAppStateReducer whose
 * yourEvents slice is handled by the local events reducer, and it exposes a cursor onto that
 * slice. The cursor is derived from the global state cursor through
 * GlobalAppState::flavorAppState.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Cursors;
import com.yheriatovych.reductor.Function;

public class FlavorAppReductorModule {
  public FlavorAppStateReducer provideFlavorAppStateReducer() {
    return FlavorAppStateReducer.builder()
        .yourEventsReducer(BuilderEvents.LocalEventsReducer.create())
        .build();
  }

  public Cursor<FlavorAppState> flavorAppStateCursor(Cursor<GlobalAppState> metaStateCursor) {
    return Cursors.map(metaStateCursor, (Function<GlobalAppState, FlavorAppState>) GlobalAppState::flavorAppState);
  }
}
