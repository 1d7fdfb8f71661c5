/*
 * Holds a fixed snapshot of an event list, a list of featured-order strings and a hidden flag. All
 * three are set once through the constructor and read back through the accessors. Equality and
 * hashing are by value over all three properties.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.events.Event;

import java.util.List;

public final class AutoValue_BuilderEvents_Cache extends BuilderEvents.Cache {

  public final List<Event> events;

  public final List<String> featuredOrder;

  public final boolean hasHidden;

  /**
   * Package-private, and the only way to set the fields. Either list being null stops construction
   * with a NullPointerException, so the accessors never return null for them.
   */
  AutoValue_BuilderEvents_Cache(
      List<Event> events,
      List<String> featuredOrder,
      boolean hasHidden) {
    if (events == null) {
      throw new NullPointerException("Null events");
    }
    this.events = events;
    if (featuredOrder == null) {
      throw new NullPointerException("Null featuredOrder");
    }
    this.featuredOrder = featuredOrder;
    this.hasHidden = hasHidden;
  }

  @Override
  public List<Event> events() {
    return events;
  }

  @Override
  public List<String> featuredOrder() {
    return featuredOrder;
  }

  @Override
  public boolean hasHidden() {
    return hasHidden;
  }

  @Override
  public String toString() {
    return "Cache{"
        + "events=" + events + ", "
        + "featuredOrder=" + featuredOrder + ", "
        + "hasHidden=" + hasHidden
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Cache, not just this class, so another Cache with equal lists and the
    // same flag is equal.
    if (o instanceof BuilderEvents.Cache) {
      BuilderEvents.Cache that = (BuilderEvents.Cache) o;
      return (this.events.equals(that.events()))
           && (this.featuredOrder.equals(that.featuredOrder()))
           && (this.hasHidden == that.hasHidden());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= events.hashCode();
    h *= 1000003;
    h ^= featuredOrder.hashCode();
    h *= 1000003;
    h ^= hasHidden ? 1231 : 1237;
    return h;
  }

}
