/*
 * Static setters that each write one dependency into the matching field of a TimeLineFragment: the
 * aggregator, the providers, the helpers, the appearance and color cursors, the polls dataset and
 * the API. Each is a single assignment with no checks, so a null argument passes through and a
 * second call replaces the earlier value. None reads another field, so they can run in any order.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

/**
 * Holds no state; every method is static and takes the fragment first.
 */
public final class TimeLineFragment_MembersInjector {

  /**
   * The aggregator set here supplies both the timeline stream and the polls dataset that the
   * fragment's votes go to.
   */
  public static void injectMAgregator(TimeLineFragment instance, TimeLineAgregator mAgregator) {
    instance.mAgregator = mAgregator;
  }

  /**
   * Two setters take an AppConfigsProvider: this one fills configsProvider, and
   * injectConfigProvider fills configProvider. Each field is set only by its own method.
   */
  public static void injectConfigsProvider(TimeLineFragment instance, AppConfigsProvider configsProvider) {
    instance.configsProvider = configsProvider;
  }

  public static void injectAppSettingsProvider(TimeLineFragment instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectUserAttendeeProvider(TimeLineFragment instance, UserAttendeeProvider userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider;
  }

  public static void injectUserProfileProvider(TimeLineFragment instance, UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  public static void injectMKeenHelper(TimeLineFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectMFlowUtils(TimeLineFragment instance, FlowUtils mFlowUtils) {
    instance.mFlowUtils = mFlowUtils;
  }

  public static void injectMLocalTimelineManager(TimeLineFragment instance, LocalTimelineManager mLocalTimelineManager) {
    instance.mLocalTimelineManager = mLocalTimelineManager;
  }

  public static void injectAppearanceCursor(TimeLineFragment instance, Cursor<AppearanceSettings.State> appearanceCursor) {
    instance.appearanceCursor = appearanceCursor;
  }

  /**
   * Fills the fragment's own mPollsReactiveDataset, which is a separate field from the
   * aggregator's pollsDataset that onVote uses.
   */
  public static void injectMPollsReactiveDataset(TimeLineFragment instance, TimelinePollsReactiveDataset mPollsReactiveDataset) {
    instance.mPollsReactiveDataset = mPollsReactiveDataset;
  }

  public static void injectRpcApi(TimeLineFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectConfigProvider(TimeLineFragment instance, AppConfigsProvider configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectAppColorsCursor(TimeLineFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }
}
