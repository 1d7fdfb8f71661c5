/*
 * Each static method writes the one value it is given into the matching field of the
 * BaseLoginFragment passed in. None checks for null or depends on another, so the caller decides
 * the values and their order, and a second call for the same field overwrites the first.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

/**
 * Keeps no state of its own; once set, these values live only in the fragment's fields.
 */
public final class BaseLoginFragment_MembersInjector {

  public static void injectRpcApi(BaseLoginFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectSettingsProvider(BaseLoginFragment instance, AppSettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  /**
   * The cursor itself is stored, not a snapshot of its current state.
   */
  public static void injectAccessCursor(BaseLoginFragment instance, Cursor<AccessSettings.State> accessCursor) {
    instance.accessCursor = accessCursor;
  }

  public static void injectEventsProvider(BaseLoginFragment instance, EventsProvider eventsProvider) {
    instance.eventsProvider = eventsProvider;
  }

  public static void injectUserProfileProvider(BaseLoginFragment instance, UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  public static void injectUserAttendeeProvider(BaseLoginFragment instance, UserAttendeeProvider userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider;
  }

  public static void injectFlowUtils(BaseLoginFragment instance, FlowUtils flowUtils) {
    instance.flowUtils = flowUtils;
  }
}
