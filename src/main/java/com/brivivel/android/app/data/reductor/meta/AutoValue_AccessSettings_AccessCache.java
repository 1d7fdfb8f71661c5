/*
 * The value class behind AccessSettings.AccessCache, with two final fields set once in the
 * constructor and accessors that return them. equals and hashCode cover both fields, so two caches
 * with the same hash and flag compare equal.
 */
package com.brivivel.android.app.data.reductor.meta;

/**
 * Stored form of app access. Jackson writes the two public fields as "accessHash" and "access", the
 * names AccessCache.create reads back. accessHash may be null.
 */
public final class AutoValue_AccessSettings_AccessCache extends AccessSettings.AccessCache {

  public final String accessHash;

  public final boolean access;

  public AutoValue_AccessSettings_AccessCache(
      String accessHash,
      boolean access) {
    this.accessHash = accessHash;
    this.access = access;
  }

  @Override
  public String accessHash() {
    return accessHash;
  }

  @Override
  public boolean access() {
    return access;
  }

  @Override
  public String toString() {
    return "AccessCache{"
        + "accessHash=" + accessHash + ", "
        + "access=" + access
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any AccessCache, not only this class; a null accessHash
    // equals only another null one.
    if (o instanceof AccessSettings.AccessCache) {
      AccessSettings.AccessCache that = (AccessSettings.AccessCache) o;
      return ((this.accessHash == null) ? (that.accessHash() == null) : this.accessHash.equals(that.accessHash()))
           && (this.access == that.access());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and XORing its hash, with a null
    // accessHash adding 0.
    h *= 1000003;
    h ^= (accessHash == null) ? 0 : accessHash.hashCode();
    h *= 1000003;
    // 1231 and 1237 are what Boolean.hashCode gives for true and false, so the flag hashes as a
    // Boolean would.
    h ^= access ? 1231 : 1237;
    return h;
  }

}
