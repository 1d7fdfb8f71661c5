/*
 * Dagger factory for NewsPresenterImpl, whose only dependency is a NewsProvider. Each get() call
 * resolves that provider and constructs a new presenter, while newNewsPresenterImpl builds one
 * from an already-resolved NewsProvider.
 */
package com.brivivel.android.app.mvp.news;

import com.brivivel.android.app.providers.datasets.NewsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenterImpl_Factory implements Factory<NewsPresenterImpl> {
  public final Provider<NewsProvider> newsProvider;

  public NewsPresenterImpl_Factory(Provider<NewsProvider> newsProvider) {  
    this.newsProvider = newsProvider;
  }

  @Override
  public NewsPresenterImpl get() {  
    return provideInstance(newsProvider);
  }

  public static NewsPresenterImpl_Factory create(Provider<NewsProvider> newsProvider) {  
    return new NewsPresenterImpl_Factory(newsProvider);
  }

  public static NewsPresenterImpl newNewsPresenterImpl(NewsProvider newsProvider) {  
    return new NewsPresenterImpl(newsProvider);
  }

  public static NewsPresenterImpl provideInstance(Provider<NewsProvider> newsProvider) {  
    return new NewsPresenterImpl(newsProvider.get());
  }
}
