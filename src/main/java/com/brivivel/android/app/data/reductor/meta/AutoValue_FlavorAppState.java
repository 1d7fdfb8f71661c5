/*
 * Wraps a required BuilderEvents.LocalEventsState in an immutable value. It is built through the
 * public constructor, which throws on null, and equals, hashCode and toString depend only on that
 * one value.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.BuilderEvents;

public final class AutoValue_FlavorAppState extends FlavorAppState {

  public final BuilderEvents.LocalEventsState yourEvents;

  public AutoValue_FlavorAppState(
      BuilderEvents.LocalEventsState yourEvents) {
    if (yourEvents == null) {
      throw new NullPointerException("Null yourEvents");
    }
    this.yourEvents = yourEvents;
  }

  @Override
  public BuilderEvents.LocalEventsState yourEvents() {
    return yourEvents;
  }

  @Override
  public String toString() {
    return "FlavorAppState{"
        + "yourEvents=" + yourEvents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any FlavorAppState by comparing the value its yourEvents accessor returns.
    if (o instanceof FlavorAppState) {
      FlavorAppState that = (FlavorAppState) o;
      return (this.yourEvents.equals(that.yourEvents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= yourEvents.hashCode();
    return h;
  }

}
