/*
 * Wraps one required sync flag in an immutable value. The nested Builder holds the flag as a
 * nullable Boolean, and build refuses to create an instance until sync has been set.
 */
package com.brivivel.android.app.data.reductor.meta;

public final class AutoValue_Briefcases_ViewState extends Briefcases.ViewState {

  public final boolean sync;

  @Override
  public boolean sync() {
    return sync;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "sync=" + sync
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Briefcases.ViewState) {
      Briefcases.ViewState that = (Briefcases.ViewState) o;
      return (this.sync == that.sync());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Traced for sync true: 1 times 1000003 is 1000003, and XOR 1231 gives 1001100. For false, XOR
    // 1237 gives 1001110.
    int h = 1;
    h *= 1000003;
    h ^= sync ? 1231 : 1237;
    return h;
  }

  private AutoValue_Briefcases_ViewState(
      boolean sync) {
    this.sync = sync;
  }

  public static final class Builder extends Briefcases.ViewState.Builder {
    /**
     * Null means sync(...) has not been called yet, which build checks for.
     */
    public Boolean sync;
    public Builder() {
    }
    @Override
    public Briefcases.ViewState.Builder sync(boolean sync) {
      this.sync = sync;
      return this;
    }
    @Override
    public Briefcases.ViewState build() {
      String missing = "";
      if (this.sync == null) {
        missing += " sync";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Briefcases_ViewState(
          this.sync);
    }
  }

}
