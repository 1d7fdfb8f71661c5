/*
 * Concrete ContentType built by ContentType.create, which passes the id to the superclass.
 */
package com.brivivel.android.app.ui.navigation;

final class AutoValue_ContentType<Params extends ContentParams> extends $AutoValue_ContentType<Params> {

  AutoValue_ContentType(String id) {
    super(id);
  }
}
