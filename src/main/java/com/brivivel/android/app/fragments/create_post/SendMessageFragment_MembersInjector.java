/*
 * Static setters that write each injected dependency straight into a SendMessageFragment field,
 * one field per method, with no checks. The fragment's send uses the timeline manager, and the
 * presenter drives its photo and cross-post callbacks.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.mvp.post.CreatePostPresenterImpl;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class SendMessageFragment_MembersInjector {

  public static void injectRpcApi(SendMessageFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectMObjectMapper(SendMessageFragment instance, ObjectMapper mObjectMapper) {
    instance.mObjectMapper = mObjectMapper;
  }

  public static void injectMFlowUtils(SendMessageFragment instance, FlowUtils mFlowUtils) {
    instance.mFlowUtils = mFlowUtils;
  }

  public static void injectMLocalTimelineManager(SendMessageFragment instance, LocalTimelineManager mLocalTimelineManager) {
    instance.mLocalTimelineManager = mLocalTimelineManager;
  }

  public static void injectAppSettingsProvider(SendMessageFragment instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  /**
   * The field is typed as the concrete CreatePostPresenterImpl, so an instance of that class must
   * be passed here.
   */
  public static void injectCreatePostPresenter(SendMessageFragment instance, CreatePostPresenterImpl createPostPresenter) {
    instance.createPostPresenter = createPostPresenter;
  }
}
