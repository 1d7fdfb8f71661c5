/*
 * Builds TwitterPresenterImpl objects through Dagger's Factory interface, passing in a
 * TwitterProvider taken from an injected Provider. The instance method and the static helpers all
 * end in the TwitterPresenterImpl constructor.
 */
package com.brivivel.android.app.mvp.twitter;

import com.brivivel.android.app.providers.datasets.TwitterProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterPresenterImpl_Factory implements Factory<TwitterPresenterImpl> {
  public final Provider<TwitterProvider> twitterProvider;

  public TwitterPresenterImpl_Factory(Provider<TwitterProvider> twitterProvider) {
    this.twitterProvider = twitterProvider;
  }

  /**
   * Asks the provider for a TwitterProvider on each call and builds a new presenter, so the
   * factory keeps no presenter between calls.
   */
  @Override
  public TwitterPresenterImpl get() {
    return provideInstance(twitterProvider);
  }

  public static TwitterPresenterImpl provideInstance(Provider<TwitterProvider> twitterProvider) {
    return new TwitterPresenterImpl(twitterProvider.get());
  }

  public static TwitterPresenterImpl_Factory create(Provider<TwitterProvider> twitterProvider) {
    return new TwitterPresenterImpl_Factory(twitterProvider);
  }

  /**
   * Builds a presenter from a TwitterProvider that is already resolved, with no Provider lookup.
   */
  public static TwitterPresenterImpl newTwitterPresenterImpl(TwitterProvider twitterProvider) {
    return new TwitterPresenterImpl(twitterProvider);
  }
}
