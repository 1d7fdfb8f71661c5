package com.brivivel.android.app.data.reductor.meta;

/**
 * Final ViewState class. Adds the withCheckAccess copy method to $AutoValue_AccessSettings_ViewState.
 */
public final class AutoValue_AccessSettings_ViewState extends $AutoValue_AccessSettings_ViewState {

  public AutoValue_AccessSettings_ViewState(boolean checkAccess) {
    super(checkAccess);
  }

  /**
   * Returns a new instance with the given flag; this one is left unchanged.
   */
  @Override
  public AccessSettings.ViewState withCheckAccess(boolean checkAccess) {
    return new AutoValue_AccessSettings_ViewState(checkAccess);
  }
}
