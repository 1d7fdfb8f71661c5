/*
 * Immutable value of locally held event state: events, featured-order strings, a hidden flag and a
 * loading flag. Instances are made only through the nested Builder, whose build checks that all
 * four properties were set and then calls the private constructor. toBuilder seeds a new Builder
 * from an existing state, so one property can be changed and a new state built. Equality and
 * hashing cover all four properties.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.events.Event;
import com.github.andrewoma.dexx.collection.List;

public final class AutoValue_BuilderEvents_LocalEventsState extends BuilderEvents.LocalEventsState {

  public final List<Event> events;

  public final List<String> featuredOrder;

  public final boolean hasHidden;

  public final boolean loading;

  /**
   * Private and unchecked here: the Builder's setters and build are what keep the two lists
   * non-null.
   */
  private AutoValue_BuilderEvents_LocalEventsState(
      List<Event> events,
      List<String> featuredOrder,
      boolean hasHidden,
      boolean loading) {
    this.events = events;
    this.featuredOrder = featuredOrder;
    this.hasHidden = hasHidden;
    this.loading = loading;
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
  public boolean loading() {
    return loading;
  }

  @Override
  public String toString() {
    return "LocalEventsState{"
        + "events=" + events + ", "
        + "featuredOrder=" + featuredOrder + ", "
        + "hasHidden=" + hasHidden + ", "
        + "loading=" + loading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LocalEventsState with equal lists and the same two flags is equal, whatever its concrete
    // class.
    if (o instanceof BuilderEvents.LocalEventsState) {
      BuilderEvents.LocalEventsState that = (BuilderEvents.LocalEventsState) o;
      return (this.events.equals(that.events()))
           && (this.featuredOrder.equals(that.featuredOrder()))
           && (this.hasHidden == that.hasHidden())
           && (this.loading == that.loading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next property. Booleans enter as 1231 for
    // true and 1237 for false, so a true hasHidden contributes 1231.
    int h = 1;
    h *= 1000003;
    h ^= events.hashCode();
    h *= 1000003;
    h ^= featuredOrder.hashCode();
    h *= 1000003;
    h ^= hasHidden ? 1231 : 1237;
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    return h;
  }

  @Override
  public BuilderEvents.LocalEventsState.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends BuilderEvents.LocalEventsState.Builder {
    public List<Event> events;
    public List<String> featuredOrder;
    /**
     * Boxed so that null means the flag was never set, which build reports; false is a valid
     * value.
     */
    public Boolean hasHidden;
    public Boolean loading;
    public Builder() {
    }
    /**
     * Starts with every field set, so build on an unchanged copy always succeeds. The lists are
     * the same objects as in source.
     */
    private Builder(BuilderEvents.LocalEventsState source) {
      this.events = source.events();
      this.featuredOrder = source.featuredOrder();
      this.hasHidden = source.hasHidden();
      this.loading = source.loading();
    }
    @Override
    public BuilderEvents.LocalEventsState.Builder events(List<Event> events) {
      if (events == null) {
        throw new NullPointerException("Null events");
      }
      this.events = events;
      return this;
    }
    @Override
    public BuilderEvents.LocalEventsState.Builder featuredOrder(List<String> featuredOrder) {
      if (featuredOrder == null) {
        throw new NullPointerException("Null featuredOrder");
      }
      this.featuredOrder = featuredOrder;
      return this;
    }
    @Override
    public BuilderEvents.LocalEventsState.Builder hasHidden(boolean hasHidden) {
      this.hasHidden = hasHidden;
      return this;
    }
    @Override
    public BuilderEvents.LocalEventsState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    public BuilderEvents.LocalEventsState build() {
      // Collects every unset property before throwing. A fresh Builder with only events set fails
      // with Missing required properties: featuredOrder hasHidden loading.
      String missing = "";
      if (this.events == null) {
        missing += " events";
      }
      if (this.featuredOrder == null) {
        missing += " featuredOrder";
      }
      if (this.hasHidden == null) {
        missing += " hasHidden";
      }
      if (this.loading == null) {
        missing += " loading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BuilderEvents_LocalEventsState(
          this.events,
          this.featuredOrder,
          this.hasHidden,
          this.loading);
    }
  }

}
