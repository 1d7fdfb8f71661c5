/*
 * Records the progress of loading settings as two required flags and an optional error, with value
 * equality and a Builder. Copies are made with toBuilder, changed setters and build.
 */
package com.brivivel.android.app.data.reductor;

/**
 * error may be null; both flags are required.
 */
public final class AutoValue_AppSettings_ViewState extends AppSettings.ViewState {

  public final boolean loading;

  public final boolean hasData;

  public final Throwable error;

  private AutoValue_AppSettings_ViewState(
      boolean loading,
      boolean hasData,
      Throwable error) {
    this.loading = loading;
    this.hasData = hasData;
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
  public Throwable error() {
    return error;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "loading=" + loading + ", "
        + "hasData=" + hasData + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppSettings.ViewState) {
      AppSettings.ViewState that = (AppSettings.ViewState) o;
      // error is compared with Throwable.equals, which is identity. So two view states holding
      // different exception objects with the same message are not equal.
      return (this.loading == that.loading())
           && (this.hasData == that.hasData())
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The flags hash to 1231 or 1237, like Boolean.hashCode. A null error contributes 0, otherwise
    // the Throwable's identity hash.
    h ^= loading ? 1231 : 1237;
    h *= 1000003;
    h ^= hasData ? 1231 : 1237;
    h *= 1000003;
    h ^= (error == null) ? 0 : error.hashCode();
    return h;
  }

  @Override
  public AppSettings.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends AppSettings.ViewState.Builder {
    /**
     * Boxed so null means unset. error stays a plain reference because null is legal for it and
     * build does not check it.
     */
    public Boolean loading;
    public Boolean hasData;
    public Throwable error;
    public Builder() {
    }
    private Builder(AppSettings.ViewState source) {
      // Copies the flags boxed, so builders obtained from toBuilder always pass build.
      this.loading = source.loading();
      this.hasData = source.hasData();
      this.error = source.error();
    }
    @Override
    public AppSettings.ViewState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    public AppSettings.ViewState.Builder hasData(boolean hasData) {
      this.hasData = hasData;
      return this;
    }
    @Override
    public AppSettings.ViewState.Builder error(Throwable error) {
      this.error = error;
      return this;
    }
    @Override
    public AppSettings.ViewState build() {
      // Gathers both missing flag names before throwing; for example, setting only loading yields
      // "Missing required properties: hasData".
      String missing = "";
      if (this.loading == null) {
        missing += " loading";
      }
      if (this.hasData == null) {
        missing += " hasData";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppSettings_ViewState(
          this.loading,
          this.hasData,
          this.error);
    }
  }

}
