/*
 * Implements Session.VideoEntry as a value wrapping one required list of Video items, with equals,
 * hashCode and toString based only on that list.
 */
package com.brivivel.android.app.model.features.items;

import java.util.List;

public abstract class $$AutoValue_Session_VideoEntry extends Session.VideoEntry {

  public $$AutoValue_Session_VideoEntry(
      List<Video> items) {
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  public final List<Video> items;

  @Override
  public List<Video> items() {
    return items;
  }

  @Override
  public String toString() {
    return "VideoEntry{"
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Session.VideoEntry) {
      Session.VideoEntry that = (Session.VideoEntry) o;
      return (this.items.equals(that.items()));
    }
    return false;
  }

  /**
   * For an empty items list, whose List hashCode is 1, the result is 1 * 1000003 XOR 1, which
   * equals 1000002.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.items.hashCode();
    return h;
  }

}
