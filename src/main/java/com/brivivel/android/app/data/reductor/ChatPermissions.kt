/*
 * Extension predicates over ChatPermissionsState's permission strings, where direct and group
 * messaging each need one specific string.
 */
package com.brivivel.android.app.data.reductor

fun ChatPermissionsState.isEventMessagingEnabled() =
        isDirectMessagingEnabled() && isGroupMessagingEnabled()

/**
 * This is not the negation of isEventMessagingEnabled: with only one of the two permissions
 * present, both predicates return false.
 */
fun ChatPermissionsState.isEventMessagingDisabled() =
        !isDirectMessagingEnabled() && !isGroupMessagingEnabled()

fun ChatPermissionsState.isDirectMessagingEnabled() =
        permissions.contains("createDirect")

fun ChatPermissionsState.isGroupMessagingEnabled() =
        permissions.contains("createPrivateGroups")
