/*
 * Static setters that fill SocialActionHelper's two public injected fields; each overwrites
 * whatever the field held and neither checks for null.
 */
package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.utils.FlowUtils;

public final class SocialActionHelper_MembersInjector {

  public static void injectFlowUtils(SocialActionHelper instance, FlowUtils flowUtils) {
    instance.flowUtils = flowUtils;
  }

  public static void injectActionPresenter(SocialActionHelper instance, PostActionPresenterImpl actionPresenter) {
    instance.actionPresenter = actionPresenter;
  }
}
