/*
 * Sets the injected fields of a PhotoDetailsFragment, one static method per field: each writes its
 * second argument into the fragment's field of that name and replaces what was there. None checks
 * for null or reads another field, so the order of calls does not matter.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.yheriatovych.reductor.Cursor;

public final class PhotoDetailsFragment_MembersInjector {

  public static void injectMKeenHelper(PhotoDetailsFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectRpcApi(PhotoDetailsFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectUserAttendeeProvider(PhotoDetailsFragment instance, UserAttendeeProvider userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider;
  }

  /**
   * The cursor is stored, not the settings state it points at.
   */
  public static void injectAppSettingsCursor(PhotoDetailsFragment instance, Cursor<AppSettings.State> appSettingsCursor) {
    instance.appSettingsCursor = appSettingsCursor;
  }

  public static void injectMLocalTimelineManager(PhotoDetailsFragment instance, LocalTimelineManager mLocalTimelineManager) {
    instance.mLocalTimelineManager = mLocalTimelineManager;
  }
}
