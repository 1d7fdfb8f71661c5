/*
 * Immutable snapshot of a notification list with its unread count, paging cursor, next-page flag
 * and read mark. It is filled once through the package-private constructor and read through the
 * accessors. Equality and hashing are by value and tolerate null in the three reference
 * properties.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.notifications.Notification;

import java.util.List;

/**
 * The constructor takes readMark before cursor and hasNext, the order Cache.create passes them in. Any property may be null as read from storage, except the primitives.
 */
public final class AutoValue_Notifications_Cache extends Notifications.Cache {

  public final List<Notification> notifications;

  public final int unread;

  public final String cursor;

  public final boolean hasNext;

  public final String readMark;

  /**
   * No checks are made, so a null list or string is stored as given. The null-aware equals and
   * hashCode, and string concatenation in toString, handle it.
   */
  AutoValue_Notifications_Cache(
      List<Notification> notifications,
      int unread,
      String readMark,
      String cursor,
      boolean hasNext) {
    this.notifications = notifications;
    this.unread = unread;
    this.readMark = readMark;
    this.cursor = cursor;
    this.hasNext = hasNext;
  }

  @Override
  public List<Notification> notifications() {
    return notifications;
  }

  @Override
  public int unread() {
    return unread;
  }

  @Override
  public String cursor() {
    return cursor;
  }

  @Override
  public boolean hasNext() {
    return hasNext;
  }

  @Override
  public String readMark() {
    return readMark;
  }

  @Override
  public String toString() {
    return "Cache{"
        + "notifications=" + notifications + ", "
        + "unread=" + unread + ", "
        + "cursor=" + cursor + ", "
        + "hasNext=" + hasNext + ", "
        + "readMark=" + readMark
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Cache implementation of this type, not only this class.
    if (o instanceof Notifications.Cache) {
      Notifications.Cache that = (Notifications.Cache) o;
      // Each nullable property matches only when both sides are null or equal by equals; unread
      // and hasNext compare directly.
      return ((this.notifications == null) ? (that.notifications() == null) : this.notifications.equals(that.notifications()))
           && (this.unread == that.unread())
           && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
           && (this.hasNext == that.hasNext())
           && ((this.readMark == null) ? (that.readMark() == null) : this.readMark.equals(that.readMark()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (notifications == null) ? 0 : notifications.hashCode();
    h *= 1000003;
    // unread enters the hash as its own int value, so with unread 0 this step leaves h unchanged.
    h ^= unread;
    h *= 1000003;
    h ^= (cursor == null) ? 0 : cursor.hashCode();
    h *= 1000003;
    h ^= hasNext ? 1231 : 1237;
    h *= 1000003;
    h ^= (readMark == null) ? 0 : readMark.hashCode();
    return h;
  }

}
