/*
 * Holds one page of items with cursors and flags for moving forward or back; totalCount defaults
 * to -1 when not given.
 */
package com.brivivel.android.app.model

class PaginatedListResponse<T>(
        val items: List<T> = emptyList(),
        val totalCount: Int = -1,
        val nextPageCursor: String? = null,
        val prevPageCursor: String? = null,
        val hasNext: Boolean = false,
        val hasPrev: Boolean = false
)
