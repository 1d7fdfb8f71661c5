/*
 * Immutable Profile value built by Profile.create after that factory has replaced absent maps and
 * an absent verified state with defaults. The constructor throws on a null id, settings, social or
 * verified, so only badge can be null. equals and hashCode follow the same rule: badge is compared
 * null-safely, and every other field is compared directly. The settings and social maps are stored
 * by reference, so a profile stays the same only while callers leave those maps unchanged.
 */
package com.brivivel.android.app.model.profile;


import com.brivivel.android.app.utils.ProfileUtils;
import java.util.Map;

public final class AutoValue_Profile extends Profile {

  public final String id;
  public final Badge badge;
  public final Map<String, String> settings;
  public final Map<String, String> social;
  public final ProfileUtils.EmailVerified verified;

  public AutoValue_Profile(
      String id,
      Badge badge,
      Map<String, String> settings,
      Map<String, String> social,
      ProfileUtils.EmailVerified verified) {
    // The null checks run in parameter order, so with several nulls the message names the first of
    // them, for example "Null id" before "Null settings".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // Badge is the one optional field. Profile.badge documents that it is null when the server
    // sends none.
    this.badge = badge;
    if (settings == null) {
      throw new NullPointerException("Null settings");
    }
    this.settings = settings;
    if (social == null) {
      throw new NullPointerException("Null social");
    }
    this.social = social;
    if (verified == null) {
      throw new NullPointerException("Null verified");
    }
    this.verified = verified;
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
  public Map<String, String> settings() {
    return settings;
  }

  @Override
  public Map<String, String> social() {
    return social;
  }

  @Override
  public ProfileUtils.EmailVerified verified() {
    return verified;
  }

  @Override
  public String toString() {
    return "Profile{"
        + "id=" + id + ", "
        + "badge=" + badge + ", "
        + "settings=" + settings + ", "
        + "social=" + social + ", "
        + "verified=" + verified
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      // id, settings, social and verified are compared without null guards because the constructor
      // already guarantees they are non-null. Maps compare by their entries.
      return (this.id.equals(that.id()))
           && ((this.badge == null) ? (that.badge() == null) : this.badge.equals(that.badge()))
           && (this.settings.equals(that.settings()))
           && (this.social.equals(that.social()))
           && (this.verified.equals(that.verified()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    // A null badge contributes 0, so a profile without a badge still hashes consistently with
    // equals.
    h ^= (badge == null) ? 0 : badge.hashCode();
    h *= 1000003;
    h ^= settings.hashCode();
    h *= 1000003;
    h ^= social.hashCode();
    h *= 1000003;
    h ^= verified.hashCode();
    return h;
  }
}
