/*
 * Dagger factory for AttendeesPresenterImpl. It keeps one provider for each of the five
 * dependencies: context, attendees provider, FlowUtils, bookmark controller and app settings
 * provider. get passes them to provideInstance, which queries each provider and builds a new
 * presenter on every call. create wraps given providers in a new factory, while
 * newAttendeesPresenterImpl builds a presenter straight from values the caller already holds, with
 * no provider involved.
 */
package com.brivivel.android.app.mvp.attendees;

import android.content.Context;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeesPresenterImpl_Factory implements Factory<AttendeesPresenterImpl> {
  public final Provider<Context> contextProvider;

  /**
   * Holds a Provider of AttendeesProvider, not the AttendeesProvider itself, despite the name.
   */
  public final Provider<AttendeesProvider> attendeesProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  public final Provider<FollowBookmarkController> bookmarkControllerProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public AttendeesPresenterImpl_Factory(
      Provider<Context> contextProvider,
      Provider<AttendeesProvider> attendeesProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.attendeesProvider = attendeesProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public AttendeesPresenterImpl get() {
    return provideInstance(
        contextProvider,
        attendeesProvider,
        flowUtilsProvider,
        bookmarkControllerProvider,
        appSettingsProvider);
  }

  /**
   * Queries the providers in constructor argument order, once per call, so two calls can yield
   * presenters with different dependency instances if the bindings are not shared.
   */
  public static AttendeesPresenterImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<AttendeesProvider> attendeesProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    return new AttendeesPresenterImpl(
        contextProvider.get(),
        attendeesProvider.get(),
        flowUtilsProvider.get(),
        bookmarkControllerProvider.get(),
        appSettingsProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get is called.
   */
  public static AttendeesPresenterImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<AttendeesProvider> attendeesProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    return new AttendeesPresenterImpl_Factory(
        contextProvider,
        attendeesProvider,
        flowUtilsProvider,
        bookmarkControllerProvider,
        appSettingsProvider);
  }

  /**
   * Useful where the caller already has all five dependencies, since it bypasses the providers
   * entirely.
   */
  public static AttendeesPresenterImpl newAttendeesPresenterImpl(
      Context context,
      AttendeesProvider attendeesProvider,
      FlowUtils flowUtils,
      FollowBookmarkController bookmarkController,
      AppSettingsProvider appSettingsProvider) {
    return new AttendeesPresenterImpl(
        context,
        attendeesProvider,
        flowUtils,
        bookmarkController,
        appSettingsProvider);
  }
}
