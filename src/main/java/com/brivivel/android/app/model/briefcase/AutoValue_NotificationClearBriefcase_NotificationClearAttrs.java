/*
 * Holds the event and version attributes of a notification-clear entry, both optional, with value
 * equality. Any NotificationClearAttrs is equal when both strings match, and a null matches only a
 * null.
 */
package com.brivivel.android.app.model.briefcase;


public final class AutoValue_NotificationClearBriefcase_NotificationClearAttrs extends NotificationClearBriefcase.NotificationClearAttrs {

  public final String event;
  public final String version;

  public AutoValue_NotificationClearBriefcase_NotificationClearAttrs(
      String event,
      String version) {
    this.event = event;
    this.version = version;
  }

  @Override
  public String event() {
    return event;
  }

  @Override
  public String version() {
    return version;
  }

  @Override
  public String toString() {
    return "NotificationClearAttrs{"
        + "event=" + event + ", "
        + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationClearBriefcase.NotificationClearAttrs) {
      NotificationClearBriefcase.NotificationClearAttrs that = (NotificationClearBriefcase.NotificationClearAttrs) o;
      return ((this.event == null) ? (that.event() == null) : this.event.equals(that.event()))
           && ((this.version == null) ? (that.version() == null) : this.version.equals(that.version()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Starts at 1, then for each string multiplies by 1000003 and XORs its hash, taking 0 for a
    // null. So two all-null attributes both hash to 1000003 * 1000003, wrapped to int.
    h ^= (event == null) ? 0 : event.hashCode();
    h *= 1000003;
    h ^= (version == null) ? 0 : version.hashCode();
    return h;
  }
}
