/*
 * Holds an immutable pair of a briefcase list and a Briefcases.ViewState, both required and
 * non-null. The private constructor is reached only through Builder.build, which reports any unset
 * value. toBuilder copies both values into a fresh Builder so a modified copy can be made.
 * Equality and hashing cover both values.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.briefcase.Briefcase;

import java.util.List;

public final class AutoValue_Briefcases_State extends Briefcases.State {

  public final List<Briefcase> briefcases;

  public final Briefcases.ViewState viewState;

  @Override
  public List<Briefcase> briefcases() {
    return briefcases;
  }

  @Override
  public Briefcases.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "briefcases=" + briefcases + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Briefcases.State) {
      Briefcases.State that = (Briefcases.State) o;
      // Both fields are compared with equals and no null guard, because the setters and build
      // reject null for each.
      return (this.briefcases.equals(that.briefcases()))
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR mixing as the other state classes, over
    // briefcases and then viewState.
    int h = 1;
    h *= 1000003;
    h ^= briefcases.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  public Briefcases.State.Builder toBuilder() {
    return new Builder(this);
  }

  private AutoValue_Briefcases_State(
      List<Briefcase> briefcases,
      Briefcases.ViewState viewState) {
    this.briefcases = briefcases;
    this.viewState = viewState;
  }

  public static final class Builder extends Briefcases.State.Builder {
    public List<Briefcase> briefcases;
    public Briefcases.ViewState viewState;
    public Builder() {
    }
    /**
     * Copies both values from any Briefcases.State, so build succeeds at once if neither value is
     * reassigned.
     */
    private Builder(Briefcases.State source) {
      this.briefcases = source.briefcases();
      this.viewState = source.viewState();
    }
    @Override
    public Briefcases.State.Builder briefcases(List<Briefcase> briefcases) {
      if (briefcases == null) {
        throw new NullPointerException("Null briefcases");
      }
      this.briefcases = briefcases;
      return this;
    }
    @Override
    public Briefcases.State.Builder viewState(Briefcases.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public Briefcases.State build() {
      // Collects every missing name before throwing, so one exception lists both when neither was
      // set: "Missing required properties: briefcases viewState".
      String missing = "";
      if (this.briefcases == null) {
        missing += " briefcases";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Briefcases_State(
          this.briefcases,
          this.viewState);
    }
  }

}
