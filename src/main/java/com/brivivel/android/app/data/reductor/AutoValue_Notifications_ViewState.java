/*
 * Immutable request status for notifications: a loading flag, a long lastFailedRequest value and
 * the last error. It is built only through the nested Builder. toBuilder returns a Builder holding
 * the current values, so one property can be changed and a new status built. Equality and hashing
 * cover all three properties.
 */
package com.brivivel.android.app.data.reductor;

/**
 * error may be null; loading and lastFailedRequest are required.
 */
public final class AutoValue_Notifications_ViewState extends Notifications.ViewState {

  public final boolean loading;

  public final long lastFailedRequest;

  public final Throwable error;

  private AutoValue_Notifications_ViewState(
      boolean loading,
      long lastFailedRequest,
      Throwable error) {
    this.loading = loading;
    this.lastFailedRequest = lastFailedRequest;
    this.error = error;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public long lastFailedRequest() {
    return lastFailedRequest;
  }

  @Override
  public Throwable error() {
    return error;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "loading=" + loading + ", "
        + "lastFailedRequest=" + lastFailedRequest + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Notifications.ViewState) {
      Notifications.ViewState that = (Notifications.ViewState) o;
      // lastFailedRequest compares as an exact long. error is compared by equals, which Throwable
      // inherits as identity unless a subclass overrides it.
      return (this.loading == that.loading())
           && (this.lastFailedRequest == that.lastFailedRequest())
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    h *= 1000003;
    // Folds the long into an int by XORing its high and low 32-bit halves. For 4294967301 (2^32 +
    // 5) this gives 1 XOR 5 = 4.
    h ^= (int) ((lastFailedRequest >>> 32) ^ lastFailedRequest);
    h *= 1000003;
    h ^= (error == null) ? 0 : error.hashCode();
    return h;
  }

  @Override
  public Notifications.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends Notifications.ViewState.Builder {
    public Boolean loading;
    /**
     * Boxed Long so that null means never set; 0 is a valid value that build accepts.
     */
    public Long lastFailedRequest;
    public Throwable error;
    public Builder() {
    }
    /**
     * Copies all three values, so build on this Builder succeeds without further setters.
     */
    private Builder(Notifications.ViewState source) {
      this.loading = source.loading();
      this.lastFailedRequest = source.lastFailedRequest();
      this.error = source.error();
    }
    @Override
    public Notifications.ViewState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    public Notifications.ViewState.Builder lastFailedRequest(long lastFailedRequest) {
      this.lastFailedRequest = lastFailedRequest;
      return this;
    }
    @Override
    public Notifications.ViewState.Builder error(Throwable error) {
      this.error = error;
      return this;
    }
    @Override
    public Notifications.ViewState build() {
      // error is optional, so only loading and lastFailedRequest are checked. A Builder with only
      // loading set fails with Missing required properties: lastFailedRequest.
      String missing = "";
      if (this.loading == null) {
        missing += " loading";
      }
      if (this.lastFailedRequest == null) {
        missing += " lastFailedRequest";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Notifications_ViewState(
          this.loading,
          this.lastFailedRequest,
          this.error);
    }
  }

}
