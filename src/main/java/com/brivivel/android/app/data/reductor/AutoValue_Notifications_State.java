/*
 * Immutable state of the notification screen: view state, notification list, read mark, paging
 * cursor, next-page flag and unread count. The private constructor is reached only through the
 * nested Builder. Its setters reject a null view state or list, and its build checks that the four
 * required properties were set. toBuilder copies an existing state into a Builder so some
 * properties can be changed and a new state built. Equality and hashing are by value.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.notifications.Notification;
import com.github.andrewoma.dexx.collection.List;

/**
 * readMark and cursor may be null (a last page has no next cursor); the other properties are required.
 */
public final class AutoValue_Notifications_State extends Notifications.State {

  public final Notifications.ViewState viewState;

  public final List<Notification> notifications;

  public final String readMark;

  public final String cursor;

  public final boolean hasNext;

  public final int unread;

  /**
   * Stores arguments as given; the non-null rules for viewState and notifications are kept by the
   * Builder, not here.
   */
  private AutoValue_Notifications_State(
      Notifications.ViewState viewState,
      List<Notification> notifications,
      String readMark,
      String cursor,
      boolean hasNext,
      int unread) {
    this.viewState = viewState;
    this.notifications = notifications;
    this.readMark = readMark;
    this.cursor = cursor;
    this.hasNext = hasNext;
    this.unread = unread;
  }

  @Override
  public Notifications.ViewState viewState() {
    return viewState;
  }

  @Override
  public List<Notification> notifications() {
    return notifications;
  }

  @Override
  public String readMark() {
    return readMark;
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
  public int unread() {
    return unread;
  }

  @Override
  public String toString() {
    return "State{"
        + "viewState=" + viewState + ", "
        + "notifications=" + notifications + ", "
        + "readMark=" + readMark + ", "
        + "cursor=" + cursor + ", "
        + "hasNext=" + hasNext + ", "
        + "unread=" + unread
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Notifications.State) {
      Notifications.State that = (Notifications.State) o;
      // viewState and notifications are dereferenced directly because build never lets them be
      // null. The two strings use null-aware comparison, so two states that both lack a cursor can
      // still be equal.
      return (this.viewState.equals(that.viewState()))
           && (this.notifications.equals(that.notifications()))
           && ((this.readMark == null) ? (that.readMark() == null) : this.readMark.equals(that.readMark()))
           && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
           && (this.hasNext == that.hasNext())
           && (this.unread == that.unread());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Properties are mixed in declaration order: multiply by 1000003, then XOR in the property
    // hash. A null string contributes 0 and unread its own value, so unread 3 XORs in 3.
    int h = 1;
    h *= 1000003;
    h ^= viewState.hashCode();
    h *= 1000003;
    h ^= notifications.hashCode();
    h *= 1000003;
    h ^= (readMark == null) ? 0 : readMark.hashCode();
    h *= 1000003;
    h ^= (cursor == null) ? 0 : cursor.hashCode();
    h *= 1000003;
    h ^= hasNext ? 1231 : 1237;
    h *= 1000003;
    h ^= unread;
    return h;
  }

  @Override
  public Notifications.State.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends Notifications.State.Builder {
    public Notifications.ViewState viewState;
    public List<Notification> notifications;
    public String readMark;
    public String cursor;
    /**
     * hasNext and unread are boxed so build can tell a never-set value from false or 0.
     */
    public Boolean hasNext;
    public Integer unread;
    public Builder() {
    }
    /**
     * Every property is copied, so the returned Builder builds at once even though readMark and
     * cursor may be null.
     */
    private Builder(Notifications.State source) {
      this.viewState = source.viewState();
      this.notifications = source.notifications();
      this.readMark = source.readMark();
      this.cursor = source.cursor();
      this.hasNext = source.hasNext();
      this.unread = source.unread();
    }
    @Override
    public Notifications.State.Builder viewState(Notifications.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public Notifications.State.Builder notifications(List<Notification> notifications) {
      if (notifications == null) {
        throw new NullPointerException("Null notifications");
      }
      this.notifications = notifications;
      return this;
    }
    /**
     * No null check here, so passing null clears the read mark; the same holds for cursor below.
     */
    @Override
    public Notifications.State.Builder readMark(String readMark) {
      this.readMark = readMark;
      return this;
    }
    @Override
    public Notifications.State.Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }
    @Override
    public Notifications.State.Builder hasNext(boolean hasNext) {
      this.hasNext = hasNext;
      return this;
    }
    /**
     * Accepts any int, including negatives; nothing here bounds the count.
     */
    @Override
    public Notifications.State.Builder unread(int unread) {
      this.unread = unread;
      return this;
    }
    @Override
    public Notifications.State build() {
      // Checks only the four required properties. A fresh Builder given just viewState and
      // notifications fails with Missing required properties: hasNext unread.
      String missing = "";
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (this.notifications == null) {
        missing += " notifications";
      }
      if (this.hasNext == null) {
        missing += " hasNext";
      }
      if (this.unread == null) {
        missing += " unread";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Notifications_State(
          this.viewState,
          this.notifications,
          this.readMark,
          this.cursor,
          this.hasNext,
          this.unread);
    }
  }

}
