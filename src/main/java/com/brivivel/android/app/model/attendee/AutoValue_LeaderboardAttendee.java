/*
 * Stores one leaderboard row's id, badge, profile, score and place, with value equality over all
 * five. Only the id is required. Badge and profile may be null, and LeaderboardAttendee's name
 * accessors then return null.
 */
package com.brivivel.android.app.model.attendee;


import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;

public final class AutoValue_LeaderboardAttendee extends LeaderboardAttendee {

  public final String id;
  public final Badge badge;
  public final Profile profile;
  public final int score;
  public final int leaderboardPosition;

  public AutoValue_LeaderboardAttendee(
      String id,
      Badge badge,
      Profile profile,
      int score,
      int leaderboardPosition) {
    // A null id, as when LeaderboardAttendee.create gets none, throws NullPointerException before
    // any field is set.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.badge = badge;
    this.profile = profile;
    this.score = score;
    this.leaderboardPosition = leaderboardPosition;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public Badge badge() {
    return badge;
  }

  @Override
  public Profile profile() {
    return profile;
  }

  @Override
  public int score() {
    return score;
  }

  @Override
  public int leaderboardPosition() {
    return leaderboardPosition;
  }

  @Override
  public String toString() {
    return "LeaderboardAttendee{"
        + "id=" + id + ", "
        + "badge=" + badge + ", "
        + "profile=" + profile + ", "
        + "score=" + score + ", "
        + "leaderboardPosition=" + leaderboardPosition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LeaderboardAttendee) {
      LeaderboardAttendee that = (LeaderboardAttendee) o;
      // Rows are equal only if score and leaderboardPosition also match, so the same attendee at
      // another place or score is a different row.
      return (this.id.equals(that.id()))
           && ((this.badge == null) ? (that.badge() == null) : this.badge.equals(that.badge()))
           && ((this.profile == null) ? (that.profile() == null) : this.profile.equals(that.profile()))
           && (this.score == that.score())
           && (this.leaderboardPosition == that.leaderboardPosition());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (badge == null) ? 0 : badge.hashCode();
    h *= 1000003;
    h ^= (profile == null) ? 0 : profile.hashCode();
    h *= 1000003;
    // The int fields are XORed in as their own hash. For example, score 0 leaves h as the multiply
    // left it.
    h ^= score;
    h *= 1000003;
    h ^= leaderboardPosition;
    return h;
  }
}
