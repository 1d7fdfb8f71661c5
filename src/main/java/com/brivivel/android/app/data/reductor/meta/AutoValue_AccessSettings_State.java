/*
 * The immutable value class behind AccessSettings.State, with a builder. The builder collects
 * accessHash, access and viewState, and build() checks that the two required ones are set.
 * toBuilder copies a state into a new builder, so one field can change while the rest carry over.
 * equals and hashCode cover all three fields.
 */
package com.brivivel.android.app.data.reductor.meta;

/**
 * accessHash may be null (no hash on a first launch); access and viewState are required.
 */
public final class AutoValue_AccessSettings_State extends AccessSettings.State {

  public final String accessHash;

  public final boolean access;

  /**
   * Never null: the builder rejects a null viewState and build() refuses to run without one, so
   * equals and hashCode use it without a null check.
   */
  public final AccessSettings.ViewState viewState;

  private AutoValue_AccessSettings_State(
      String accessHash,
      boolean access,
      AccessSettings.ViewState viewState) {
    this.accessHash = accessHash;
    this.access = access;
    this.viewState = viewState;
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
  public AccessSettings.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "accessHash=" + accessHash + ", "
        + "access=" + access + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccessSettings.State) {
      AccessSettings.State that = (AccessSettings.State) o;
      return ((this.accessHash == null) ? (that.accessHash() == null) : this.accessHash.equals(that.accessHash()))
           && (this.access == that.access())
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (accessHash == null) ? 0 : accessHash.hashCode();
    h *= 1000003;
    h ^= access ? 1231 : 1237;
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  public AccessSettings.State.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends AccessSettings.State.Builder {
    public String accessHash;
    /**
     * Boxed so that build() can tell "never set" (null) apart from false.
     */
    public Boolean access;
    public AccessSettings.ViewState viewState;
    public Builder() {
    }
    /**
     * Copies every field of any AccessSettings.State; access is boxed from the source's boolean,
     * so a copied builder always has it set.
     */
    private Builder(AccessSettings.State source) {
      this.accessHash = source.accessHash();
      this.access = source.access();
      this.viewState = source.viewState();
    }
    @Override
    public AccessSettings.State.Builder accessHash(String accessHash) {
      this.accessHash = accessHash;
      return this;
    }
    @Override
    public AccessSettings.State.Builder access(boolean access) {
      this.access = access;
      return this;
    }
    @Override
    public AccessSettings.State.Builder viewState(AccessSettings.ViewState viewState) {
      // Fails at once on null rather than at build(), so the exception is thrown at the call that
      // passed the null.
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public AccessSettings.State build() {
      // The missing required names are collected so that one exception lists all of them. For
      // example, a new Builder with only accessHash set fails with "Missing required properties:
      // access viewState".
      String missing = "";
      if (this.access == null) {
        missing += " access";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.access is unboxed here; the check above keeps it from being null.
      return new AutoValue_AccessSettings_State(
          this.accessHash,
          this.access,
          this.viewState);
    }
  }

}
