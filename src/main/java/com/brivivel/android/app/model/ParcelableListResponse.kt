/*
 * Wraps a total count and a list of parcelable items so the whole result can itself be passed as a
 * Parcelable.
 */
package com.brivivel.android.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Collections

@Parcelize
class ParcelableListResponse<T>(val totalCount: Int = 0, val items: List<T> = Collections.emptyList()) : Parcelable where T: Parcelable
