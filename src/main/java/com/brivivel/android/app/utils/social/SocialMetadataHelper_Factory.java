/*
 * Dagger factory for SocialMetadataHelper. It keeps the ObjectMapper provider and, on each get(),
 * builds a new helper from the mapper it yields by way of provideInstance. newSocialMetadataHelper
 * builds one from a mapper that is already resolved.
 */
package com.brivivel.android.app.utils.social;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialMetadataHelper_Factory implements Factory<SocialMetadataHelper> {
  public final Provider<ObjectMapper> jsonMapperProvider;

  public SocialMetadataHelper_Factory(Provider<ObjectMapper> jsonMapperProvider) {
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public SocialMetadataHelper get() {
    return provideInstance(jsonMapperProvider);
  }

  public static SocialMetadataHelper_Factory create(Provider<ObjectMapper> jsonMapperProvider) {
    return new SocialMetadataHelper_Factory(jsonMapperProvider);
  }

  public static SocialMetadataHelper newSocialMetadataHelper(ObjectMapper jsonMapper) {
    return new SocialMetadataHelper(jsonMapper);
  }

  public static SocialMetadataHelper provideInstance(Provider<ObjectMapper> jsonMapperProvider) {
    // The provider is queried on every call, so the mapper received follows the provider's own
    // scoping.
    return new SocialMetadataHelper(jsonMapperProvider.get());
  }
}
