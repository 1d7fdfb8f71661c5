/*
 * Describes how a session belongs to a registration, chosen by the JSON "type" field: included
 * outright, or optional with its own check-in capacity; both carry a session id and are
 * Parcelable.
 */
package com.brivivel.android.app.model.registration

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

import kotlinx.android.parcel.Parcelize

/**
 * Without a recognised type the session is read as Included.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, visible = true,
        defaultImpl = SessionRegistrationInfo.Included::class, property = "type")
@JsonSubTypes(
        JsonSubTypes.Type(name = "included", value = SessionRegistrationInfo.Included::class),
        JsonSubTypes.Type(name = "optional", value = SessionRegistrationInfo.Optional::class)
)
sealed class SessionRegistrationInfo : Parcelable {

    abstract val id: String

    @Parcelize
    data class Included(override val id: String) : SessionRegistrationInfo()

    @Parcelize
    data class Optional(override val id: String, val checkinCapacity: SessionCheckInCapacity) : SessionRegistrationInfo()
}
