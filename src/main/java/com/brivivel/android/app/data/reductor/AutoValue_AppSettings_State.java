/*
 * Holds an immutable pair of optional hub settings and a required view state, with value equality
 * and a Builder. A changed value is made with toBuilder, setters and build.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;

/**
 * settings may be null (nothing loaded yet), while viewState is required.
 */
public final class AutoValue_AppSettings_State extends AppSettings.State {

  public final HubSettings settings;

  public final AppSettings.ViewState viewState;

  /**
   * Private, and Builder.build is its only caller. Build guarantees viewState is non-null, which
   * equals and hashCode rely on by dereferencing it without a check.
   */
  private AutoValue_AppSettings_State(
      HubSettings settings,
      AppSettings.ViewState viewState) {
    this.settings = settings;
    this.viewState = viewState;
  }

  @Override
  public HubSettings settings() {
    return settings;
  }

  @Override
  public AppSettings.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "settings=" + settings + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppSettings.State) {
      AppSettings.State that = (AppSettings.State) o;
      // settings is compared null-safely, and viewState directly because it cannot be null here.
      return ((this.settings == null) ? (that.settings() == null) : this.settings.equals(that.settings()))
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Uses the same multiply-by-1000003-then-XOR scheme as the other states; a null settings
    // contributes 0.
    h ^= (settings == null) ? 0 : settings.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  public AppSettings.State.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends AppSettings.State.Builder {
    public HubSettings settings;
    public AppSettings.ViewState viewState;
    public Builder() {
    }
    private Builder(AppSettings.State source) {
      this.settings = source.settings();
      this.viewState = source.viewState();
    }
    @Override
    public AppSettings.State.Builder settings(HubSettings settings) {
      this.settings = settings;
      return this;
    }
    @Override
    public AppSettings.State.Builder viewState(AppSettings.ViewState viewState) {
      // Rejects null at set time, so the failure points at the caller. Build still checks, because
      // the no-arg Builder leaves viewState null until it is set.
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public AppSettings.State build() {
      String missing = "";
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppSettings_State(
          this.settings,
          this.viewState);
    }
  }

}
