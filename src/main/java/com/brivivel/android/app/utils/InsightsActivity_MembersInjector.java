/*
 * Writes InsightsActivity's two injected fields, mAppId and isSingle, each through its own static
 * setter.
 */
package com.brivivel.android.app.utils;

public final class InsightsActivity_MembersInjector {

  public static void injectMAppId(InsightsActivity instance, String mAppId) {
    instance.mAppId = mAppId;
  }

  public static void injectIsSingle(InsightsActivity instance, boolean isSingle) {
    instance.isSingle = isSingle;
  }
}
