/*
 * Immutable status value with two flags and an optional error, made only through the nested
 * Builder. toBuilder preloads a Builder with the current values, so a caller can change one
 * property and build a new status. Equality and hashing cover all three properties.
 */
package com.brivivel.android.app.data.reductor;

/**
 * error may be null (no failure since the last successful load); the two flags are required.
 */
public final class AutoValue_Leaderboard_ViewState extends Leaderboard.ViewState {

  public final boolean isLoading;

  public final boolean isInitialized;

  public final Throwable error;

  private AutoValue_Leaderboard_ViewState(
      boolean isLoading,
      boolean isInitialized,
      Throwable error) {
    this.isLoading = isLoading;
    this.isInitialized = isInitialized;
    this.error = error;
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public boolean isInitialized() {
    return isInitialized;
  }

  @Override
  public Throwable error() {
    return error;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "isLoading=" + isLoading + ", "
        + "isInitialized=" + isInitialized + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Leaderboard.ViewState) {
      Leaderboard.ViewState that = (Leaderboard.ViewState) o;
      // Throwable inherits identity equality from Object unless a subclass overrides it. So two
      // statuses holding different exception instances are normally unequal, even with the same
      // message.
      return (this.isLoading == that.isLoading())
           && (this.isInitialized == that.isInitialized())
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With isLoading true, the first step gives 1000003 XOR 1231 = 1001100; a null error
    // contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= isLoading ? 1231 : 1237;
    h *= 1000003;
    h ^= isInitialized ? 1231 : 1237;
    h *= 1000003;
    h ^= (error == null) ? 0 : error.hashCode();
    return h;
  }

  @Override
  public Leaderboard.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends Leaderboard.ViewState.Builder {
    /**
     * Boxed so that null marks a flag never set. error stays a plain reference because null is a
     * legal value for it.
     */
    public Boolean isLoading;
    public Boolean isInitialized;
    public Throwable error;
    public Builder() {
    }
    private Builder(Leaderboard.ViewState source) {
      this.isLoading = source.isLoading();
      this.isInitialized = source.isInitialized();
      this.error = source.error();
    }
    @Override
    public Leaderboard.ViewState.Builder isLoading(boolean isLoading) {
      this.isLoading = isLoading;
      return this;
    }
    @Override
    public Leaderboard.ViewState.Builder isInitialized(boolean isInitialized) {
      this.isInitialized = isInitialized;
      return this;
    }
    @Override
    public Leaderboard.ViewState.Builder error(Throwable error) {
      this.error = error;
      return this;
    }
    @Override
    public Leaderboard.ViewState build() {
      // Only the flags are checked; an error left unset builds as null. A fresh Builder with
      // neither flag set fails with Missing required properties: isLoading isInitialized.
      String missing = "";
      if (this.isLoading == null) {
        missing += " isLoading";
      }
      if (this.isInitialized == null) {
        missing += " isInitialized";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Leaderboard_ViewState(
          this.isLoading,
          this.isInitialized,
          this.error);
    }
  }

}
