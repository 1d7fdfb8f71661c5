/*
 * Packs the two string arguments of AddTagFragment into a Bundle and later reads them back into
 * the fragment's fields. Callers create the fragment through the builder or newAddTagFragment. The
 * fragment then calls injectArguments, which throws IllegalStateException if the arguments are
 * absent or either key is missing.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;

public final class AddTagFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public AddTagFragmentBuilder(final String appId, final String eventId) {
    mArguments.putString("appId", appId);
    mArguments.putString("eventId", eventId);
  }

  public static final void injectArguments(AddTagFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The check is containsKey, so a key stored with a null value passes and leaves the field
    // null; only an absent key fails.
    if (!args.containsKey("eventId")) {
      throw new IllegalStateException("required argument eventId is not set");
    }
    fragment.eventId = args.getString("eventId");
    if (!args.containsKey("appId")) {
      throw new IllegalStateException("required argument appId is not set");
    }
    fragment.appId = args.getString("appId");
  }

  public static AddTagFragment newAddTagFragment(final String appId, final String eventId) {
    return new AddTagFragmentBuilder(appId, eventId).build();
  }

  public AddTagFragment build() {
    AddTagFragment fragment = new AddTagFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Returns a copy, so changes made to it do not reach mArguments.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }
}
