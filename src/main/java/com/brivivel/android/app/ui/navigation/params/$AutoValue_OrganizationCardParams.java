/*
 * Holds one required organization id string, with equality and the hash taken from that string.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_OrganizationCardParams extends OrganizationCardParams {

  public final String organizationId;

  public $AutoValue_OrganizationCardParams(
      String organizationId) {
    // A null id throws here; an empty string passes.
    if (organizationId == null) {
      throw new NullPointerException("Null organizationId");
    }
    this.organizationId = organizationId;
  }

  @Override
  public String organizationId() {
    return organizationId;
  }

  @Override
  public String toString() {
    return "OrganizationCardParams{"
        + "organizationId=" + organizationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrganizationCardParams) {
      OrganizationCardParams that = (OrganizationCardParams) o;
      // Any OrganizationCardParams subclass matches when its organizationId() is equal under
      // String.equals.
      return (this.organizationId.equals(that.organizationId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.organizationId.hashCode();
    return h;
  }

}
