/*
 * Models how many check-ins a session allows, read from JSON by its "type" field and passed
 * between Android components as a Parcelable: either no limit or a fixed count.
 */
package com.brivivel.android.app.model.registration

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

import kotlinx.android.parcel.Parcelize

/**
 * A missing or unrecognised type value falls back to Unlimited.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, visible = true,
        defaultImpl = SessionCheckInCapacity.Unlimited::class, property = "type")
@JsonSubTypes(
        JsonSubTypes.Type(name = "unlimited", value = SessionCheckInCapacity.Unlimited::class),
        JsonSubTypes.Type(name = "limited", value = SessionCheckInCapacity.Limited::class)
)
sealed class SessionCheckInCapacity : Parcelable {

    @Parcelize
    object Unlimited : SessionCheckInCapacity()

    @Parcelize
    data class Limited(val capacity: Int) : SessionCheckInCapacity()
}
