/*
 * Static setters that assign the TimeLineAgregator and the action menu controller fields of a
 * SocialDetailsFragment, one setter per field. Because the fields belong to SocialDetailsFragment,
 * the speaker and sponsor detail subclasses inherit them too.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;

public final class SocialDetailsFragment_MembersInjector {

  public static void injectMTimeLineAgregator(SocialDetailsFragment instance, TimeLineAgregator mTimeLineAgregator) {
    instance.mTimeLineAgregator = mTimeLineAgregator;
  }

  @SuppressWarnings("unchecked")
  public static void injectMGuideActionMenuController(SocialDetailsFragment instance,
      GuideActionMenuController mGuideActionMenuController) {
    instance.mGuideActionMenuController = mGuideActionMenuController;
  }
}
