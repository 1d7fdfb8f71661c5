/*
 * Immutable pairing of a leaderboard view state with its list of attendees, built through the
 * nested Builder. build requires both properties, and toBuilder copies an existing state into a
 * new Builder for changed copies. Equality and hashing are by value over both properties.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;

import java.util.List;

public final class AutoValue_Leaderboard_State extends Leaderboard.State {

  public final Leaderboard.ViewState viewState;

  public final List<LeaderboardAttendee> items;

  /**
   * No checks here; the Builder setters reject null for both properties and build rejects any left
   * unset.
   */
  private AutoValue_Leaderboard_State(
      Leaderboard.ViewState viewState,
      List<LeaderboardAttendee> items) {
    this.viewState = viewState;
    this.items = items;
  }

  @Override
  public Leaderboard.ViewState viewState() {
    return viewState;
  }

  @Override
  public List<LeaderboardAttendee> items() {
    return items;
  }

  @Override
  public String toString() {
    return "State{"
        + "viewState=" + viewState + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Delegates to the view state's own equals. Two states are equal when their view states and
    // item lists compare equal, across any State implementation.
    if (o instanceof Leaderboard.State) {
      Leaderboard.State that = (Leaderboard.State) o;
      return (this.viewState.equals(that.viewState()))
           && (this.items.equals(that.items()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each property multiplies by 1000003 and then XORs in its hash, so the
    // order of properties affects the result.
    int h = 1;
    h *= 1000003;
    h ^= viewState.hashCode();
    h *= 1000003;
    h ^= items.hashCode();
    return h;
  }

  @Override
  public Leaderboard.State.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends Leaderboard.State.Builder {
    public Leaderboard.ViewState viewState;
    public List<LeaderboardAttendee> items;
    public Builder() {
    }
    private Builder(Leaderboard.State source) {
      this.viewState = source.viewState();
      this.items = source.items();
    }
    @Override
    public Leaderboard.State.Builder viewState(Leaderboard.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public Leaderboard.State.Builder items(List<LeaderboardAttendee> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }
    @Override
    public Leaderboard.State build() {
      // Lists every unset property before throwing. A Builder with only items set fails with
      // Missing required properties: viewState.
      String missing = "";
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (this.items == null) {
        missing += " items";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Leaderboard_State(
          this.viewState,
          this.items);
    }
  }

}
