/*
 * Screen params holding one organization id string, stored as given by create.
 */
package com.brivivel.android.app.ui.navigation.params;


import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class OrganizationCardParams implements ContentParams {

  public abstract String organizationId();

  public static OrganizationCardParams create(String organizationId) {
    return new AutoValue_OrganizationCardParams(organizationId);
  }
}
