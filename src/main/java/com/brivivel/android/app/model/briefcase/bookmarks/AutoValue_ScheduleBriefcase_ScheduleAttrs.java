/*
 * Immutable reminder settings of a schedule entry: the schedule feature id, the lead time in
 * minutes, and whether a reminder is set. Compared by value over all three.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;


public final class AutoValue_ScheduleBriefcase_ScheduleAttrs extends ScheduleBriefcase.ScheduleAttrs {

  public final String featureId;
  public final long minutes;
  public final boolean enabled;

  public AutoValue_ScheduleBriefcase_ScheduleAttrs(
      String featureId,
      long minutes,
      boolean enabled) {
    // No field is checked, so featureId may be null. minutes and enabled together decide hiding in
    // ScheduleBriefcase: enabled true with 0 minutes is hidden, while enabled false with 0 minutes
    // is not.
    this.featureId = featureId;
    this.minutes = minutes;
    this.enabled = enabled;
  }

  @Override
  public String featureId() {
    return featureId;
  }

  @Override
  public long minutes() {
    return minutes;
  }

  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "ScheduleAttrs{"
        + "featureId=" + featureId + ", "
        + "minutes=" + minutes + ", "
        + "enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScheduleBriefcase.ScheduleAttrs) {
      ScheduleBriefcase.ScheduleAttrs that = (ScheduleBriefcase.ScheduleAttrs) o;
      return ((this.featureId == null) ? (that.featureId() == null) : this.featureId.equals(that.featureId()))
           && (this.minutes == that.minutes())
           && (this.enabled == that.enabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (featureId == null) ? 0 : featureId.hashCode();
    h *= 1000003;
    h ^= (int) ((minutes >>> 32) ^ minutes);
    h *= 1000003;
    // Adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= enabled ? 1231 : 1237;
    return h;
  }
}
