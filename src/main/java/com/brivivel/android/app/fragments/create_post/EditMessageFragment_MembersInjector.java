/*
 * Assigns the given LocalTimelineManager to an EditMessageFragment's field, which its onCreate and
 * send then rely on.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.providers.timeline.LocalTimelineManager;

public final class EditMessageFragment_MembersInjector {

  public static void injectMLocalTimelineManager(EditMessageFragment instance, LocalTimelineManager mLocalTimelineManager) {
    instance.mLocalTimelineManager = mLocalTimelineManager;
  }
}
