/*
 * Map-screen params with an optional item of any Parcelable type T. The item and fixedBothId are
 * stored as given, without checks, and create infers T from the argument.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcelable;
import com.brivivel.android.app.model.features.items.InteractiveMap;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class InteractiveMapParams<T extends Parcelable> implements ContentParams {

  public abstract InteractiveMap map();

  public abstract String fixedBothId();

  public abstract T fixedItem();

  public static <T extends Parcelable> InteractiveMapParams<T> create(InteractiveMap map, String fixedBothId, T fixedItem) {
    return new AutoValue_InteractiveMapParams<>(map, fixedBothId, fixedItem);
  }
}
