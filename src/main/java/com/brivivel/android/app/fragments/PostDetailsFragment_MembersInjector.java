/*
 * Static setters that each write one dependency into the matching field of a PostDetailsFragment:
 * the RPC API, the attendee, settings and timeline datasets, the analytics helper, the flow
 * utilities and the local timeline manager. Each is a single assignment with no checks, so a null
 * argument leaves the field null and a second call replaces the earlier value; none reads another
 * field, so they can run in any order.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.FlowUtils;

/**
 * Holds no state; every method is static and takes the target fragment first, then the value to
 * store.
 */
public final class PostDetailsFragment_MembersInjector {

  public static void injectRpcApi(PostDetailsFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectUserAttendeeProvider(PostDetailsFragment instance, UserAttendeeProvider userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider;
  }

  public static void injectAppSettingsProvider(PostDetailsFragment instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectTimelineDataset(PostDetailsFragment instance, TimelineReactiveDataset timelineDataset) {
    instance.timelineDataset = timelineDataset;
  }

  public static void injectMKeenHelper(PostDetailsFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectMFlowUtils(PostDetailsFragment instance, FlowUtils mFlowUtils) {
    instance.mFlowUtils = mFlowUtils;
  }

  public static void injectMLocalTimelineManager(PostDetailsFragment instance, LocalTimelineManager mLocalTimelineManager) {
    instance.mLocalTimelineManager = mLocalTimelineManager;
  }
}
