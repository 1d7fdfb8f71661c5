/*
 * Holds an immutable navigation snapshot of an optional selected feature id and three display
 * flags, with value equality and a Builder. Instances come only from Builder.build. That method is
 * reached through the public no-arg Builder or through toBuilder, which seeds a Builder with an
 * existing instance's values. To change state, callers call toBuilder, override some setters and
 * call build, and the original stays unchanged.
 */
package com.brivivel.android.app.data.reductor;

/**
 * selectedFeatureId may be null (nothing selected); the three flags are required.
 */
public final class AutoValue_AppNavigation_State extends AppNavigation.State {

  public final String selectedFeatureId;

  public final boolean showChannels;

  public final boolean showEventCode;

  public final boolean showContactScan;

  /**
   * Private, so Builder.build is the only way to create an instance and its required-property
   * check cannot be skipped.
   */
  private AutoValue_AppNavigation_State(
      String selectedFeatureId,
      boolean showChannels,
      boolean showEventCode,
      boolean showContactScan) {
    this.selectedFeatureId = selectedFeatureId;
    this.showChannels = showChannels;
    this.showEventCode = showEventCode;
    this.showContactScan = showContactScan;
  }

  @Override
  public String selectedFeatureId() {
    return selectedFeatureId;
  }

  @Override
  public boolean showChannels() {
    return showChannels;
  }

  @Override
  public boolean showEventCode() {
    return showEventCode;
  }

  @Override
  public boolean showContactScan() {
    return showContactScan;
  }

  @Override
  public String toString() {
    return "State{"
        + "selectedFeatureId=" + selectedFeatureId + ", "
        + "showChannels=" + showChannels + ", "
        + "showEventCode=" + showEventCode + ", "
        + "showContactScan=" + showContactScan
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of the abstract State, so any State implementation holding
    // the same four values counts as equal.
    if (o instanceof AppNavigation.State) {
      AppNavigation.State that = (AppNavigation.State) o;
      // A null selectedFeatureId matches only another null; otherwise String.equals decides.
      return ((this.selectedFeatureId == null) ? (that.selectedFeatureId() == null) : this.selectedFeatureId.equals(that.selectedFeatureId()))
           && (this.showChannels == that.showChannels())
           && (this.showEventCode == that.showEventCode())
           && (this.showContactScan == that.showContactScan());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one property, and int overflow wraps silently. A
    // flag adds 1231 for true or 1237 for false, the values Boolean.hashCode uses, and a null id
    // adds 0. For example, with a null id h is 1 * 1000003 ^ 0 = 1000003 after the first XOR.
    int h = 1;
    h *= 1000003;
    h ^= (selectedFeatureId == null) ? 0 : selectedFeatureId.hashCode();
    h *= 1000003;
    h ^= showChannels ? 1231 : 1237;
    h *= 1000003;
    h ^= showEventCode ? 1231 : 1237;
    h *= 1000003;
    h ^= showContactScan ? 1231 : 1237;
    return h;
  }

  @Override
  public AppNavigation.State.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends AppNavigation.State.Builder {
    /**
     * The flags are boxed Boolean so null can mean never set, which build reports.
     * selectedFeatureId has no such check because null is legal for it.
     */
    public String selectedFeatureId;
    public Boolean showChannels;
    public Boolean showEventCode;
    public Boolean showContactScan;
    public Builder() {
    }
    /**
     * Auto-boxes the source's primitive flags, so a Builder made this way already has every
     * required property and build succeeds without further calls.
     */
    private Builder(AppNavigation.State source) {
      this.selectedFeatureId = source.selectedFeatureId();
      this.showChannels = source.showChannels();
      this.showEventCode = source.showEventCode();
      this.showContactScan = source.showContactScan();
    }
    @Override
    public AppNavigation.State.Builder selectedFeatureId(String selectedFeatureId) {
      this.selectedFeatureId = selectedFeatureId;
      return this;
    }
    @Override
    public AppNavigation.State.Builder showChannels(boolean showChannels) {
      this.showChannels = showChannels;
      return this;
    }
    @Override
    public AppNavigation.State.Builder showEventCode(boolean showEventCode) {
      this.showEventCode = showEventCode;
      return this;
    }
    @Override
    public AppNavigation.State.Builder showContactScan(boolean showContactScan) {
      this.showContactScan = showContactScan;
      return this;
    }
    @Override
    public AppNavigation.State build() {
      // Collects every unset flag before failing, so a fresh Builder with nothing set throws
      // "Missing required properties: showChannels showEventCode showContactScan" at once.
      String missing = "";
      if (this.showChannels == null) {
        missing += " showChannels";
      }
      if (this.showEventCode == null) {
        missing += " showEventCode";
      }
      if (this.showContactScan == null) {
        missing += " showContactScan";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes the flags here, which is why the null checks above must run first.
      return new AutoValue_AppNavigation_State(
          this.selectedFeatureId,
          this.showChannels,
          this.showEventCode,
          this.showContactScan);
    }
  }

}
