/*
 * Dagger factory for GuideActionMenuController. create wraps a provider, and get delegates to the
 * static provideInstance, which asks that provider on each call. newGuideActionMenuController
 * takes a bookmark controller that has already been made.
 */
package com.brivivel.android.app.widget.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new controller around the bookmark controller the provider gives.
 */
public final class GuideActionMenuController_Factory implements Factory<GuideActionMenuController> {
  /**
   * Kept as a provider, not as an instance, so each get asks it anew.
   */
  public final Provider<FollowBookmarkController> bookmarkControllerProvider;

  public GuideActionMenuController_Factory(Provider<FollowBookmarkController> bookmarkControllerProvider) {
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  @Override
  public GuideActionMenuController get() {
    return provideInstance(bookmarkControllerProvider);
  }

  public static GuideActionMenuController provideInstance(Provider<FollowBookmarkController> bookmarkControllerProvider) {
    // Whether repeated calls share one bookmark controller depends on the provider's scope, not on
    // this factory.
    return new GuideActionMenuController(bookmarkControllerProvider.get());
  }

  public static GuideActionMenuController_Factory create(Provider<FollowBookmarkController> bookmarkControllerProvider) {
    return new GuideActionMenuController_Factory(bookmarkControllerProvider);
  }

  public static GuideActionMenuController newGuideActionMenuController(FollowBookmarkController bookmarkController) {
    return new GuideActionMenuController(bookmarkController);
  }
}
