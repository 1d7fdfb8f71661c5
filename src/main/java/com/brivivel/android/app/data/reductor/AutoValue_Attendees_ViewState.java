/*
 * Records the attendee list's loading progress, with value equality and a Builder. It holds flags
 * for initial loading, loading more and having data, a long lastFailedRequest, an optional error
 * and a required selection. Copies come from toBuilder, changed setters and build.
 */
package com.brivivel.android.app.data.reductor;

/**
 * error may be null; the other properties are required.
 */
public final class AutoValue_Attendees_ViewState extends Attendees.ViewState {

  public final boolean loading;

  public final boolean loadingMore;

  public final boolean hasData;

  public final long lastFailedRequest;

  public final Throwable error;

  public final Attendees.Selection selection;

  /**
   * Private, and Builder.build is its only caller. So selection is always non-null, and equals and
   * hashCode use it unchecked.
   */
  private AutoValue_Attendees_ViewState(
      boolean loading,
      boolean loadingMore,
      boolean hasData,
      long lastFailedRequest,
      Throwable error,
      Attendees.Selection selection) {
    this.loading = loading;
    this.loadingMore = loadingMore;
    this.hasData = hasData;
    this.lastFailedRequest = lastFailedRequest;
    this.error = error;
    this.selection = selection;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public boolean loadingMore() {
    return loadingMore;
  }

  @Override
  public boolean hasData() {
    return hasData;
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
  public Attendees.Selection selection() {
    return selection;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "loading=" + loading + ", "
        + "loadingMore=" + loadingMore + ", "
        + "hasData=" + hasData + ", "
        + "lastFailedRequest=" + lastFailedRequest + ", "
        + "error=" + error + ", "
        + "selection=" + selection
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attendees.ViewState) {
      Attendees.ViewState that = (Attendees.ViewState) o;
      // Primitives compare with ==, error null-safely through Throwable.equals (identity), and
      // selection through its own equals.
      return (this.loading == that.loading())
           && (this.loadingMore == that.loadingMore())
           && (this.hasData == that.hasData())
           && (this.lastFailedRequest == that.lastFailedRequest())
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
           && (this.selection.equals(that.selection()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, matching Boolean.hashCode.
    h ^= loading ? 1231 : 1237;
    h *= 1000003;
    h ^= loadingMore ? 1231 : 1237;
    h *= 1000003;
    h ^= hasData ? 1231 : 1237;
    h *= 1000003;
    // Folds the long into an int by XORing its high and low 32 bits, as Long.hashCode does. For
    // example, 1L << 32 gives 1 ^ 0 = 1, and 0 gives 0.
    h ^= (int) ((lastFailedRequest >>> 32) ^ lastFailedRequest);
    h *= 1000003;
    h ^= (error == null) ? 0 : error.hashCode();
    h *= 1000003;
    h ^= selection.hashCode();
    return h;
  }

  @Override
  public Attendees.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends Attendees.ViewState.Builder {
    /**
     * Wrapper types let null mean unset. For lastFailedRequest, the boxed Long means 0 is a real
     * value and not a missing one.
     */
    public Boolean loading;
    public Boolean loadingMore;
    public Boolean hasData;
    public Long lastFailedRequest;
    public Throwable error;
    public Attendees.Selection selection;
    public Builder() {
    }
    /**
     * Boxes the source's primitives, so a Builder from toBuilder already has every required
     * property and build succeeds.
     */
    private Builder(Attendees.ViewState source) {
      this.loading = source.loading();
      this.loadingMore = source.loadingMore();
      this.hasData = source.hasData();
      this.lastFailedRequest = source.lastFailedRequest();
      this.error = source.error();
      this.selection = source.selection();
    }
    @Override
    public Attendees.ViewState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    public Attendees.ViewState.Builder loadingMore(boolean loadingMore) {
      this.loadingMore = loadingMore;
      return this;
    }
    @Override
    public Attendees.ViewState.Builder hasData(boolean hasData) {
      this.hasData = hasData;
      return this;
    }
    @Override
    public Attendees.ViewState.Builder lastFailedRequest(long lastFailedRequest) {
      this.lastFailedRequest = lastFailedRequest;
      return this;
    }
    @Override
    public Attendees.ViewState.Builder error(Throwable error) {
      this.error = error;
      return this;
    }
    @Override
    public Attendees.ViewState.Builder selection(Attendees.Selection selection) {
      // Rejects null immediately. Build still checks selection, for a fresh Builder that never set
      // it.
      if (selection == null) {
        throw new NullPointerException("Null selection");
      }
      this.selection = selection;
      return this;
    }
    @Override
    public Attendees.ViewState build() {
      // Collects every missing name before throwing. For example, a fresh Builder given only
      // selection fails with "Missing required properties: loading loadingMore hasData
      // lastFailedRequest".
      String missing = "";
      if (this.loading == null) {
        missing += " loading";
      }
      if (this.loadingMore == null) {
        missing += " loadingMore";
      }
      if (this.hasData == null) {
        missing += " hasData";
      }
      if (this.lastFailedRequest == null) {
        missing += " lastFailedRequest";
      }
      if (this.selection == null) {
        missing += " selection";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes the wrappers, which is safe only because the checks above ran.
      return new AutoValue_Attendees_ViewState(
          this.loading,
          this.loadingMore,
          this.hasData,
          this.lastFailedRequest,
          this.error,
          this.selection);
    }
  }

}
