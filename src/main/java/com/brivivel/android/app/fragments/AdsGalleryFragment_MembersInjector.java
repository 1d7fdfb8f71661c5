/*
 * Assigns an ObjectMapper and a KeenHelper straight into the package-private fields of
 * AdsGalleryFragment, one static method per field, with no check on the values passed.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class AdsGalleryFragment_MembersInjector {

  public static void injectObjectMapper(AdsGalleryFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectMKeenHelper(AdsGalleryFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }
}
