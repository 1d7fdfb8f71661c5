/*
 * Params carrying an AttendeeFilter together with the AttendeeAvailableFilters, so the opened
 * screen receives both in one argument. create() builds the parcelable subclass
 * AutoValue_AttendeeFilterParams.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class AttendeeFilterParams implements ContentParams {

  public abstract AttendeeFilter attendeeFilter();

  public abstract AttendeeAvailableFilters availableFilters();

  public static AttendeeFilterParams create(AttendeeFilter attendeeFilter, AttendeeAvailableFilters availableFilters) {
    return new AutoValue_AttendeeFilterParams(attendeeFilter, availableFilters);
  }
}
