/*
 * Value implementation of ContentType that holds a non-null id. Equality, hash and toString use
 * only the id, so two types created with the same id behave as one map key.
 */
package com.brivivel.android.app.ui.navigation;

public abstract class $AutoValue_ContentType<Params extends ContentParams> extends ContentType<Params> {

  public final String id;

  public $AutoValue_ContentType(
      String id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "ContentType{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentType) {
      ContentType<?> that = (ContentType<?>) o;
      return (this.id.equals((($AutoValue_ContentType<?>) that).id));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // h becomes 1000003 here, and is then XORed with the id's hash.
    h *= 1000003;
    h ^= this.id.hashCode();
    return h;
  }

}
