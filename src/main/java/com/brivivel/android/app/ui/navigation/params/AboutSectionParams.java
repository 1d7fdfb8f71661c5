/*
 * Navigation params for opening an AboutSection, with the openingAsFeature flag carried alongside
 * it. create() returns the parcelable subclass, so instances can travel in fragment arguments.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.AboutSection;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class AboutSectionParams implements ContentParams {

  public abstract AboutSection aboutSection();

  public abstract boolean openingAsFeature();

  public static AboutSectionParams create(AboutSection aboutSection, boolean openingAsFeature) {
    return new AutoValue_AboutSectionParams(aboutSection, openingAsFeature);
  }
}
