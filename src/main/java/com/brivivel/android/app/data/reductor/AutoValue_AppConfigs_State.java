/*
 * Immutable value type for AppConfigs.State, with value equality, a hash, and a Builder that
 * toBuilder seeds from an existing state. equals accepts any AppConfigs.State and compares through
 * its accessors, treating two null appConfig values as equal.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * appConfig may be null (nothing loaded yet), while viewState is required.
 */
public final class AutoValue_AppConfigs_State extends AppConfigs.State {

  public final AppStageConfig appConfig;

  public final AppConfigs.ViewState viewState;

  private AutoValue_AppConfigs_State(
      AppStageConfig appConfig,
      AppConfigs.ViewState viewState) {
    this.appConfig = appConfig;
    this.viewState = viewState;
  }

  @Override
  public AppStageConfig appConfig() {
    return appConfig;
  }

  @Override
  public AppConfigs.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "appConfig=" + appConfig + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConfigs.State) {
      AppConfigs.State that = (AppConfigs.State) o;
      return ((this.appConfig == null) ? (that.appConfig() == null) : this.appConfig.equals(that.appConfig()))
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and xoring its hash, with 0 for a null
    // appConfig, so states that are equal under equals get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (appConfig == null) ? 0 : appConfig.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  public AppConfigs.State.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends AppConfigs.State.Builder {
    public AppStageConfig appConfig;
    public AppConfigs.ViewState viewState;
    public Builder() {
    }
    /**
     * toBuilder uses this, so a copied builder already has viewState set and build() cannot fail
     * on it.
     */
    private Builder(AppConfigs.State source) {
      this.appConfig = source.appConfig();
      this.viewState = source.viewState();
    }
    @Override
    public AppConfigs.State.Builder appConfig(AppStageConfig appConfig) {
      this.appConfig = appConfig;
      return this;
    }
    @Override
    public AppConfigs.State.Builder viewState(AppConfigs.ViewState viewState) {
      // Rejects null right away, so a bad value fails where it is set rather than at build().
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public AppConfigs.State build() {
      // Gathers the names of unset required properties. Only viewState can be missing, as with new
      // Builder() and no viewState call, which throws "Missing required properties: viewState".
      String missing = "";
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppConfigs_State(
          this.appConfig,
          this.viewState);
    }
  }

}
