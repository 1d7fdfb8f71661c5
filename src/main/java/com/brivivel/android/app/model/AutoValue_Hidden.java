/*
 * Concrete immutable Hidden that holds one boolean. equals accepts any Hidden and compares by
 * status(), and the hash uses Boolean's 1231/1237 constants.
 */
package com.brivivel.android.app.model;


public final class AutoValue_Hidden extends Hidden {

  public final boolean status;

  public AutoValue_Hidden(
      boolean status) {
    this.status = status;
  }

  @Override
  public boolean status() {
    return status;
  }

  @Override
  public String toString() {
    return "Hidden{"
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Hidden) {
      Hidden that = (Hidden) o;
      return (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // true gives 1000003 ^ 1231 = 1001100, and false gives 1000003 ^ 1237 = 1001110.
    h ^= status ? 1231 : 1237;
    return h;
  }
}
