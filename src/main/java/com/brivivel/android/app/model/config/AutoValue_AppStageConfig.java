/*
 * Immutable AppStageConfig value that keeps hash, data and appearance exactly as passed, with data
 * and appearance allowed to be null. equals and hashCode cover all three fields, and treat two
 * nulls in the same field as equal.
 */
package com.brivivel.android.app.model.config;


public final class AutoValue_AppStageConfig extends AppStageConfig {

  public final long hash;
  public final ConfigDetails data;
  public final Appearance appearance;

  public AutoValue_AppStageConfig(
      long hash,
      ConfigDetails data,
      Appearance appearance) {
    this.hash = hash;
    this.data = data;
    this.appearance = appearance;
  }

  @Override
  public long hash() {
    return hash;
  }

  @Override
  public ConfigDetails data() {
    return data;
  }

  @Override
  public Appearance appearance() {
    return appearance;
  }

  @Override
  public String toString() {
    return "AppStageConfig{"
        + "hash=" + hash + ", "
        + "data=" + data + ", "
        + "appearance=" + appearance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppStageConfig) {
      AppStageConfig that = (AppStageConfig) o;
      // The other side's values are read through its accessors, so any AppStageConfig with the
      // same three values counts as equal.
      return (this.hash == that.hash())
           && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
           && ((this.appearance == null) ? (that.appearance() == null) : this.appearance.equals(that.appearance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The long is folded into an int by XORing its high 32 bits into its low 32 bits, as
    // Long.hashCode does; for example, hash 1 contributes 1.
    h ^= (int) ((hash >>> 32) ^ hash);
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    h *= 1000003;
    h ^= (appearance == null) ? 0 : appearance.hashCode();
    return h;
  }
}
