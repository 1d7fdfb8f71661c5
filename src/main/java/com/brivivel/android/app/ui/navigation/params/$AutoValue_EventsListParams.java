/*
 * Holds a list type from EventsListPresenter.View plus a flag for showing checkout, with value
 * equality over both.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.mvp.events.EventsListPresenter;

public abstract class $AutoValue_EventsListParams extends EventsListParams {

  public final EventsListPresenter.View.Type type;

  public final boolean showCheckout;

  public $AutoValue_EventsListParams(
      EventsListPresenter.View.Type type,
      boolean showCheckout) {
    // The type is required; the boolean needs no check.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.showCheckout = showCheckout;
  }

  @Override
  public EventsListPresenter.View.Type type() {
    return type;
  }

  @Override
  public boolean showCheckout() {
    return showCheckout;
  }

  @Override
  public String toString() {
    return "EventsListParams{"
        + "type=" + type + ", "
        + "showCheckout=" + showCheckout
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventsListParams) {
      EventsListParams that = (EventsListParams) o;
      return (this.type.equals(that.type()))
           && (this.showCheckout == that.showCheckout());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    // Params that differ only in showCheckout end with XORs of 1231 and 1237, so their hashes
    // differ by an XOR of 26 (1231 ^ 1237).
    h ^= showCheckout ? 1231 : 1237;
    return h;
  }

}
