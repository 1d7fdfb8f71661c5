/*
 * Gives a FeatureListBottomSheet its FeaturePresenter by writing the argument into its
 * featurePresenter field, replacing any earlier value.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.events.FeaturePresenter;

public final class FeatureListBottomSheet_MembersInjector {

  public static void injectFeaturePresenter(FeatureListBottomSheet instance, FeaturePresenter featurePresenter) {
    instance.featurePresenter = featurePresenter;
  }
}
