/*
 * Writes the injected rating panel controller into BaseDetailsFragment's mRatingPanelController
 * field.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.widget.controller.RatingPanelController;

public final class BaseDetailsFragment_MembersInjector {

  public static void injectMRatingPanelController(BaseDetailsFragment instance, RatingPanelController mRatingPanelController) {
    instance.mRatingPanelController = mRatingPanelController;
  }
}
