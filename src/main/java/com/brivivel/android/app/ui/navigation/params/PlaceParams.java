/*
 * Screen params holding one Place, stored as given by create.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Place;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class PlaceParams implements ContentParams {

  public abstract Place place();

  public static PlaceParams create(Place place) {
    return new AutoValue_PlaceParams(place);
  }
}
