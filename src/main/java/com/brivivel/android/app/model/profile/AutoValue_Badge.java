/*
 * Immutable Badge value with value-based equality. Two badges are equal when their ids match, with
 * two null ids counting as a match, and their attributes are equal. The id may be null, but the
 * attributes never are: the constructor throws on null attrs, which is why Badge.create
 * substitutes an empty BadgeAttributes.
 */
package com.brivivel.android.app.model.profile;


public final class AutoValue_Badge extends Badge {

  public final String id;
  public final BadgeAttributes attrs;

  public AutoValue_Badge(
      String id,
      BadgeAttributes attrs) {
    this.id = id;
    if (attrs == null) {
      throw new NullPointerException("Null attrs");
    }
    this.attrs = attrs;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public BadgeAttributes attrs() {
    return attrs;
  }

  @Override
  public String toString() {
    return "Badge{"
        + "id=" + id + ", "
        + "attrs=" + attrs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Badge) {
      Badge that = (Badge) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.attrs.equals(that.attrs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Mixes the id's hash (0 when the id is null) and then the attributes' hash, multiplying by
    // 1000003 before each step. Int overflow wraps.
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= attrs.hashCode();
    return h;
  }
}
