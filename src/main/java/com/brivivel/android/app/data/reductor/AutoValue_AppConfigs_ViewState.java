/*
 * Immutable value type for AppConfigs.ViewState, holding two flags, a check time and an optional
 * error, with value equality and a hash. Its Builder keeps boxed fields so that build() can tell a
 * property never set from one set to false or 0. toBuilder seeds that Builder from an existing
 * view.
 */
package com.brivivel.android.app.data.reductor;

/**
 * error may be null; the flags and the check time are required.
 */
public final class AutoValue_AppConfigs_ViewState extends AppConfigs.ViewState {

  public final boolean loading;

  public final boolean hasData;

  public final long lastNotModifiedCheck;

  public final Throwable error;

  private AutoValue_AppConfigs_ViewState(
      boolean loading,
      boolean hasData,
      long lastNotModifiedCheck,
      Throwable error) {
    this.loading = loading;
    this.hasData = hasData;
    this.lastNotModifiedCheck = lastNotModifiedCheck;
    this.error = error;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public boolean hasData() {
    return hasData;
  }

  @Override
  public long lastNotModifiedCheck() {
    return lastNotModifiedCheck;
  }

  @Override
  public Throwable error() {
    return error;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "loading=" + loading + ", "
        + "hasData=" + hasData + ", "
        + "lastNotModifiedCheck=" + lastNotModifiedCheck + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConfigs.ViewState) {
      AppConfigs.ViewState that = (AppConfigs.ViewState) o;
      // Comparison goes through the accessors of any ViewState. error uses Throwable.equals, which
      // is identity unless a subclass overrides it, so two views holding separate but alike
      // exceptions are unequal.
      return (this.loading == that.loading())
           && (this.hasData == that.hasData())
           && (this.lastNotModifiedCheck == that.lastNotModifiedCheck())
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= loading ? 1231 : 1237;
    h *= 1000003;
    h ^= hasData ? 1231 : 1237;
    h *= 1000003;
    // Folds the long into an int the way Long.hashCode does, xoring the high 32 bits into the low
    // ones. Example: (1L << 32) | 5 gives 1 ^ 5 = 4.
    h ^= (int) ((lastNotModifiedCheck >>> 32) ^ lastNotModifiedCheck);
    h *= 1000003;
    h ^= (error == null) ? 0 : error.hashCode();
    return h;
  }

  @Override
  public AppConfigs.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends AppConfigs.ViewState.Builder {
    /**
     * The boxed fields stay null until set, which is what build() checks to find missing
     * properties.
     */
    public Boolean loading;
    public Boolean hasData;
    public Long lastNotModifiedCheck;
    public Throwable error;
    public Builder() {
    }
    /**
     * Copies every property, so a builder from toBuilder passes build() unless a required field is
     * changed.
     */
    private Builder(AppConfigs.ViewState source) {
      this.loading = source.loading();
      this.hasData = source.hasData();
      this.lastNotModifiedCheck = source.lastNotModifiedCheck();
      this.error = source.error();
    }
    @Override
    public AppConfigs.ViewState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    public AppConfigs.ViewState.Builder hasData(boolean hasData) {
      this.hasData = hasData;
      return this;
    }
    @Override
    public AppConfigs.ViewState.Builder lastNotModifiedCheck(long lastNotModifiedCheck) {
      this.lastNotModifiedCheck = lastNotModifiedCheck;
      return this;
    }
    @Override
    public AppConfigs.ViewState.Builder error(Throwable error) {
      // error is the only property the Builder accepts as null, and build() does not require it.
      this.error = error;
      return this;
    }
    @Override
    public AppConfigs.ViewState build() {
      // Every unset required property is listed in one message. Example: a new Builder with only
      // loading set throws "Missing required properties: hasData lastNotModifiedCheck".
      String missing = "";
      if (this.loading == null) {
        missing += " loading";
      }
      if (this.hasData == null) {
        missing += " hasData";
      }
      if (this.lastNotModifiedCheck == null) {
        missing += " lastNotModifiedCheck";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppConfigs_ViewState(
          this.loading,
          this.hasData,
          this.lastNotModifiedCheck,
          this.error);
    }
  }

}
